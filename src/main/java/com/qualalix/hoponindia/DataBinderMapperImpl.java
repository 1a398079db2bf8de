/*
 * Turns Android layout resource ids into data binding objects for this app's layouts. A static
 * table maps each layout resource id to a dense internal id from 1 to 118. getDataBinder uses that
 * internal id to choose one of three factory methods, and each holds a switch over a block of up
 * to 50 ids. Every factory case first checks that the root view's tag names the expected layout,
 * then builds one binding class from the component and the view. getLayoutId works the other way,
 * turning such a tag back into a layout resource id by reflection on R.layout.
 */
package com.qualalix.hoponindia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the static layoutTypes table, which is filled once when the class loads.
 * Instances hold nothing of their own, so any number of them behave the same.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are internal ids from 1 to 118. SparseIntArray.get
   * returns 0 for a missing key, so 0 means "not a layout this mapper binds". That is why internal
   * ids start at 1 and why every lookup below tests for a value greater than 0. The capacity of
   * 118 equals the number of entries the static block puts.
   */
  private static final android.util.SparseIntArray layoutTypes = new android.util.SparseIntArray(118);

  static {
    // Internal ids run from 1 to 118 with no gaps, in alphabetical order of layout name.
    // getDataBinder picks a factory method by (id - 1) / 50, so each id must have its case in the
    // factory method that formula selects. The number stored here must also equal that case label
    // exactly, or the lookup lands on the wrong layout's tag check and throws.
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_audio_player, 1);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_audio_player_museum, 2);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_dashboard, 3);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_event_detail_flow_one, 4);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_event_detail_flow_three, 5);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_event_detail_flow_two, 6);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_exhibition_detail_flow_one, 7);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_exhibition_detail_flow_three, 8);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_exhibition_detail_flow_two, 9);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gallery, 10);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gallery_detail_flow_one, 11);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gallery_detail_flow_three, 12);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gallery_detail_flow_two, 13);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gallery_filter, 14);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gallery_last_step, 15);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gps_tour_map_flow_one, 16);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gps_tour_map_flow_three, 17);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gps_tour_map_flow_two, 18);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_gps_tour_point_list, 19);
    // The variants of one layout sit on consecutive ids, here 20, 21 and 22. Each variant is built
    // as a different binding class in the factory methods, so the ids of variants are not
    // interchangeable.
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_home_flow_one, 20);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_home_flow_three, 21);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_home_flow_two, 22);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_login_flow_one, 23);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_login_flow_three, 24);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_login_flow_two, 25);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_main, 26);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_museum_point_list_flow_three, 27);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_museum_pre_splash_flow_three, 28);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_museum_tour_options_flow_three, 29);
    // The variants sort as flow_one, flow_three, flow_two, so flow_three gets 31 and flow_two gets
    // 32. The ids follow alphabetical order, not the order of the number words.
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_otp_flow_one, 30);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_otp_flow_three, 31);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_otp_flow_two, 32);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_package_detail_flow_one, 33);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_package_detail_flow_three, 34);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_package_detail_flow_two, 35);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_point_list_flow_one, 36);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_point_list_flow_three, 37);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_point_list_flow_two, 38);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_pre_splash, 39);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_profile_flow_one, 40);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_profile_flow_three, 41);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_profile_flow_two, 42);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_promocode_flow_one, 43);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_promocode_flow_three, 44);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_promocode_flow_two, 45);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_qr_code_scanner, 46);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_splash_flow_one, 47);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_splash_flow_three, 48);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_splash_flow_two, 49);
    // Id 50 is the last one routed to createFirstGroupBinding, because (50 - 1) / 50 = 0. The next
    // line's id 51 gives (51 - 1) / 50 = 1 and goes to createSecondGroupBinding.
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_ticket_dialog_flow_one, 50);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_ticket_dialog_flow_three, 51);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_ticket_dialog_flow_two, 52);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_tour_detail_flow_one, 53);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_tour_detail_flow_three, 54);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_tour_detail_flow_two, 55);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_tour_mapview_museum, 56);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_tour_media_mix, 57);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_tour_options_flow_one, 58);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_tour_options_flow_three, 59);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_tour_options_flow_two, 60);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_video_player, 61);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.activity_webview_pages, 62);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.audio_tour_list_item_flow_one, 63);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.audio_tour_list_item_flow_three, 64);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.audio_tour_list_item_flow_two, 65);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.city_list_item_flow_one, 66);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.city_list_item_flow_three, 67);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.city_list_item_flow_two, 68);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.dashboard_media_list_item, 69);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.dashborad_pager_item, 70);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.dialog_language_selection, 71);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.drawer_list_item_flow_one, 72);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.drawer_list_item_flow_three, 73);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.event_list_item_flow_one, 74);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.event_list_item_flow_three, 75);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.event_list_item_flow_two, 76);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.event_media_list_item, 77);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.exhibition_list_item_flow_one, 78);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.exhibition_list_item_flow_three, 79);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.exhibition_list_item_flow_two, 80);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.exoplayer_controller_layout, 81);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.exoplayer_controller_layout_for_mix_media, 82);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.filter_step_list_item, 83);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.filter_step_options_list_item, 84);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.flow_three_top_divider, 85);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.fragment_audio_tours, 86);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.fragment_cities_flow_three, 87);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.fragment_dashboard_flow_one, 88);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.fragment_dashboard_flow_three, 89);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.fragment_dashboard_flow_two, 90);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.fragment_event, 91);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.fragment_exhibitions, 92);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.fragment_poi, 93);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gallery_last_step_list_item_flow_one, 94);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gallery_last_step_list_item_flow_three, 95);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gallery_last_step_list_item_flow_two, 96);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gallery_select_floor_list_item_flow_one, 97);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gallery_select_floor_list_item_flow_three, 98);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gallery_select_floor_list_item_flow_two, 99);
    // Id 100 still gives (100 - 1) / 50 = 1, so it is the last id handled by
    // createSecondGroupBinding. Id 101 on the next line gives 2 and starts the third group.
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gps_tour_list_item_flow_one, 100);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gps_tour_list_item_flow_three, 101);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gps_tour_list_item_flow_two, 102);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gps_tour_point_list_item_flow_one, 103);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gps_tour_point_list_item_flow_three, 104);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.gps_tour_point_list_item_flow_two, 105);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.indoor_map_pager_item, 106);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.language_list_item, 107);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.language_list_item_flow_three, 108);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.layout_no_internet, 109);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.museum_map_image_list_item, 110);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.museum_map_image_list_item_flow_three, 111);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.museum_point_list_item_flow_three, 112);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.packages_list_item_flow_one, 113);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.packages_list_item_flow_three, 114);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.packages_list_item_flow_two, 115);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.point_list_item_flow_one, 116);
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.point_list_item_flow_three, 117);
    // 118 is the highest id in the table. Ids up to 150 would still give (id - 1) / 50 = 2 and
    // route to createThirdGroupBinding. An id of 151 or more would need a fourth factory method
    // and a new case in getDataBinder.
    layoutTypes.put(com.museums22.museumsofgujarat.R.layout.point_list_item_flow_two, 118);
  }

  /**
   * Builds the binding for internal ids 1 to 50. comp and view go unchanged to the chosen binding
   * constructor, and tag is the root view's tag, already checked to be non-null. If the tag does
   * not equal the case's expected string, the method throws IllegalArgumentException instead of
   * building anything. A view inflated from another layout or variant therefore never receives
   * this case's binding class.
   */
  private final ViewDataBinding createFirstGroupBinding(androidx.databinding.DataBindingComponent comp, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  1:{
        // The string literal is the receiver of equals. A tag that is not a String, or is any
        // other string, compares false and falls through to the throw. The "_0" suffix ends the
        // root tag; getLayoutId cuts at the last underscore to get back "activity_audio_player".
        if ("layout/activity_audio_player_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.AudioPlayerBinding(comp, view);
        }
        // The concatenation renders the tag through its toString, so the message shows what the
        // view actually carried. For example, a dashboard view looked up under this id gives
        // "Received: layout/activity_dashboard_0".
        throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
      }
      case  2:{
        // This tag differs from id 1's only by the "_museum" part, and the comparison is exact. A
        // view tagged layout/activity_audio_player_0 that reaches this case throws rather than
        // being bound as AudioPlayerBindingImpl.
        if ("layout/activity_audio_player_museum_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.AudioPlayerBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_player_museum is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ConstraintOnlyBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  4:{
        // Ids 4 to 6 are the flow_one, flow_three and flow_two layouts of activity_event_detail,
        // and each checks its own full tag. A flow_two view looked up under the flow_one resource
        // id throws here instead of being bound as PagerWebViewBinding.
        if ("layout/activity_event_detail_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PagerWebViewBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail_flow_one is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/activity_event_detail_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.FlowDetailBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail_flow_three is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/activity_event_detail_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ImageDetailBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail_flow_two is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/activity_exhibition_detail_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ExhibitionBottomSheetBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_detail_flow_one is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/activity_exhibition_detail_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ExhibitionDetailBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_detail_flow_three is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/activity_exhibition_detail_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ExhibitionDetailBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_detail_flow_two is invalid. Received: " + tag);
      }
      case  10:{
        // The match is exact, so layout/activity_gallery_0 matches only this case. The longer
        // activity_gallery_* layouts at ids 11 to 15 carry their full names before "_0" and are
        // checked in their own cases.
        if ("layout/activity_gallery_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.StepsListBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/activity_gallery_detail_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PlayerBottomSheetBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_detail_flow_one is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/activity_gallery_detail_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.MuseumDetailBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_detail_flow_three is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/activity_gallery_detail_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PagerContentBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_detail_flow_two is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/activity_gallery_filter_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.StepOptionsBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_filter is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/activity_gallery_last_step_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.SearchListBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_last_step is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/activity_gps_tour_map_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.AudioPlayerBinding3(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps_tour_map_flow_one is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/activity_gps_tour_map_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.AudioPlayerBinding4(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps_tour_map_flow_three is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/activity_gps_tour_map_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.AudioPlayerBindingImpl2(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps_tour_map_flow_two is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/activity_gps_tour_point_list_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.SearchPointsBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps_tour_point_list is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/activity_home_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.NavDrawerBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_flow_one is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/activity_home_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.NavigationDrawerBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_flow_three is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/activity_home_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.NavDrawerBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_flow_two is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/activity_login_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.MobileEntryBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_flow_one is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/activity_login_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.LoginBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_flow_three is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/activity_login_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.LoginMobileBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_flow_two is invalid. Received: " + tag);
      }
      case  26:{
        // Worked trace: getDataBinder with R.layout.activity_main finds 26 in layoutTypes. (26 -
        // 1) / 50 = 0 routes the call here, and a root tag of layout/activity_main_0 yields a new
        // CoordinatorBindingImpl.
        if ("layout/activity_main_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.CoordinatorBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/activity_museum_point_list_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.MapPagerBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_museum_point_list_flow_three is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/activity_museum_pre_splash_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.LogoBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_museum_pre_splash_flow_three is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/activity_museum_tour_options_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.CategoryMenuBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_museum_tour_options_flow_three is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/activity_otp_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.OtpVerifyBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_flow_one is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/activity_otp_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.OtpVerificationBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_flow_three is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/activity_otp_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.OtpVerifyBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_flow_two is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/activity_package_detail_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ToursListBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_detail_flow_one is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/activity_package_detail_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ToursBuyBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_detail_flow_three is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/activity_package_detail_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ToursListBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_detail_flow_two is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/activity_point_list_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.MapPointsBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_list_flow_one is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/activity_point_list_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.FloorMapBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_list_flow_three is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/activity_point_list_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.MapFloorBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_list_flow_two is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/activity_pre_splash_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.AboutHeaderBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_splash is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/activity_profile_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ProfileEditBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_flow_one is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/activity_profile_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ProfileEditBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_flow_three is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/activity_profile_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ProfileEditBinding3(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_flow_two is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/activity_promocode_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PromoCodeBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_promocode_flow_one is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/activity_promocode_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PromoCodeBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_promocode_flow_three is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/activity_promocode_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PromoCodeBinding3(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_promocode_flow_two is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/activity_qr_code_scanner_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ScannerBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_scanner is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/activity_splash_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.BottomContentBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_flow_one is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/activity_splash_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PoweredByBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_flow_three is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/activity_splash_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TitleHeaderBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_flow_two is invalid. Received: " + tag);
      }
      // This is the last case of the group, and it applies the same exact tag check as the cases
      // above it.
      case  50:{
        if ("layout/activity_ticket_dialog_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TicketCodeBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_dialog_flow_one is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder sends only ids 1 to
    // 50 here, and each of those has a case, so calls routed by getDataBinder return or throw
    // before this line.
    return null;
  }

  /**
   * Same contract as createFirstGroupBinding, for internal ids 51 to 100. The tag must equal the
   * case's string or IllegalArgumentException is thrown. Otherwise the result is a new binding
   * built from comp and view.
   */
  private final ViewDataBinding createSecondGroupBinding(androidx.databinding.DataBindingComponent comp, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  51:{
        // Id 51 is the first routed to this method, since (51 - 1) / 50 = 1.
        if ("layout/activity_ticket_dialog_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TicketCodeBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_dialog_flow_three is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/activity_ticket_dialog_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TicketCodeDialogBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_dialog_flow_two is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/activity_tour_detail_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TourDetailBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_detail_flow_one is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/activity_tour_detail_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TourDetailBinding3(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_detail_flow_three is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/activity_tour_detail_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TourDetailBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_detail_flow_two is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/activity_tour_mapview_museum_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PagerPlayerBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_mapview_museum is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/activity_tour_media_mix_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.AudioPlayerBinding6(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_media_mix is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/activity_tour_options_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ToursHomeBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_options_flow_one is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/activity_tour_options_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.FlowThreeFragmentBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_options_flow_three is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/activity_tour_options_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.HomeCategoriesBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_options_flow_two is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/activity_video_player_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.VideoPlayerBinding3(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/activity_webview_pages_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.WebViewPageBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_pages is invalid. Received: " + tag);
      }
      case  63:{
        // Each call builds a new binding object, and nothing is cached or reused between views.
        // Binding several views of the same layout gives one separate binding per view.
        if ("layout/audio_tour_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.FavouriteItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for audio_tour_list_item_flow_one is invalid. Received: " + tag);
      }
      case  64:{
        if ("layout/audio_tour_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.FavouritePointBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for audio_tour_list_item_flow_three is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/audio_tour_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.AudioTourItemBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for audio_tour_list_item_flow_two is invalid. Received: " + tag);
      }
      case  66:{
        if ("layout/city_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.WalkItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for city_list_item_flow_one is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/city_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.WalkItemBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for city_list_item_flow_three is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/city_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.WalkItemBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for city_list_item_flow_two is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/dashboard_media_list_item_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.MediaItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_media_list_item is invalid. Received: " + tag);
      }
      case  70:{
        // The tag literal uses the layout name exactly as spelled in R.layout,
        // dashborad_pager_item. Changing the spelling in only one of the layout file, the static
        // table or this string makes lookups of id 70 throw or miss.
        if ("layout/dashborad_pager_item_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.DashboardItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for dashborad_pager_item is invalid. Received: " + tag);
      }
      case  71:{
        if ("layout/dialog_language_selection_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.LanguageBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language_selection is invalid. Received: " + tag);
      }
      case  72:{
        // drawer_list_item has only two variants, flow_one at 72 and flow_three at 73. Ids in the
        // table therefore do not always come in groups of three.
        if ("layout/drawer_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ExpandableItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for drawer_list_item_flow_one is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/drawer_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ExpandableItemBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for drawer_list_item_flow_three is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/event_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ContentCardBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for event_list_item_flow_one is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/event_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TimedCardBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for event_list_item_flow_three is invalid. Received: " + tag);
      }
      case  76:{
        if ("layout/event_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TimeItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for event_list_item_flow_two is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/event_media_list_item_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.MediaItemBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for event_media_list_item is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/exhibition_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TourItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_list_item_flow_one is invalid. Received: " + tag);
      }
      case  79:{
        if ("layout/exhibition_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ItemStatusBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_list_item_flow_three is invalid. Received: " + tag);
      }
      case  80:{
        if ("layout/exhibition_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TripItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_list_item_flow_two is invalid. Received: " + tag);
      }
      case  81:{
        // Ids 81 and 82 share the prefix exoplayer_controller_layout. The exact comparison keeps
        // layout/exoplayer_controller_layout_0 from matching the longer _for_mix_media tag, and
        // the reverse.
        if ("layout/exoplayer_controller_layout_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PlayerControllerBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for exoplayer_controller_layout is invalid. Received: " + tag);
      }
      case  82:{
        if ("layout/exoplayer_controller_layout_for_mix_media_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.VideoPlayerBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for exoplayer_controller_layout_for_mix_media is invalid. Received: " + tag);
      }
      case  83:{
        if ("layout/filter_step_list_item_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.StepItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for filter_step_list_item is invalid. Received: " + tag);
      }
      case  84:{
        if ("layout/filter_step_options_list_item_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.OptionItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for filter_step_options_list_item is invalid. Received: " + tag);
      }
      case  85:{
        if ("layout/flow_three_top_divider_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TintedViewBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for flow_three_top_divider is invalid. Received: " + tag);
      }
      case  86:{
        if ("layout/fragment_audio_tours_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ToursNoInternetBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_tours is invalid. Received: " + tag);
      }
      case  87:{
        if ("layout/fragment_cities_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.CitiesMapBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cities_flow_three is invalid. Received: " + tag);
      }
      case  88:{
        if ("layout/fragment_dashboard_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.HomeScreenBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_flow_one is invalid. Received: " + tag);
      }
      case  89:{
        if ("layout/fragment_dashboard_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.HomeScreenBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_flow_three is invalid. Received: " + tag);
      }
      case  90:{
        if ("layout/fragment_dashboard_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.HomeScreenBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_flow_two is invalid. Received: " + tag);
      }
      case  91:{
        if ("layout/fragment_event_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ToolbarRecyclerBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }
      case  92:{
        if ("layout/fragment_exhibitions_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.ExhibitionListBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exhibitions is invalid. Received: " + tag);
      }
      case  93:{
        if ("layout/fragment_poi_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.MainActivityBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi is invalid. Received: " + tag);
      }
      case  94:{
        if ("layout/gallery_last_step_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.CardItemBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for gallery_last_step_list_item_flow_one is invalid. Received: " + tag);
      }
      case  95:{
        if ("layout/gallery_last_step_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.CardItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for gallery_last_step_list_item_flow_three is invalid. Received: " + tag);
      }
      case  96:{
        if ("layout/gallery_last_step_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TitleCardBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for gallery_last_step_list_item_flow_two is invalid. Received: " + tag);
      }
      case  97:{
        if ("layout/gallery_select_floor_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.StopsItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for gallery_select_floor_list_item_flow_one is invalid. Received: " + tag);
      }
      case  98:{
        if ("layout/gallery_select_floor_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.StopListItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for gallery_select_floor_list_item_flow_three is invalid. Received: " + tag);
      }
      case  99:{
        if ("layout/gallery_select_floor_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.StopCardBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for gallery_select_floor_list_item_flow_two is invalid. Received: " + tag);
      }
      case  100:{
        // Last case of the second group. Its tag check and exception follow the same pattern as
        // every other case.
        if ("layout/gps_tour_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TourListItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for gps_tour_list_item_flow_one is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId without a case here. getDataBinder routes only ids 51 to 100
    // to this method, and each has a case.
    return null;
  }

  /**
   * Same contract for internal ids 101 to 118, the last block of the table. This block has room
   * for ids up to 150 before getDataBinder's dispatch would need another case.
   */
  private final ViewDataBinding createThirdGroupBinding(androidx.databinding.DataBindingComponent comp, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  101:{
        // Id 101 is the first routed here, since (101 - 1) / 50 = 2.
        if ("layout/gps_tour_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.RouteItemBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for gps_tour_list_item_flow_three is invalid. Received: " + tag);
      }
      case  102:{
        if ("layout/gps_tour_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TourListItemBinding2(comp, view);
        }
        throw new IllegalArgumentException("The tag for gps_tour_list_item_flow_two is invalid. Received: " + tag);
      }
      case  103:{
        if ("layout/gps_tour_point_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PointDistanceBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for gps_tour_point_list_item_flow_one is invalid. Received: " + tag);
      }
      case  104:{
        if ("layout/gps_tour_point_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.AlreadyCoveredPointBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for gps_tour_point_list_item_flow_three is invalid. Received: " + tag);
      }
      case  105:{
        if ("layout/gps_tour_point_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PointCoveredBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for gps_tour_point_list_item_flow_two is invalid. Received: " + tag);
      }
      case  106:{
        if ("layout/indoor_map_pager_item_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.IndoorMapBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for indoor_map_pager_item is invalid. Received: " + tag);
      }
      case  107:{
        // layout/language_list_item_0 matches only the plain layout. language_list_item_flow_three
        // at id 108 has its own tag and binding class, although both names start the same way.
        if ("layout/language_list_item_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.LanguageItemBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
      }
      case  108:{
        if ("layout/language_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.SingleConstraintBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for language_list_item_flow_three is invalid. Received: " + tag);
      }
      case  109:{
        if ("layout/layout_no_internet_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.NoInternetBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
      }
      case  110:{
        if ("layout/museum_map_image_list_item_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.VideoCardBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for museum_map_image_list_item is invalid. Received: " + tag);
      }
      case  111:{
        if ("layout/museum_map_image_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.VideoImageCardBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for museum_map_image_list_item_flow_three is invalid. Received: " + tag);
      }
      case  112:{
        if ("layout/museum_point_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PointNumberItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for museum_point_list_item_flow_three is invalid. Received: " + tag);
      }
      case  113:{
        if ("layout/packages_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.FavouriteTourItemBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for packages_list_item_flow_one is invalid. Received: " + tag);
      }
      case  114:{
        if ("layout/packages_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.WalkCardBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for packages_list_item_flow_three is invalid. Received: " + tag);
      }
      case  115:{
        if ("layout/packages_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PackageCardBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for packages_list_item_flow_two is invalid. Received: " + tag);
      }
      case  116:{
        if ("layout/point_list_item_flow_one_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TourPointBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for point_list_item_flow_one is invalid. Received: " + tag);
      }
      case  117:{
        if ("layout/point_list_item_flow_three_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.TourPointItemBinding(comp, view);
        }
        throw new IllegalArgumentException("The tag for point_list_item_flow_three is invalid. Received: " + tag);
      }
      case  118:{
        // Highest case. Any new id above 118 needs both a static table entry and a case in this
        // switch, otherwise the method returns null for it.
        if ("layout/point_list_item_flow_two_0".equals(tag)) {
          return new com.qualalix.hoponindia.databinding.PointItemBindingImpl(comp, view);
        }
        throw new IllegalArgumentException("The tag for point_list_item_flow_two is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId without a case here. getDataBinder sends only ids 101 to 118,
    // and each of them has a case.
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // A new list is built on every call and holds one mapper, for the data binding library's base
    // adapters. The capacity of 1 matches that single entry. A merged mapper that includes this
    // one also adds the returned mappers, so layout ids missing from layoutTypes can still be
    // resolved through them.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent comp, View view, int layoutId) {
    // Gives 0 for any layout id not in the table, including ids of layouts that have no binding.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped. Layouts this mapper does not bind
      // therefore never require a tagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one factory method per group
      switch((localizedLayoutId - 1) / 50) {
        // Worked dispatch: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so both land in the
        // first group. Id 51 gives 1 and id 118 gives 117 / 50 = 2, the third group.
        case 0: {
          return createFirstGroupBinding(comp, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(comp, view, localizedLayoutId, tag);
        }
        case 2: {
          return createThirdGroupBinding(comp, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id absent from layoutTypes. Every value stored in the table lies from 1 to
    // 118, which maps to cases 0 to 2, so mapped ids always return or throw inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent comp, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so indexing views[0] below
    // cannot fail on length.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag there throws the same RuntimeException
      // as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout id for a binding root tag "layout/<name>_0", or 0 for a layout this mapper does not bind. */
  @Override
  public int getLayoutId(String tag) {
    // Null and any string not starting with "layout/" return 0 at once, so no reflection runs for
    // them.
    if (tag == null || !tag.startsWith("layout/")) {
      return 0;
    }
    try {
      // Worked example: "layout/activity_main_0" has its last underscore at index 20, so
      // substring(7, 20) is "activity_main". getField finds the public static R.layout field with
      // that name, and getInt(null) reads its value because the field is static. Cutting at the
      // last underscore keeps names that contain underscores whole.
      int id = com.museums22.museumsofgujarat.R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      // The name may match an R.layout field for a layout this mapper does not bind, and the table
      // check turns those into 0. A nonzero result is therefore always a layout for which
      // getDataBinder reaches a factory method.
      return layoutTypes.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** No layout declares binding variables, so there are no BR ids to name. */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, so a caller asking this mapper for the name of any BR id
    // gets no name.
    return null;
  }
}
