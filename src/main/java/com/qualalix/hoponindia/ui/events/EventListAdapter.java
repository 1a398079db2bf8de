/*
 * Shows a list of events in a RecyclerView, using one row layout for the whole list that is chosen
 * by the flow type string given at construction. getItemViewType maps the flow type to a layout
 * id, onCreateViewHolder uses that id to pick the holder class and the binding to inflate, and
 * onBindViewHolder dispatches on the holder class to bind the event at that position. Every holder
 * receives the same click callback.
 */
package com.qualalix.hoponindia.ui.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.EventListItemBinding;
import com.qualalix.hoponindia.databinding.EventListItemBinding2;
import com.qualalix.hoponindia.databinding.EventListItemFlowTwoBinding;
import com.museums22.museumsofgujarat.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String flowType;
    private final Function2<Event, Integer, Unit> onItemClick;
    /**
     * Starts empty, so no rows show until setItems is called. setItems keeps the given list by
     * reference, and the list must be non-null because getItemCount calls size on it.
     */
    private List<Event> items;

    public EventListAdapter(String flowType, Function2<? super Event, ? super Integer, Unit> onItemClick) {
        this.flowType = flowType;
        this.onItemClick = (Function2<Event, Integer, Unit>) onItemClick;
        items = CollectionsKt.emptyList();
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EventViewHolder holder;
        // Layout ids serve only as view type keys here; each holder inflates its binding class
        // directly. Example: flow type "3" yields event_list_item_flow_three, which builds an
        // EventBannerViewHolder from EventListItemBinding2.
        if (viewType == R.layout.event_list_item_flow_one) {
            holder = new EventViewHolder.EventListViewHolder(EventListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick);
        } else if (viewType == R.layout.event_list_item_flow_three) {
            holder = new EventViewHolder.EventBannerViewHolder(EventListItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick);
        } else if (viewType == R.layout.event_list_item_flow_two) {
            holder = new EventViewHolder.EventGridViewHolder(EventListItemFlowTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick);
        } else {
            holder = new EventViewHolder.EventListViewHolder(EventListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onItemClick);
        }
        return holder;
    }

    public final void setItems(List<Event> newItems) {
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
                return R.layout.event_list_item_flow_one;
            case "2":
                return R.layout.event_list_item_flow_two;
            case "3":
                return R.layout.event_list_item_flow_three;
            default:
                return R.layout.event_list_item_flow_one;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder type that onCreateViewHolder can build is matched here, so each row gets
        // bound; a holder of any other type would be left unbound.
        if (holder instanceof EventViewHolder.EventListViewHolder) {
            ((EventViewHolder.EventListViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof EventViewHolder.EventGridViewHolder) {
            ((EventViewHolder.EventGridViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof EventViewHolder.EventBannerViewHolder) {
            ((EventViewHolder.EventBannerViewHolder) holder).bind(items.get(position));
        }
    }
}
