/*
 * Gives tour list rows typed access to their seven views and a static inflate entry point. inflate
 * asks the data binding library to inflate the row layout, which finds the binding class for that
 * layout id and returns an instance. The constructor only copies the views it is handed.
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

import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;

/**
 * Binding of audio_tour_list_item_flow_two (list rows of the tour list).
 */
public abstract class AudioTourItemBinding extends ViewDataBinding {
    public final RoundKornerConsLayout clRoot;
    public final ConstraintLayout clContent;
    public final AppCompatImageView ivMain;
    public final AppCompatImageView ivFavourite;
    public final AppCompatTextView tvCurrencySign;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvPrice;

    /**
     * tvCurrencySign, tvTitle and tvPrice are all text views, so the order of the subclass's
     * arguments decides which field gets which view.
     */
    protected AudioTourItemBinding(Object bindingComponent, View root, int localFieldCount, RoundKornerConsLayout clRoot, ConstraintLayout clContent,
                                   AppCompatImageView ivMain, AppCompatImageView ivFavourite, AppCompatTextView tvCurrencySign,
                                   AppCompatTextView tvTitle, AppCompatTextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.clContent = clContent;
        this.ivMain = ivMain;
        this.ivFavourite = ivFavourite;
        this.tvCurrencySign = tvCurrencySign;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
    }

    public static AudioTourItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component. With attachToParent false, the parent only supplies layout
        // params. If another binding class is registered for this layout id, the cast fails with
        // ClassCastException.
        return (AudioTourItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.audio_tour_list_item_flow_two, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
