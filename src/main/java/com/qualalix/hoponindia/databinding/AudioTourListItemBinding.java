/*
 * Holds typed references to the views of the audio tour list item layout and inflates that layout
 * into a binding. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.audio_tour_list_item_flow_one. A concrete subclass maps the inflated views and passes
 * them to the protected constructor, which stores them as non-null public fields so callers reach
 * views without findViewById.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public abstract class AudioTourListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RoundKornerConsLayout cardLayout;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView countText;

    /**
     * The super call registers the binding component, the root view and the count of observed
     * local fields. The final fields are then set once and cannot be reassigned.
     */
    protected AudioTourListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout outerLayout
        , ConstraintLayout rootLayout
        , RoundKornerConsLayout cardLayout
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView countText
        , View topDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardLayout = cardLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }


    // inflate
    @NonNull
    public static AudioTourListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioTourListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource is fixed here. attachToRoot follows LayoutInflater rules: with
        // false, root only supplies layout params and the caller adds the view itself, which is
        // what a RecyclerView adapter needs.
        return ViewDataBinding.<AudioTourListItemBinding>inflateInternal(inflater, R.layout.audio_tour_list_item_flow_one, root, attachToRoot, bindingComponent);
    }

}
