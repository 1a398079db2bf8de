/*
 * Shows a list of steps as selectable text cards in a RecyclerView. setItems replaces the list as
 * a whole and redraws every row. onCreateViewHolder inflates a card binding, and onBindViewHolder
 * hands the item and its position to the holder. The holder colors the card by the item's selected
 * flag and forwards card clicks, with the item and the position it was bound at, to the function
 * given to the constructor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.CardTextBinding;
import com.qualalix.hoponindia.ui.gallery.GalleryStep2;
import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;
import com.museums22.museumsofgujarat.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressLint({"SetTextI18n"})
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.FilterViewHolder> {
    // Callback that receives the clicked step and its adapter position; the adapter only invokes
    // it and changes no selection flag itself.
    private Function2<? super GalleryStep2, ? super Integer, Unit> onItemClick;
    private List<GalleryStep2> items;
    private Context context;

    public final Context getContext() {
        return this.context;
    }

    public final List<GalleryStep2> getItems() {
        return this.items;
    }

    public final Function2<GalleryStep2, Integer, Unit> getOnItemClick() {
        return (Function2<GalleryStep2, Integer, Unit>) this.onItemClick;
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {
        holder.bindItem(this.items.get(position), position);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardTextBinding binding = (CardTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_step_list_item, parent, false);
        return new FilterViewHolder(binding);
    }

    // The given list is kept by reference, not copied, so later changes to it show only after
    // another notify call.
    public final void setItems(List<GalleryStep2> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return this.items.size()-1 ;
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        private final CardTextBinding binding;

        public FilterViewHolder(CardTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static void onFilterClick(CategoryAdapter adapter, GalleryStep2 item, int position, View it) {
            adapter.getOnItemClick().invoke(item, position);
        }

        @SuppressLint("ResourceType")
        public final void bindItem(GalleryStep2 item, int position) {
            this.binding.tvText.setText(item.getStep());
            // Each branch sets the text color, so a recycled card does not keep the text color of
            // the step it showed before.
            if (item.isSelected()) {
                ViewExtensionsKt.setSelectedBackground(this.binding.clCard, R.color.colorSecondary);
                binding.tvText.setTextColor(ContextCompat.getColor(CategoryAdapter.this.getContext(), R.color.white));
            } else {
                this.binding.clCard.setBackgroundColor(ContextCompat.getColor(CategoryAdapter.this.getContext(), R.color.transparent));
                this.binding.tvText.setTextColor(ContextCompat.getColor(CategoryAdapter.this.getContext(), R.color.textBlack));
            }
            // The listener captures the position at bind time and is replaced on each bind, so a
            // recycled card reports its current item.
            binding.clCard.setOnClickListener(v -> {
                FilterViewHolder.onFilterClick(CategoryAdapter.this, item, position, v);
            });

        }
    }
    public CategoryAdapter(Context context, Function2<? super GalleryStep2, ? super Integer, Unit> onItemClick) {
        super();
        this.context = context;
        this.onItemClick = onItemClick;
        new SessionPreferences(context);
        this.items = new ArrayList<>();
    }

}
