/*
 * Concrete data binding for the home screen layout, built on GuideDetailBinding. The public
 * constructor has mapBindings walk the root view into a 57-slot array, using the include table and
 * the id-to-slot map filled in the static block. The private constructor then passes those slots
 * to the base class by position. Pending work is a long of dirty bits guarded by this object's
 * lock. invalidateAll sets the bits and asks for a rebind, and executeBindings snapshots and
 * clears them, tints closeImage, then runs the included header binding. hasPendingBindings
 * consults both this binding and the included header.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class HomeScreenBinding extends GuideDetailBinding
{

	/**
	 * Table of included layouts, indexed by the slot of the view that contains each include. It is
	 * filled in the static block before any instance can use it.
	 */
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps R.id values to slots for views that mapBindings finds by id rather than by binding tag.
	 */
	private static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * -1 sets every bit, so the flags count as pending from construction even before invalidateAll
	 * runs.
	 */
	private long dirtyFlags = -1;

	public HomeScreenBinding( DataBindingComponent bindingComponent,
							  View root )
	{
		// 57 is the slot count. Slot 0 is the root, slot 1 a tagged image view and slot 2 the
		// include, while slots 3 to 56 come from VIEWS_WITH_IDS.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 57, INCLUDES, VIEWS_WITH_IDS ) );
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		// The flags are read and zeroed under the lock. An invalidateAll that runs after this
		// block therefore sets fresh bits for the next pass instead of being wiped out.
		synchronized( this )
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Worked case: invalidateAll leaves 2L, and 2L & 2L = 2, so the tint runs. A second call
		// with no new invalidation sees 0 and skips it.
		if( ( dirtyFlags & 2L ) != 0L )
		{
			// colorSecondary is resolved through the image's own context before the project's tint
			// helper applies it.
			com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintImageBackgroundSecondary( closeImage, getColorFromResource( this.closeImage, R.color.colorSecondary ) );
		}
		// The included header's pending bindings are always run after this binding's own step,
		// whatever the flags held.
		ViewDataBinding.executeBindingsOn( includedHeader );
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized( this )
		{
			// Nonzero local flags are enough to report pending work. Otherwise the answer comes
			// from the included header.
			if( dirtyFlags != 0L )
			{
				return true;
			}
		}
		return includedHeader.hasPendingBindings();
	}

	@Override
	public void invalidateAll()
	{
		synchronized( this )
		{
			// Sets exactly bit 2, the only bit executeBindings tests, replacing whatever was there
			// before.
			dirtyFlags = 2L;
		}
		// Invalidating the child too keeps hasPendingBindings and executeBindings consistent for
		// the included header. requestRebind then schedules executeBindings instead of running it
		// inline.
		includedHeader.invalidateAll();
		requestRebind();
	}

	static
	{
		// Sized to the same 57 slots that mapBindings uses.
		INCLUDES = new ViewDataBinding.IncludedLayouts( 57 );
		// The view in slot 0 holds one include of layout_no_internet, and that include's binding
		// is stored in slot 2.
		INCLUDES.setIncludes( 0, new String[]{ "layout_no_internet" }, new int[]{ 2 }, new int[]{ R.layout.layout_no_internet } );
		VIEWS_WITH_IDS = new SparseIntArray();
		// Ids start at slot 3 because slots 0 to 2 are already the root, the tagged image and the
		// include.
		VIEWS_WITH_IDS.put( R.id.clRoot, 3 );
		VIEWS_WITH_IDS.put( R.id.pager, 4 );
		VIEWS_WITH_IDS.put( R.id.guideline, 5 );
		VIEWS_WITH_IDS.put( R.id.vTransparentBlack, 6 );
		VIEWS_WITH_IDS.put( R.id.vHelper, 7 );
		VIEWS_WITH_IDS.put( R.id.llHeader, 8 );
		VIEWS_WITH_IDS.put( R.id.playerProgress, 9 );
		VIEWS_WITH_IDS.put( R.id.clPager, 10 );
		VIEWS_WITH_IDS.put( R.id.tabIndicator, 11 );
		VIEWS_WITH_IDS.put( R.id.tvTitle, 12 );
		VIEWS_WITH_IDS.put( R.id.llBottomContent, 13 );
		VIEWS_WITH_IDS.put( R.id.clAudioGuide, 14 );
		VIEWS_WITH_IDS.put( R.id.ivAG, 15 );
		VIEWS_WITH_IDS.put( R.id.llAG, 16 );
		VIEWS_WITH_IDS.put( R.id.tvAG, 17 );
		VIEWS_WITH_IDS.put( R.id.tvAGCount, 18 );
		VIEWS_WITH_IDS.put( R.id.ivRightArrowAG, 19 );
		VIEWS_WITH_IDS.put( R.id.clVirtualTour, 20 );
		VIEWS_WITH_IDS.put( R.id.ivVT, 21 );
		VIEWS_WITH_IDS.put( R.id.llVT, 22 );
		VIEWS_WITH_IDS.put( R.id.tvVT, 23 );
		VIEWS_WITH_IDS.put( R.id.tvVTCount, 24 );
		VIEWS_WITH_IDS.put( R.id.ivRightArrowVT, 25 );
		VIEWS_WITH_IDS.put( R.id.clTours, 26 );
		VIEWS_WITH_IDS.put( R.id.ivTours, 27 );
		VIEWS_WITH_IDS.put( R.id.llTours, 28 );
		VIEWS_WITH_IDS.put( R.id.tvTours, 29 );
		VIEWS_WITH_IDS.put( R.id.tvToursCount, 30 );
		VIEWS_WITH_IDS.put( R.id.ivRightArrowTour, 31 );
		VIEWS_WITH_IDS.put( R.id.clGpsTours, 32 );
		VIEWS_WITH_IDS.put( R.id.ivGpsTours, 33 );
		VIEWS_WITH_IDS.put( R.id.llGpsTours, 34 );
		VIEWS_WITH_IDS.put( R.id.tvGpsTours, 35 );
		VIEWS_WITH_IDS.put( R.id.tvGpsToursCount, 36 );
		VIEWS_WITH_IDS.put( R.id.ivRightArrowGpsTour, 37 );
		VIEWS_WITH_IDS.put( R.id.clGallery, 38 );
		VIEWS_WITH_IDS.put( R.id.ivG, 39 );
		VIEWS_WITH_IDS.put( R.id.llG, 40 );
		VIEWS_WITH_IDS.put( R.id.tvG, 41 );
		VIEWS_WITH_IDS.put( R.id.tvGCount, 42 );
		VIEWS_WITH_IDS.put( R.id.ivRightArrowG, 43 );
		VIEWS_WITH_IDS.put( R.id.clExhibition, 44 );
		VIEWS_WITH_IDS.put( R.id.ivE, 45 );
		VIEWS_WITH_IDS.put( R.id.llE, 46 );
		VIEWS_WITH_IDS.put( R.id.tvE, 47 );
		VIEWS_WITH_IDS.put( R.id.tvECount, 48 );
		VIEWS_WITH_IDS.put( R.id.ivRightArrowE, 49 );
		VIEWS_WITH_IDS.put( R.id.clEvent, 50 );
		VIEWS_WITH_IDS.put( R.id.ivEvent, 51 );
		VIEWS_WITH_IDS.put( R.id.llEvent, 52 );
		VIEWS_WITH_IDS.put( R.id.tvEvent, 53 );
		VIEWS_WITH_IDS.put( R.id.tvEventCount, 54 );
		VIEWS_WITH_IDS.put( R.id.ivRightArrowEvent, 55 );
		VIEWS_WITH_IDS.put( R.id.ivDrawer, 56 );
	}

	private HomeScreenBinding( DataBindingComponent bindingComponent,
				   			   View root,
				   			   Object[] bindings )
	{
		// The 1 is the observable local field count. Each slot is cast to the type the base
		// constructor expects in that position. A layout change that puts another view type in a
		// slot throws ClassCastException here, while a swap between views of the same type goes
		// unnoticed.
		super( bindingComponent, root, 1, (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[50], (ConstraintLayout)bindings[44],
			(ConstraintLayout)bindings[38], (ConstraintLayout)bindings[32], (ConstraintLayout)bindings[0],
			(RoundKornerConsLayout)bindings[10], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[26],
			(ConstraintLayout)bindings[20], (Guideline)bindings[5], (AppCompatImageView)bindings[15],
			(AppCompatImageView)bindings[56], (AppCompatImageView)bindings[45], (AppCompatImageView)bindings[51],
			(AppCompatImageView)bindings[39], (AppCompatImageView)bindings[33], (AppCompatImageView)bindings[1],
			(AppCompatImageView)bindings[19], (AppCompatImageView)bindings[49], (AppCompatImageView)bindings[55],
			(AppCompatImageView)bindings[43], (AppCompatImageView)bindings[37], (AppCompatImageView)bindings[31],
			(AppCompatImageView)bindings[25], (AppCompatImageView)bindings[27], (AppCompatImageView)bindings[21],
			(LinearLayout)bindings[16], (LinearLayout)bindings[13], (LinearLayout)bindings[46], (LinearLayout)bindings[52],
			(LinearLayout)bindings[40], (LinearLayout)bindings[34], (ConstraintLayout)bindings[8], (LinearLayout)bindings[28],
			(LinearLayout)bindings[22], (ViewPager2)bindings[4], (ProgressBar)bindings[9], (TabLayout)bindings[11],
			(AppCompatTextView)bindings[17], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[47],
			(AppCompatTextView)bindings[48], (AppCompatTextView)bindings[53], (AppCompatTextView)bindings[54], (AppCompatTextView)bindings[41],
			(AppCompatTextView)bindings[42], (AppCompatTextView)bindings[35], (AppCompatTextView)bindings[36],
			(AppCompatTextView)bindings[12], (AppCompatTextView)bindings[29], (AppCompatTextView)bindings[30],
			(AppCompatTextView)bindings[23], (AppCompatTextView)bindings[24], (View)bindings[7], (NoInternetBaseBinding)bindings[2],
			(View)bindings[6] );
		// Binding tags are only needed to find views during mapBindings, so they are cleared once
		// the views are mapped.
		this.titleLayout.setTag( null );
		this.closeImage.setTag( null );
		// Registers the included header as a child of this binding so that it shares this
		// binding's lifecycle handling.
		setContainedBinding( this.includedHeader );
		// Stores this binding on the root view, so DataBindingUtil can later return it for that
		// view.
		setRootTag( root );
		// Marks the bindings as pending and schedules the first binding pass.
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field change triggers a rebind here, so the tint is applied again only
        // after invalidateAll.
        return false;
    }
}
