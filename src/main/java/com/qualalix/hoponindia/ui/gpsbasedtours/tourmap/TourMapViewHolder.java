/*
 * Gathers the views that a tour map screen works with from up to three view bindings into one set
 * of final fields; any of the bindings may be null. The constructor resolves every field by the
 * same chain. It takes the view from primaryBinding; if that binding or its view is null, it tries
 * secondaryBinding, then fallbackBinding, and the field stays null if none supplies it. Callers
 * read the views only through getters, several of which return the same field under a second name.
 * Nothing is resolved again after construction.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.databinding.AudioPlayerBinding5;
import com.qualalix.hoponindia.databinding.TourDetailBinding4;
import com.qualalix.hoponindia.databinding.TourTabsBinding;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;

public final class TourMapViewHolder {
   /**
    * The three source bindings, kept as given; any of them may be null, and lookups try them in
    * the order primary, secondary, fallback.
    */
   private TourTabsBinding primaryBinding;
   private AudioPlayerBinding5 secondaryBinding;
   private TourDetailBinding4 fallbackBinding;
   /**
    * Each view field below is set once in the constructor and is null when no binding supplied
    * that view, so callers must handle null.
    */
   private final AppCompatImageView headerImage;
   private final AppCompatImageView menuButton;
   private final AppCompatImageView mapTypeButton;
   private final AppCompatImageView nextButton;
   private final AppCompatImageView playButton;
   private final AppCompatImageView backButton;
   private final AppCompatImageView closeButton;
   private final AppCompatImageView locateButton;
   private final AppCompatImageView shareButton;
   private final ConstraintLayout bottomPanel;
   private final ConstraintLayout topPanel;
   private final ViewPager2 viewPager;
   private final ProgressBar loadingBar;
   private final RecyclerView tourRecycler;
   private final AppCompatSeekBar progressSeekBar;
   private final TabLayout tabLayout;
   private final AppCompatTextView subtitleText;
   private final AppCompatTextView titleText;
   private final AppCompatTextView distanceText;
   private final AppCompatTextView durationText;
   private final AppCompatTextView counterText;
   private final ConstraintLayout bottomBar;
   private final RoundKornerConsLayout mapContainer;
   private final ConstraintLayout toolbar;

   // Each view is taken from the first of the three bindings that provides it.
   public TourMapViewHolder(TourTabsBinding primaryBinding, AudioPlayerBinding5 secondaryBinding, TourDetailBinding4 fallbackBinding) {
      super();
      // The bindings are stored first because every lookup below reads them through the fields,
      // not the parameters.
      this.primaryBinding = primaryBinding;
      this.secondaryBinding = secondaryBinding;
      this.fallbackBinding = fallbackBinding;

      // headerImage comes from primary ivDrawer, else secondary ivPoint, else fallback backImage.
      // Example: with primary null and secondary given, it resolves to secondary's ivPoint.
      AppCompatImageView header;
      if (this.primaryBinding != null) {
         header = this.primaryBinding.ivDrawer;
      } else {
         header = null;
      }

      // A null from the primary step, whether the binding or its view is missing, is what moves
      // the lookup on to the secondary binding.
      if (header == null) {
         if (this.secondaryBinding != null) {
            header = this.secondaryBinding.ivPoint;
         } else {
            header = null;
         }

         // Reached only when both earlier bindings failed to supply a view; if the fallback
         // binding is also null, the field ends up null.
         if (header == null) {
            if (this.fallbackBinding != null) {
               header = this.fallbackBinding.backImage;
            } else {
               header = null;
            }
         }
      }

      this.headerImage = header;

      // titleText comes from primary subtitleText, else secondary tvDescription, else fallback
      // descriptionText; getDescriptionText returns this same view.
      AppCompatTextView title;
      if (this.primaryBinding != null) {
         title = this.primaryBinding.subtitleText;
      } else {
         title = null;
      }

      if (title == null) {
         if (this.secondaryBinding != null) {
            title = this.secondaryBinding.tvDescription;
         } else {
            title = null;
         }

         if (title == null) {
            if (this.fallbackBinding != null) {
               title = this.fallbackBinding.descriptionText;
            } else {
               title = null;
            }
         }
      }

      this.titleText = title;

      View divider;
      if (this.primaryBinding != null) {
         divider = this.primaryBinding.divider;
      } else {
         divider = null;
      }

      if (divider == null && this.secondaryBinding != null) {
         divider = this.secondaryBinding.vHelper;
      }

      // topPanel comes from primary actionLayout, else secondary llMapView, else fallback
      // bottomLayout; getMapLayout returns this same view.
      ConstraintLayout topLayout;
      if (this.primaryBinding != null) {
         topLayout = this.primaryBinding.actionLayout;
      } else {
         topLayout = null;
      }

      if (topLayout == null) {
         if (this.secondaryBinding != null) {
            topLayout = this.secondaryBinding.llMapView;
         } else {
            topLayout = null;
         }

         if (topLayout == null) {
            if (this.fallbackBinding != null) {
               topLayout = this.fallbackBinding.bottomLayout;
            } else {
               topLayout = null;
            }
         }
      }

      this.topPanel = topLayout;

      // bottomPanel comes from primary bottomLayout, else secondary llGalleryView, else fallback
      // playerLayout; getDetailLayout returns this same view.
      ConstraintLayout bottomLayout;
      if (this.primaryBinding != null) {
         bottomLayout = this.primaryBinding.bottomLayout;
      } else {
         bottomLayout = null;
      }

      if (bottomLayout == null) {
         if (this.secondaryBinding != null) {
            bottomLayout = this.secondaryBinding.llGalleryView;
         } else {
            bottomLayout = null;
         }

         if (bottomLayout == null) {
            if (this.fallbackBinding != null) {
               bottomLayout = this.fallbackBinding.playerLayout;
            } else {
               bottomLayout = null;
            }
         }
      }

      this.bottomPanel = bottomLayout;

      // shareButton comes from primary ivMap, else secondary ivToggle, else fallback infoImage;
      // getToggleButton returns this same view.
      AppCompatImageView share;
      if (this.primaryBinding != null) {
         share = this.primaryBinding.ivMap;
      } else {
         share = null;
      }

      if (share == null) {
         if (this.secondaryBinding != null) {
            share = this.secondaryBinding.ivToggle;
         } else {
            share = null;
         }

         if (share == null) {
            if (this.fallbackBinding != null) {
               share = this.fallbackBinding.infoImage;
            } else {
               share = null;
            }
         }
      }

      this.shareButton = share;

      // durationText comes from primary durationText, else secondary tvPointName, else fallback
      // durationText.
      AppCompatTextView duration;
      if (this.primaryBinding != null) {
         duration = this.primaryBinding.durationText;
      } else {
         duration = null;
      }

      if (duration == null) {
         if (this.secondaryBinding != null) {
            duration = this.secondaryBinding.tvPointName;
         } else {
            duration = null;
         }

         if (duration == null) {
            if (this.fallbackBinding != null) {
               duration = this.fallbackBinding.durationText;
            } else {
               duration = null;
            }
         }
      }

      this.durationText = duration;

      // distanceText comes from primary distanceText, else secondary tvMuseumName, else fallback
      // elapsedText.
      AppCompatTextView distance;
      if (this.primaryBinding != null) {
         distance = this.primaryBinding.distanceText;
      } else {
         distance = null;
      }

      if (distance == null) {
         if (this.secondaryBinding != null) {
            distance = this.secondaryBinding.tvMuseumName;
         } else {
            distance = null;
         }

         if (distance == null) {
            if (this.fallbackBinding != null) {
               distance = this.fallbackBinding.elapsedText;
            } else {
               distance = null;
            }
         }
      }

      this.distanceText = distance;

      // backButton is ivBack from primary or secondary, else fallback overlineImage.
      AppCompatImageView back;
      if (this.primaryBinding != null) {
         back = this.primaryBinding.ivBack;
      } else {
         back = null;
      }

      if (back == null) {
         if (this.secondaryBinding != null) {
            back = this.secondaryBinding.ivBack;
         } else {
            back = null;
         }

         if (back == null) {
            if (this.fallbackBinding != null) {
               back = this.fallbackBinding.overlineImage;
            } else {
               back = null;
            }
         }
      }

      this.backButton = back;

      // tourRecycler comes from primary recyclerView, else secondary rvGallery, else fallback
      // recyclerView.
      RecyclerView recycler;
      if (this.primaryBinding != null) {
         recycler = this.primaryBinding.recyclerView;
      } else {
         recycler = null;
      }

      if (recycler == null) {
         if (this.secondaryBinding != null) {
            recycler = this.secondaryBinding.rvGallery;
         } else {
            recycler = null;
         }

         if (recycler == null) {
            if (this.fallbackBinding != null) {
               recycler = this.fallbackBinding.recyclerView;
            } else {
               recycler = null;
            }
         }
      }

      this.tourRecycler = recycler;

      // progressSeekBar comes from primary seekBar, else secondary seekbar, else fallback seekBar.
      AppCompatSeekBar seekBar;
      if (this.primaryBinding != null) {
         seekBar = this.primaryBinding.seekBar;
      } else {
         seekBar = null;
      }

      if (seekBar == null) {
         if (this.secondaryBinding != null) {
            seekBar = this.secondaryBinding.seekbar;
         } else {
            seekBar = null;
         }

         if (seekBar == null) {
            if (this.fallbackBinding != null) {
               seekBar = this.fallbackBinding.seekBar;
            } else {
               seekBar = null;
            }
         }
      }

      this.progressSeekBar = seekBar;

      // playButton comes from primary ivPlayer, else secondary ivPlayPause, else fallback
      // nextImage.
      AppCompatImageView play;
      if (this.primaryBinding != null) {
         play = this.primaryBinding.ivPlayer;
      } else {
         play = null;
      }

      if (play == null) {
         if (this.secondaryBinding != null) {
            play = this.secondaryBinding.ivPlayPause;
         } else {
            play = null;
         }

         if (play == null) {
            if (this.fallbackBinding != null) {
               play = this.fallbackBinding.nextImage;
            } else {
               play = null;
            }
         }
      }

      this.playButton = play;

      // nextButton comes from primary ivThumb, else secondary ivNext, else fallback pauseImage.
      AppCompatImageView next;
      if (this.primaryBinding != null) {
         next = this.primaryBinding.ivThumb;
      } else {
         next = null;
      }

      if (next == null) {
         if (this.secondaryBinding != null) {
            next = this.secondaryBinding.ivNext;
         } else {
            next = null;
         }

         if (next == null) {
            if (this.fallbackBinding != null) {
               next = this.fallbackBinding.pauseImage;
            } else {
               next = null;
            }
         }
      }

      this.nextButton = next;

      // closeButton comes from primary ivIndicator, else secondary ivPrevious, else fallback
      // shareImage; getPreviousButton returns this same view.
      AppCompatImageView close;
      if (this.primaryBinding != null) {
         close = this.primaryBinding.ivIndicator;
      } else {
         close = null;
      }

      if (close == null) {
         if (this.secondaryBinding != null) {
            close = this.secondaryBinding.ivPrevious;
         } else {
            close = null;
         }

         if (close == null) {
            if (this.fallbackBinding != null) {
               close = this.fallbackBinding.shareImage;
            } else {
               close = null;
            }
         }
      }

      this.closeButton = close;

      // mapTypeButton comes from primary ivShare, else secondary ivFastForward, else fallback
      // playImage; getFastForwardButton returns this same view.
      AppCompatImageView mapType;
      if (this.primaryBinding != null) {
         mapType = this.primaryBinding.ivShare;
      } else {
         mapType = null;
      }

      if (mapType == null) {
         if (this.secondaryBinding != null) {
            mapType = this.secondaryBinding.ivFastForward;
         } else {
            mapType = null;
         }

         if (mapType == null) {
            if (this.fallbackBinding != null) {
               mapType = this.fallbackBinding.playImage;
            } else {
               mapType = null;
            }
         }
      }

      this.mapTypeButton = mapType;

      // locateButton comes from primary ivDownload, else secondary ivRewind, else fallback
      // favouriteImage; getRewindButton returns this same view.
      AppCompatImageView locate;
      if (this.primaryBinding != null) {
         locate = this.primaryBinding.ivDownload;
      } else {
         locate = null;
      }

      if (locate == null) {
         if (this.secondaryBinding != null) {
            locate = this.secondaryBinding.ivRewind;
         } else {
            locate = null;
         }

         if (locate == null) {
            if (this.fallbackBinding != null) {
               locate = this.fallbackBinding.favouriteImage;
            } else {
               locate = null;
            }
         }
      }

      this.locateButton = locate;

      // loadingBar comes from primary progressBar, else secondary progress, else fallback
      // progressBar.
      ProgressBar progress;
      if (this.primaryBinding != null) {
         progress = this.primaryBinding.progressBar;
      } else {
         progress = null;
      }

      if (progress == null) {
         if (this.secondaryBinding != null) {
            progress = this.secondaryBinding.progress;
         } else {
            progress = null;
         }

         if (progress == null) {
            if (this.fallbackBinding != null) {
               progress = this.fallbackBinding.progressBar;
            } else {
               progress = null;
            }
         }
      }

      this.loadingBar = progress;

      // subtitleText comes from primary titleText, else secondary tvCurrentTime, else fallback
      // titleText; getPositionText returns this same view.
      AppCompatTextView subtitle;
      if (this.primaryBinding != null) {
         subtitle = this.primaryBinding.titleText;
      } else {
         subtitle = null;
      }

      if (subtitle == null) {
         if (this.secondaryBinding != null) {
            subtitle = this.secondaryBinding.tvCurrentTime;
         } else {
            subtitle = null;
         }

         if (subtitle == null) {
            if (this.fallbackBinding != null) {
               subtitle = this.fallbackBinding.titleText;
            } else {
               subtitle = null;
            }
         }
      }

      this.subtitleText = subtitle;

      // counterText comes from primary priceText, else secondary tvTotalTime, else fallback
      // countText.
      AppCompatTextView counter;
      if (this.primaryBinding != null) {
         counter = this.primaryBinding.priceText;
      } else {
         counter = null;
      }

      if (counter == null) {
         if (this.secondaryBinding != null) {
            counter = this.secondaryBinding.tvTotalTime;
         } else {
            counter = null;
         }

         if (counter == null) {
            if (this.fallbackBinding != null) {
               counter = this.fallbackBinding.countText;
            } else {
               counter = null;
            }
         }
      }

      this.counterText = counter;

      // bottomBar comes from primary headerLayout, else secondary clController, else fallback
      // headerLayout; getMediaControlLayout returns this same view.
      ConstraintLayout bottomBarLayout;
      if (this.primaryBinding != null) {
         bottomBarLayout = this.primaryBinding.headerLayout;
      } else {
         bottomBarLayout = null;
      }

      if (bottomBarLayout == null) {
         if (this.secondaryBinding != null) {
            bottomBarLayout = this.secondaryBinding.clController;
         } else {
            bottomBarLayout = null;
         }

         if (bottomBarLayout == null) {
            if (this.fallbackBinding != null) {
               bottomBarLayout = this.fallbackBinding.headerLayout;
            } else {
               bottomBarLayout = null;
            }
         }
      }

      this.bottomBar = bottomBarLayout;

      // mapContainer comes from primary roundLayout, else secondary clAudioImage, else fallback
      // imageContainer; getGalleryLayout returns this same view.
      RoundKornerConsLayout container;
      if (this.primaryBinding != null) {
         container = this.primaryBinding.roundLayout;
      } else {
         container = null;
      }

      if (container == null) {
         if (this.secondaryBinding != null) {
            container = this.secondaryBinding.clAudioImage;
         } else {
            container = null;
         }

         if (container == null) {
            if (this.fallbackBinding != null) {
               container = this.fallbackBinding.imageContainer;
            } else {
               container = null;
            }
         }
      }

      this.mapContainer = container;

      // menuButton comes from primary ivFavourite, else secondary ivClose, else fallback
      // videoOverlayImage; getCloseGalleryButton returns this same view.
      AppCompatImageView menu;
      if (this.primaryBinding != null) {
         menu = this.primaryBinding.ivFavourite;
      } else {
         menu = null;
      }

      if (menu == null) {
         if (this.secondaryBinding != null) {
            menu = this.secondaryBinding.ivClose;
         } else {
            menu = null;
         }

         if (menu == null) {
            if (this.fallbackBinding != null) {
               menu = this.fallbackBinding.videoOverlayImage;
            } else {
               menu = null;
            }
         }
      }

      this.menuButton = menu;

      // tabLayout comes from primary tabLayout, else secondary tabIndicator, else fallback
      // tabLayout; getGalleryTabs returns this same view.
      TabLayout tabs;
      if (this.primaryBinding != null) {
         tabs = this.primaryBinding.tabLayout;
      } else {
         tabs = null;
      }

      if (tabs == null) {
         if (this.secondaryBinding != null) {
            tabs = this.secondaryBinding.tabIndicator;
         } else {
            tabs = null;
         }

         if (tabs == null) {
            if (this.fallbackBinding != null) {
               tabs = this.fallbackBinding.tabLayout;
            } else {
               tabs = null;
            }
         }
      }

      this.tabLayout = tabs;

      // viewPager is the view named pager, tried on primary, then secondary, then fallback;
      // getGalleryPager returns this same view.
      ViewPager2 pager;
      if (this.primaryBinding != null) {
         pager = this.primaryBinding.pager;
      } else {
         pager = null;
      }

      if (pager == null) {
         if (this.secondaryBinding != null) {
            pager = this.secondaryBinding.pager;
         } else {
            pager = null;
         }

         if (pager == null) {
            if (this.fallbackBinding != null) {
               pager = this.fallbackBinding.pager;
            } else {
               pager = null;
            }
         }
      }

      this.viewPager = pager;

      // toolbar comes from primary contentLayout, else secondary clTop, else fallback
      // controlsLayout; getOverlayLayout returns this same view.
      ConstraintLayout toolbarLayout;
      if (this.primaryBinding != null) {
         toolbarLayout = this.primaryBinding.contentLayout;
      } else {
         toolbarLayout = null;
      }

      if (toolbarLayout == null) {
         if (this.secondaryBinding != null) {
            toolbarLayout = this.secondaryBinding.clTop;
         } else {
            toolbarLayout = null;
         }

         if (toolbarLayout == null) {
            if (this.fallbackBinding != null) {
               toolbarLayout = this.fallbackBinding.controlsLayout;
            } else {
               toolbarLayout = null;
            }
         }
      }

      this.toolbar = toolbarLayout;
   }

   /**
    * This getter and every one below may return null when no binding supplied the view.
    */
   public final RoundKornerConsLayout getMapContainer() {
      return this.mapContainer;
   }

   public final ConstraintLayout getBottomBar() {
      return this.bottomBar;
   }

   public final ConstraintLayout getToolbar() {
      return this.toolbar;
   }

   public final AppCompatImageView getHeaderImage() {
      return this.headerImage;
   }

   public final AppCompatImageView getMenuButton() {
      return this.menuButton;
   }

   public final AppCompatImageView getMapTypeButton() {
      return this.mapTypeButton;
   }

   public final AppCompatImageView getNextButton() {
      return this.nextButton;
   }

   public final AppCompatImageView getPlayButton() {
      return this.playButton;
   }

   public final AppCompatImageView getBackButton() {
      return this.backButton;
   }

   public final AppCompatImageView getCloseButton() {
      return this.closeButton;
   }

   public final AppCompatImageView getLocateButton() {
      return this.locateButton;
   }

   public final AppCompatImageView getShareButton() {
      return this.shareButton;
   }

   public final ConstraintLayout getBottomPanel() {
      return this.bottomPanel;
   }

   public final ConstraintLayout getTopPanel() {
      return this.topPanel;
   }

   public final ViewPager2 getViewPager() {
      return this.viewPager;
   }

   public final ProgressBar getLoadingBar() {
      return this.loadingBar;
   }

   public final RecyclerView getTourRecycler() {
      return this.tourRecycler;
   }

   public final AppCompatSeekBar getProgressSeekBar() {
      return this.progressSeekBar;
   }

   public final TabLayout getTabLayout() {
      return this.tabLayout;
   }

   public final AppCompatTextView getSubtitleText() {
      return this.subtitleText;
   }

   public final AppCompatTextView getTitleText() {
      return this.titleText;
   }

   public final AppCompatTextView getDistanceText() {
      return this.distanceText;
   }

   public final AppCompatTextView getDurationText() {
      return this.durationText;
   }

   public final AppCompatTextView getCounterText() {
      return this.counterText;
   }

   // Names the screen uses for views held above under other names (same view ids in all three layouts).
   public final AppCompatImageView getToggleButton() {
      // Same object as getShareButton, so a click listener set through either name replaces one
      // set through the other.
      return this.shareButton;
   }

   public final AppCompatImageView getPreviousButton() {
      // Same object as getCloseButton; a view holds one click listener, so setting it here also
      // replaces the close handler.
      return this.closeButton;
   }

   public final AppCompatImageView getFastForwardButton() {
      // Same object as getMapTypeButton, so click handling set through either getter affects both.
      return this.mapTypeButton;
   }

   public final AppCompatImageView getRewindButton() {
      // Same object as getLocateButton, so click handling set through either getter affects both.
      return this.locateButton;
   }

   public final AppCompatImageView getCloseGalleryButton() {
      // Same object as getMenuButton, so click handling set through either getter affects both.
      return this.menuButton;
   }

   public final AppCompatTextView getDescriptionText() {
      // Same object as getTitleText, so text set through one name shows through the other.
      return this.titleText;
   }

   public final AppCompatTextView getPositionText() {
      // Same object as getSubtitleText, so text set through one name shows through the other.
      return this.subtitleText;
   }

   public final ConstraintLayout getMediaControlLayout() {
      // Same object as getBottomBar, so visibility changes through either name affect the same
      // layout.
      return this.bottomBar;
   }

   public final ConstraintLayout getDetailLayout() {
      // Same object as getBottomPanel, so visibility changes through either name affect the same
      // layout.
      return this.bottomPanel;
   }

   public final ConstraintLayout getMapLayout() {
      // Same object as getTopPanel, so visibility changes through either name affect the same
      // layout.
      return this.topPanel;
   }

   public final ConstraintLayout getOverlayLayout() {
      // Same object as getToolbar, so visibility changes through either name affect the same
      // layout.
      return this.toolbar;
   }

   public final RoundKornerConsLayout getGalleryLayout() {
      // Same object as getMapContainer, so visibility changes through either name affect the same
      // layout.
      return this.mapContainer;
   }

   public final TabLayout getGalleryTabs() {
      // Same object as getTabLayout, so any tabs attached through either name belong to one
      // TabLayout.
      return this.tabLayout;
   }

   public final ViewPager2 getGalleryPager() {
      // Same object as getViewPager, so an adapter set through either name replaces the other's.
      return this.viewPager;
   }
}
