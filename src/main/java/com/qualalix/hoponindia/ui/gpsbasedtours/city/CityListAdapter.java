/*
 * Shows a list of cities in one of three row layouts, chosen by a flow-type string fixed at
 * construction. getItemViewType maps the flow type to a layout id. onCreateViewHolder maps that id
 * to the matching binding and holder, and each holder gets the shared click callback.
 * onBindViewHolder checks the holder's class and binds the city at the position.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.city;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.CityListItemBinding;
import com.qualalix.hoponindia.databinding.CityListItemBinding2;
import com.qualalix.hoponindia.databinding.CityListItemFlowTwoBinding;
import com.museums22.museumsofgujarat.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 until setCities is called.
     */
    private List<City> cities = CollectionsKt.emptyList();
    private final String flowType;
    private final Function2<City, Integer, Unit> onItemClick;

    /**
     * The cast only drops the wildcards. Generics are erased, so it adds no runtime check.
     */
    @SuppressWarnings("unchecked")
    public CityListAdapter(String flowType, Function2<? super City, ? super Integer, Unit> onItemClick) {
        this.flowType = flowType;
        this.onItemClick = (Function2<City, Integer, Unit>) onItemClick;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout resource id, so it selects the binding directly. Any
        // unrecognised id falls through to the flow-one holder.
        switch (viewType) {
            case R.layout.city_list_item_flow_two:
                return new CityViewHolder.CitySecondViewHolder(
                    CityListItemFlowTwoBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                    ), onItemClick
                );
            case R.layout.city_list_item_flow_three:
                return new CityViewHolder.CityThirdViewHolder(
                    CityListItemBinding2.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                    ), onItemClick
                );
            case R.layout.city_list_item_flow_one:
            default:
                return new CityViewHolder.CityFirstViewHolder(
                    CityListItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                    ), onItemClick
                );
        }
    }

    /**
     * Keeps the caller's list reference as given and rebinds every row. A null list makes
     * getItemCount throw NullPointerException.
     */
    public final void setCities(List<City> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position, so every row shares one layout. For example, flow type "2"
        // gives city_list_item_flow_two, which onCreateViewHolder turns into a
        // CitySecondViewHolder. "1", "4" or any other value gives flow one. A null flow type
        // throws NullPointerException in the string switch.
        switch (flowType) {
            case "2":
                return R.layout.city_list_item_flow_two;
            case "3":
                return R.layout.city_list_item_flow_three;
            case "1":
            default:
                return R.layout.city_list_item_flow_one;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder of any other class is left unbound.
        if (holder instanceof CityViewHolder.CityFirstViewHolder) {
            ((CityViewHolder.CityFirstViewHolder) holder).bind(cities.get(position));
        } else if (holder instanceof CityViewHolder.CitySecondViewHolder) {
            ((CityViewHolder.CitySecondViewHolder) holder).bind(cities.get(position));
        } else if (holder instanceof CityViewHolder.CityThirdViewHolder) {
            ((CityViewHolder.CityThirdViewHolder) holder).bind(cities.get(position));
        }
    }
}
