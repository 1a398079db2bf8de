// Stand-in for com.cleveroad.blur_tutorial.state.tutorial.RecyclerItemState (BlurTutorial, not
// served by any registry): a step explaining the item at a position of a RecyclerView (the list
// itself while that item is not laid out).
package com.cleveroad.blur_tutorial.state.tutorial;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemState implements TutorialState {
    private final int id;
    private final RecyclerView recyclerView;
    private final int position;

    public RecyclerItemState(int id, RecyclerView recyclerView, int position) {
        this.id = id;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public View getAnchor() {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder != null ? holder.itemView : recyclerView;
    }
}
