/*
 * Provides the abstract binding for the city list item layout: its constructor stores four of the
 * passed views in public fields, and the static inflate methods create an instance from
 * R.layout.city_list_item_flow_three. inflate uses DataBindingUtil's default component and
 * delegates to inflateInternal, which calls ViewDataBinding.inflateInternal with that layout id.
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

public abstract class CityListItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView thumbImage;
    public final AppCompatTextView nameText;

    protected CityListItemBinding2(
        Object component,
        View rootView,
        int binderFlagCount,
        ConstraintLayout clBackLayout,
        ConstraintLayout clCityItem,
        ConstraintLayout contentLayout,
        AppCompatImageView thumbImage,
        AppCompatTextView nameText,
        AppCompatTextView progressBar,
        View view
    ) {
        super(component, rootView, binderFlagCount);
        // cardLayout holds the view passed as clCityItem.
        this.cardLayout = clCityItem;
        this.contentLayout = contentLayout;
        this.thumbImage = thumbImage;
        this.nameText = nameText;
    }

    /**
     * attach decides whether the inflated view is added to root, following LayoutInflater's
     * attachToRoot rule.
     */
    public static CityListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        return inflateInternal(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CityListItemBinding2 inflateInternal(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attach,
        Object component
    ) {
        // The generic result is cast to CityListItemBinding2 at this call site, so the layout must
        // yield a binding of that type or a ClassCastException follows.
        return ViewDataBinding.inflateInternal(inflater, R.layout.city_list_item_flow_three, root, attach, component);
    }
}
