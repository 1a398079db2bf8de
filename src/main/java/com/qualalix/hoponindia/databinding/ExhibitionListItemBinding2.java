/*
 * Provides the abstract binding for the exhibition list item layout, keeping seven passed views in
 * public fields under names of its own and inflating instances from
 * R.layout.exhibition_list_item_flow_two. inflate supplies DataBindingUtil's default component and
 * passes through inflateInternal to ViewDataBinding.inflateInternal.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public abstract class ExhibitionListItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RoundKornerConsLayout leftPanel;
    public final RoundKornerConsLayout rightPanel;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;

    protected ExhibitionListItemBinding2(
        Object component,
        View rootView,
        int binderFlagCount,
        ConstraintLayout clItem,
        RoundKornerConsLayout llFourthPanel,
        RoundKornerConsLayout llThirdPanel,
        AppCompatImageView ivThumbnail,
        AppCompatTextView tvEventName,
        AppCompatTextView tvPointName,
        AppCompatTextView tvPointNumber
    ) {
        super(component, rootView, binderFlagCount);
        this.rootLayout = clItem;
        // leftPanel comes from llFourthPanel and rightPanel from llThirdPanel, so swapping these
        // constructor arguments swaps the panels callers see.
        this.leftPanel = llFourthPanel;
        this.rightPanel = llThirdPanel;
        this.iconImage = ivThumbnail;
        // The text fields map tvEventName to titleText, tvPointName to subtitleText and
        // tvPointNumber to timeText.
        this.titleText = tvEventName;
        this.subtitleText = tvPointName;
        this.timeText = tvPointNumber;
    }

    public static ExhibitionListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        return inflateInternal(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitionListItemBinding2 inflateInternal(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attach,
        Object component
    ) {
        // The result is cast to ExhibitionListItemBinding2 at this call site, so the layout has to
        // yield a binding of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.exhibition_list_item_flow_two, root, attach, component);
    }
}
