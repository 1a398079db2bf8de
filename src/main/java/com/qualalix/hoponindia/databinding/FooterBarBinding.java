/*
 * Abstract data-binding holder for a footer bar layout. It exposes the root, three image views,
 * two linear layouts and a progress bar as public final fields, which the constructor sets once
 * from the views it is given.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBarBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    public final ProgressBar progressBar;

    /**
     * The images arrive as one, two, three, while the fields are declared one, three, two. A
     * subclass must follow this parameter order, not the declaration order.
     */
    protected FooterBarBinding(Object bindingComponent, View view, int i, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, ConstraintLayout clRoot, LinearLayout llLeft, LinearLayout llRight, ProgressBar progressBar) {
        super(bindingComponent, view, i);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.clRoot = clRoot;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.progressBar = progressBar;
    }
}
