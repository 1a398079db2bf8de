/*
 * Lists audio tours using the city row layouts, with one layout for the whole list, chosen by a
 * flow-type string. getItemViewType turns the flow type into a layout id. onCreateViewHolder turns
 * that id into a package holder around the matching city binding and the shared click callback.
 * onBindViewHolder binds the tour at the position according to the holder's class.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.CityListItemBinding;
import com.qualalix.hoponindia.databinding.CityListItemBinding2;
import com.qualalix.hoponindia.databinding.CityListItemFlowTwoBinding;
import com.qualalix.hoponindia.ui.audiotour.Tour;
import com.museums22.museumsofgujarat.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class AudioTourListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until setItems is called, so the list shows no rows at first.
     */
    private List<Tour> items = CollectionsKt.emptyList();
    private final String flowType;
    private final Function2<Tour, Integer, Unit> onItemClick;

    /**
     * Narrows the wildcard function type for storage. With erasure this compiles to no check, and
     * the callback is only ever called with a Tour and an Integer.
     */
    @SuppressWarnings("unchecked")
    public AudioTourListAdapter(String flowType,
                                Function2<? super Tour, ? super Integer, Unit> onItemClick) {
        this.flowType = flowType;
        this.onItemClick = (Function2<Tour, Integer, Unit>) onItemClick;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Flow two gets the list holder and flow three the compact holder. Flow one and any
        // unknown id get the card holder.
        switch (viewType) {
            case R.layout.city_list_item_flow_two:
                return new PackageViewHolder.PackageListHolder(
                    CityListItemFlowTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick
                );
            case R.layout.city_list_item_flow_three:
                return new PackageViewHolder.PackageCompactHolder(
                    CityListItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick
                );
            case R.layout.city_list_item_flow_one:
            default:
                return new PackageViewHolder.PackageCardHolder(
                    CityListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick
                );
        }
    }

    /**
     * Holds the given list by reference and redraws everything. There is no diffing, and a null
     * list fails in getItemCount.
     */
    public final void setItems(List<Tour> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position plays no part. For example, "3" gives city_list_item_flow_three and then a
        // PackageCompactHolder. There is no "1" case, but "1" reaches the default and gets flow
        // one. A null flowType throws NullPointerException.
        switch (flowType) {
            case "2":
                return R.layout.city_list_item_flow_two;
            case "3":
                return R.layout.city_list_item_flow_three;
            default:
                return R.layout.city_list_item_flow_one;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch follows the holder classes built in onCreateViewHolder. Any other holder is
        // skipped.
        if (holder instanceof PackageViewHolder.PackageCardHolder) {
            ((PackageViewHolder.PackageCardHolder) holder).bind(items.get(position));
        } else if (holder instanceof PackageViewHolder.PackageListHolder) {
            ((PackageViewHolder.PackageListHolder) holder).bind(items.get(position));
        } else if (holder instanceof PackageViewHolder.PackageCompactHolder) {
            ((PackageViewHolder.PackageCompactHolder) holder).bind(items.get(position));
        }
    }
}
