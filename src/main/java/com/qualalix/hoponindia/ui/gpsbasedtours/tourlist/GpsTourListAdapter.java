/*
 * Shows a list of Tour items in a RecyclerView, giving every row the same card style, chosen from
 * the tour type string fixed at construction. getItemViewType turns that string into a layout id.
 * onCreateViewHolder inflates the binding and holder for that id and passes it the click callback.
 * onBindViewHolder binds the Tour at the row's position to whichever holder class the row got, and
 * setItems swaps the whole list.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.GpsTourListItemFlowOneBinding;
import com.qualalix.hoponindia.databinding.GpsTourListItemBinding;
import com.qualalix.hoponindia.databinding.GpsTourListItemFlowTwoBinding;
import com.qualalix.hoponindia.ui.audiotour.Tour;
import com.museums22.museumsofgujarat.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class GpsTourListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Starts as an empty list, so getItemCount returns 0 until setItems is called.
    */
   private java.util.List<Tour> items;
   private final kotlin.jvm.functions.Function3<Tour, Tour, Integer, Unit> itemClickListener;
   private final String tourType;

   public GpsTourListAdapter(String tourType, kotlin.jvm.functions.Function3<? super Tour, ? super Tour, ? super Integer, Unit> itemClickListener) {
      this.tourType = tourType;
      // Unchecked generic cast from the wildcard parameter type to the field's exact type.
      this.itemClickListener = (kotlin.jvm.functions.Function3<Tour, Tour, Integer, Unit>) itemClickListener;
      this.items = CollectionsKt.emptyList();
   }

   public final java.util.List<Tour> getItems() {
      return this.items;
   }

   @Override
   public TourListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is the layout id from getItemViewType; the flow one id matches no case and falls
      // through to the code below.
      switch (viewType) {
         case R.layout.gps_tour_list_item_flow_three:
            GpsTourListItemBinding binding = GpsTourListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TourListViewHolder.TourCardSmallHolder(binding, this.itemClickListener);
         case R.layout.gps_tour_list_item_flow_two:
            GpsTourListItemFlowTwoBinding largeBinding = GpsTourListItemFlowTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TourListViewHolder.TourCardLargeHolder(largeBinding, this.itemClickListener);
      }

      GpsTourListItemFlowOneBinding cardBinding = GpsTourListItemFlowOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new TourListViewHolder.TourCardHolder(cardBinding, this.itemClickListener);
   }

   public final void setItems(java.util.List<Tour> value) {
      // The given list is stored, not copied, and notifyDataSetChanged makes every visible row
      // rebind.
      this.items = value;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   // The tour type decides which item layout every row uses.
   @Override
   public int getItemViewType(int position) {
      String type = this.tourType;
      byte typeIndex = -1;
      // String switch by hash: 49, 50 and 51 are the hash codes of "1", "2" and "3", and equals
      // rules out other strings with the same hash; a null tourType throws here.
      switch (type.hashCode()) {
         case 49:
            if (type.equals("1")) {
               typeIndex = 0;
            }
            break;
         case 50:
            if (type.equals("2")) {
               typeIndex = 1;
            }
            break;
         case 51:
            if (type.equals("3")) {
               typeIndex = 2;
            }
      }

      // Example: "3" gives index 2 and the flow three layout, while "1" or "7" gives the flow one
      // layout.
      switch (typeIndex) {
         case 1:
            return R.layout.gps_tour_list_item_flow_two;
         case 2:
            return R.layout.gps_tour_list_item_flow_three;
         default:
            return R.layout.gps_tour_list_item_flow_one;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // A holder of none of these classes is left unbound.
      if (holder instanceof TourListViewHolder.TourCardHolder) {
         ((TourListViewHolder.TourCardHolder)holder).bind(this.items.get(position));
      } else if (holder instanceof TourListViewHolder.TourCardLargeHolder) {
         ((TourListViewHolder.TourCardLargeHolder)holder).bind(this.items.get(position));
      } else if (holder instanceof TourListViewHolder.TourCardSmallHolder) {
         ((TourListViewHolder.TourCardSmallHolder)holder).bind(this.items.get(position));
      }
   }
}
