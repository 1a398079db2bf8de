/*
 * Holds the two views of a card layout, a rounded container and its text view, which a subclass
 * passes to the protected constructor along with the binding component, the root and the
 * observed-field count for ViewDataBinding.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;

public abstract class CardTextBinding extends ViewDataBinding {
    public final RoundKornerConsLayout clCard;
    public final AppCompatTextView tvText;

    protected CardTextBinding(Object bindingComponent, View root, int localFieldCount
        , RoundKornerConsLayout clCard, AppCompatTextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.clCard = clCard;
        this.tvText = tvText;
    }
}
