/*
 * Gives typed access to the views of the packages_list_item_flow_three layout and inflates it. The
 * two inflate methods share one path into ViewDataBinding.inflateInternal. A concrete subclass
 * maps the views and passes them to the protected constructor, which keeps them as non-null public
 * fields for list adapters.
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

import com.google.android.material.button.MaterialButton;
import com.museums22.museumsofgujarat.R;

public abstract class PackagesListItemFlowThreeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView countText;

    /**
     * Arguments arrive in the order the subclass passes them. The three ConstraintLayout
     * parameters sit next to each other, so a swap type-checks but would bind the wrong view to a
     * field.
     */
    protected PackagesListItemFlowThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton materialButton
        , ConstraintLayout rootLayout
        , ConstraintLayout bottomLayout
        , ConstraintLayout cardLayout
        , AppCompatImageView imageView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView countText
        , View topDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButton = materialButton;
        this.cardLayout = cardLayout;
        this.bottomLayout = bottomLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }


    // inflate
    @NonNull
    public static PackagesListItemFlowThreeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackagesListItemFlowThreeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed layout through the data binding library. With attachToRoot false, the
        // parent only supplies layout params, and the adapter adds the view itself.
        return ViewDataBinding.<PackagesListItemFlowThreeBinding>inflateInternal(inflater, R.layout.packages_list_item_flow_three, root, attachToRoot, bindingComponent);
    }

}
