/*
 * Lists FilterOption values in a RecyclerView, with all rows using one of three layouts set by the
 * flowType string. getItemViewType returns the layout id for flowType. onCreateViewHolder inflates
 * the matching binding into FloorViewHolderOne, Two or Three along with the click callback.
 * onBindViewHolder hands each holder the FilterOption at its position.
 */
package com.qualalix.hoponindia.ui.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.FloorListItemBinding;
import com.qualalix.hoponindia.databinding.GallerySelectFloorItemBinding;
import com.qualalix.hoponindia.databinding.GallerySelectFloorListItemBaseBinding;
import com.museums22.museumsofgujarat.R;

import java.util.List;

/**
 * Adapter for floors list
 */

public final class FloorListAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until setFloors runs, so the list starts with no rows.
     */
    private List<FilterOption> floors;
    private final kotlin.jvm.functions.Function2<FilterOption, Integer, kotlin.Unit> onItemClick;
    private final String flowType;

    /**
     * flowType is final and has no setter, so the layout stays fixed for the adapter's life. The
     * click function is cast only to drop its wildcards, which erasure leaves unchecked at
     * runtime.
     */
    public FloorListAdapter(@NonNull String flowType, @NonNull kotlin.jvm.functions.Function2<? super FilterOption, ? super Integer, kotlin.Unit> onItemClick) {
        this.flowType = flowType;
        this.onItemClick = (kotlin.jvm.functions.Function2<FilterOption, Integer, kotlin.Unit>) onItemClick;
        this.floors = kotlin.collections.CollectionsKt.emptyList();
    }

    @NonNull
    @Override
    public  FloorListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FloorListViewHolder viewHolder ;
        // Example: flowType "3" makes getItemViewType return the flow three id, which builds
        // FloorViewHolderThree over GallerySelectFloorItemBinding. Unknown ids fall to
        // FloorViewHolderOne.
        switch (viewType) {
            case R.layout.gallery_select_floor_list_item_flow_three:
                viewHolder = new FloorListViewHolder.FloorViewHolderThree(GallerySelectFloorItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                ), onItemClick);
                break;
            case R.layout.gallery_select_floor_list_item_flow_two:
                viewHolder = new FloorListViewHolder.FloorViewHolderTwo(GallerySelectFloorListItemBaseBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                ), onItemClick);
                break;

            case R.layout.gallery_select_floor_list_item_flow_one:
            default:
                viewHolder = new FloorListViewHolder.FloorViewHolderOne(FloorListItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                ), onItemClick);
                break;
        }
        return viewHolder;
    }

    /**
     * Stores the given list directly and redraws all rows. It is annotated non-null because
     * getItemCount calls size on it.
     */
    public void setFloors(@NonNull List<FilterOption> floors) {
        this.floors = floors;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return floors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives the same answer for every position. A null flowType would throw
        // NullPointerException here, since a Java switch on a String calls its hashCode.
        switch (flowType) {
            case "3":
                return R.layout.gallery_select_floor_list_item_flow_three;
            case "2":
                return R.layout.gallery_select_floor_list_item_flow_two;
            case "1":
            default:
                return R.layout.gallery_select_floor_list_item_flow_one;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds only holders of the three known types; any other holder is skipped.
        if (holder instanceof FloorListViewHolder.FloorViewHolderOne) {
            ((FloorListViewHolder.FloorViewHolderOne) holder).bind(floors.get(position));
        } else if (holder instanceof FloorListViewHolder.FloorViewHolderTwo) {
            ((FloorListViewHolder.FloorViewHolderTwo) holder).bind(floors.get(position));
        } else if (holder instanceof  FloorListViewHolder.FloorViewHolderThree) {
            ((FloorListViewHolder.FloorViewHolderThree) holder).bind(floors.get(position));
        }
    }
}
