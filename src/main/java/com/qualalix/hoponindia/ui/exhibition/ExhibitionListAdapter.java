/*
 * Shows a list of exhibitions in a RecyclerView, using one row layout for the whole list that is
 * chosen by the flow type string given at construction. getItemViewType maps the flow type to a
 * layout id, onCreateViewHolder uses that id to pick the holder class and the binding to inflate,
 * and onBindViewHolder dispatches on the holder class to bind the exhibition at that position.
 * Every holder receives the same click callback.
 */
package com.qualalix.hoponindia.ui.exhibition;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.ExhibitionItemBinding;
import com.qualalix.hoponindia.databinding.ExhibitionListItemBinding;
import com.qualalix.hoponindia.databinding.ExhibitionListItemBinding2;
import com.museums22.museumsofgujarat.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ExhibitionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String flowType;
    private final Function2<Exhibition, Integer, Unit> onItemClick;
    /**
     * Starts empty, so no rows show until setItems is called. setItems keeps the given list by
     * reference, and the list must be non-null because getItemCount calls size on it.
     */
    private List<Exhibition> items;

    public ExhibitionListAdapter(String flowType, Function2<? super Exhibition, ? super Integer, Unit> onItemClick) {
        this.flowType = flowType;
        this.onItemClick = (Function2<Exhibition, Integer, Unit>) onItemClick;
        items = CollectionsKt.emptyList();
    }

    @Override
    public ExhibitionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExhibitionViewHolder holder;
        // Layout ids serve only as view type keys here; each holder inflates its binding class
        // directly. Example: flow type "2" yields exhibition_list_item_flow_two, which builds an
        // ExhibitionBannerViewHolder from ExhibitionListItemBinding2, while flow "3" gives an
        // ExhibitionListViewHolder from ExhibitionListItemBinding. Any other id falls back to the
        // card holder.
        if (viewType == R.layout.exhibition_list_item_flow_one) {
            holder = new ExhibitionViewHolder.ExhibitionCardViewHolder(ExhibitionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick);
        } else if (viewType == R.layout.exhibition_list_item_flow_three) {
            holder = new ExhibitionViewHolder.ExhibitionListViewHolder(ExhibitionListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick);
        } else if (viewType == R.layout.exhibition_list_item_flow_two) {
            holder = new ExhibitionViewHolder.ExhibitionBannerViewHolder(ExhibitionListItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick);
        } else {
            holder = new ExhibitionViewHolder.ExhibitionCardViewHolder(ExhibitionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick);
        }
        return holder;
    }

    public final void setItems(List<Exhibition> newItems) {
        items = newItems;
        // Rebinds every row, because no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // The flow type decides the item layout; unknown types use flow one.
    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all rows share one view type. flowType must be non-null, because
        // a switch on a null String throws NullPointerException.
        switch (flowType) {
            case "1":
                return R.layout.exhibition_list_item_flow_one;
            case "2":
                return R.layout.exhibition_list_item_flow_two;
            case "3":
                return R.layout.exhibition_list_item_flow_three;
            default:
                return R.layout.exhibition_list_item_flow_one;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder type that onCreateViewHolder can build is matched here, so each row gets
        // bound; a holder of any other type would be left unbound.
        if (holder instanceof ExhibitionViewHolder.ExhibitionCardViewHolder) {
            ((ExhibitionViewHolder.ExhibitionCardViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof ExhibitionViewHolder.ExhibitionBannerViewHolder) {
            ((ExhibitionViewHolder.ExhibitionBannerViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof ExhibitionViewHolder.ExhibitionListViewHolder) {
            ((ExhibitionViewHolder.ExhibitionListViewHolder) holder).bind(items.get(position));
        }
    }
}
