/*
 * Shows a list of packages in one of three row layouts, chosen once by a flow-type string.
 * getItemViewType picks a packages layout id, onCreateViewHolder builds the walk holder for that
 * id, and onBindViewHolder binds the package at the position according to the holder's class. The
 * click callback takes two Package values and an Integer. It is passed unchanged to every holder.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.PackagesListItemFlowOneBinding;
import com.qualalix.hoponindia.databinding.PackagesListItemFlowThreeBinding;
import com.qualalix.hoponindia.databinding.PackagesListItemBinding;
import com.museums22.museumsofgujarat.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until setItems is called, so the list starts with no rows.
     */
    private List<Package> items = CollectionsKt.emptyList();
    private final String flowType;
    /**
     * Takes two Package arguments and an Integer. This adapter only stores it and passes it to
     * holders.
     */
    private final Function3<Package, Package, Integer, Unit> onItemClick;

    /**
     * The unchecked cast drops the wildcards only. Erasure means no check happens at runtime.
     */
    @SuppressWarnings("unchecked")
    public PackageListAdapter(String flowType,
                       Function3<? super Package, ? super Package, ? super Integer, Unit> onItemClick) {
        this.flowType = flowType;
        this.onItemClick = (Function3<Package, Package, Integer, Unit>) onItemClick;
    }

    @Override
    public PackageWalkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Flow two pairs PackagesListItemBinding with WalkFlowTwoHolder. Flow one and any unknown
        // id both produce a WalkCardHolder from the flow-one binding.
        switch (viewType) {
            case R.layout.packages_list_item_flow_one:
                return new PackageWalkViewHolder.WalkCardHolder(
                    PackagesListItemFlowOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick
                );
            case R.layout.packages_list_item_flow_three:
                return new PackageWalkViewHolder.WalkFlowThreeHolder(
                    PackagesListItemFlowThreeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick
                );
            case R.layout.packages_list_item_flow_two:
                return new PackageWalkViewHolder.WalkFlowTwoHolder(
                    PackagesListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick
                );
            default:
                return new PackageWalkViewHolder.WalkCardHolder(
                    PackagesListItemFlowOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick
                );
        }
    }

    /**
     * Replaces the list reference and rebinds every row. A null list fails in getItemCount.
     */
    public final void setItems(List<Package> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same layout is used for every position. For example, flow type "2" gives
        // packages_list_item_flow_two, then a WalkFlowTwoHolder, then the second bind branch. Any
        // value other than "2" or "3" gives flow one. A null flow type throws
        // NullPointerException.
        switch (flowType) {
            case "2":
                return R.layout.packages_list_item_flow_two;
            case "3":
                return R.layout.packages_list_item_flow_three;
            default:
                return R.layout.packages_list_item_flow_one;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders outside these three classes are not bound.
        if (holder instanceof PackageWalkViewHolder.WalkCardHolder) {
            ((PackageWalkViewHolder.WalkCardHolder) holder).bind(items.get(position));
        } else if (holder instanceof PackageWalkViewHolder.WalkFlowTwoHolder) {
            ((PackageWalkViewHolder.WalkFlowTwoHolder) holder).bind(items.get(position));
        } else if (holder instanceof PackageWalkViewHolder.WalkFlowThreeHolder) {
            ((PackageWalkViewHolder.WalkFlowThreeHolder) holder).bind(items.get(position));
        }
    }
}
