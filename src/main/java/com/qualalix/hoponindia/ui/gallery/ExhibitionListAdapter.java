/*
 * Lists Gallery items in a RecyclerView, drawing every row with one of three layouts picked by the
 * flowType string. getItemViewType maps flowType to a layout id. onCreateViewHolder maps that id
 * to a holder built with its binding and the click callback. onBindViewHolder binds the Gallery at
 * each position.
 */
package com.qualalix.hoponindia.ui.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.ExhibitionItemBinding;
import com.qualalix.hoponindia.databinding.ExhibitionListItemBinding;
import com.qualalix.hoponindia.databinding.ExhibitionListItemBinding2;
import com.museums22.museumsofgujarat.R;

import java.util.List;

/**
 * Adapter for the exhibition gallery list
 */


public final class ExhibitionListAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setItems runs. A null list passed later would
     * make getItemCount throw.
     */
    private List<Gallery> items;
    private final kotlin.jvm.functions.Function2<Gallery, Integer, kotlin.Unit> onItemClick;
    private final String flowType;

    public ExhibitionListAdapter(String flowType, kotlin.jvm.functions.Function2<? super Gallery, ? super Integer, kotlin.Unit> onItemClick) {
        this.flowType = flowType;
        // The cast only narrows the wildcard types; with erasure, the same function object is kept
        // without any runtime check.
        this.onItemClick = (kotlin.jvm.functions.Function2<Gallery, Integer, kotlin.Unit>) onItemClick;
        this.items = kotlin.collections.CollectionsKt.emptyList();
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GalleryViewHolder viewHolder ;
        // viewType is the layout id from getItemViewType. Any id except the flow two and flow
        // three layouts, including flow one, builds the default holder.
        switch (viewType) {
            case R.layout.exhibition_list_item_flow_three:
                viewHolder = new GalleryViewHolder.GalleryItemWideViewHolder(ExhibitionListItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                ), onItemClick);
                break;
            case R.layout.exhibition_list_item_flow_two:
                viewHolder = new GalleryViewHolder.GalleryItemCompactViewHolder(ExhibitionListItemBinding2.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                ), onItemClick);
                break;

            case R.layout.exhibition_list_item_flow_one:
            default:
                viewHolder = new GalleryViewHolder.GalleryItemViewHolder(ExhibitionItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                ), onItemClick);
                break;
        }
        return viewHolder;
    }

    /**
     * Keeps the caller's list itself, not a copy, and then has every visible row rebound.
     */
    public void setItems(List<Gallery> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all rows share one layout. Example: "2" gives the flow two id
        // and so the compact holder, while any string but "2" or "3" gives flow one. A null
        // flowType would throw NullPointerException, since a String switch calls hashCode on it.
        switch (flowType) {
            case "3":
                return R.layout.exhibition_list_item_flow_three;
            case "2":
                return R.layout.exhibition_list_item_flow_two;
            case "1":
            default:
                return R.layout.exhibition_list_item_flow_one;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder of none of these three types is left unbound.
        if (holder instanceof GalleryViewHolder.GalleryItemViewHolder) {
            ((GalleryViewHolder.GalleryItemViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof GalleryViewHolder.GalleryItemCompactViewHolder) {
            ((GalleryViewHolder.GalleryItemCompactViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof  GalleryViewHolder.GalleryItemWideViewHolder) {
            ((GalleryViewHolder.GalleryItemWideViewHolder) holder).bind(items.get(position));
        }
    }
}
