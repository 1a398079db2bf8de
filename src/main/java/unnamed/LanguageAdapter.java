/*
 * Shows languages as radio-button cards in a RecyclerView, with one selected at a time. A card tap
 * first reports the language and its position to the constructor's callback. It then clears the
 * selected flag on every item, sets it on the tapped one and redraws every row, so each card's
 * radio button reflects the flags on the next bind.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.RadioOptionCardBinding;
import com.qualalix.hoponindia.ui.profile.Language;
import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;
import com.museums22.museumsofgujarat.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private Function2<? super Language, ? super Integer, Unit> onItemClick;
    private List<Language> items;
    private Context context;

    public LanguageAdapter(Context context, Function2<? super Language, ? super Integer, Unit> onItemClick) {
        super();
        this.context = context;
        this.onItemClick = onItemClick;
        new SessionPreferences(context);
        this.items = new ArrayList<>();
    }

    public final List<Language> getItems() {
        return items;
    }

    public final Function2<Language, Integer, Unit> getOnItemClick() {
        return (Function2<Language, Integer, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(final LanguageViewHolder holder, int position) {
        holder.bindItem(this.items.get(position), position);
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioOptionCardBinding binding = (RadioOptionCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.language_list_item, parent, false);
        return new LanguageViewHolder(binding);
    }

    /**
     * The adapter changes the selected flags of the items in this list when a card is tapped, so
     * the caller's Language objects change too.
     */
    public final void setItems(List<Language> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        private final RadioOptionCardBinding binding;

        public LanguageViewHolder(RadioOptionCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static void onLanguageClick(LanguageAdapter adapter, Language item, int position, View it) {
            // The callback runs before the flags are updated, so inside it the previously chosen
            // language is still marked selected.
            adapter.getOnItemClick().invoke(item, position);
            // Clear every selection, then mark the clicked language as selected.
            Iterable languages = adapter.getItems();
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));
            Iterator iterator = languages.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                Language element = (Language) next;
                element.setSelected(false);
                results.add(Unit.INSTANCE);
            }
            ((adapter.getItems()).get(position)).setSelected(true);
            // Changing the flags alone does not redraw anything; this full refresh rebinds every
            // row so all radio buttons match the new flags.
            adapter.notifyDataSetChanged();

        }

        @SuppressLint("SetTextI18n")
        public final void bindItem(Language item, int position) {
            this.binding.optionText.setText(item.getName());
            // The checked state comes only from the item's flag, so a recycled card shows the flag
            // of its new item.
            this.binding.radioButton.setChecked(item.isSelected());
            ViewGroup viewgroup = this.binding.rootLayout;
            // The position is captured at bind time and indexes the adapter's list in the click
            // handler, so it must still match after the list changes, which setItems ensures by
            // rebinding all rows.
            viewgroup.setOnClickListener((view) -> onLanguageClick(LanguageAdapter.this, item, position, view));
            ViewExtensionsKt.setCardCornerRadiusForFlow(this.binding.cardView);
        }
    }
}
