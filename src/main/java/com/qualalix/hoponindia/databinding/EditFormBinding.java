/*
 * Abstract binding for a form layout that keeps its button, layouts, two text inputs, icons,
 * photo, spinner and three text views as public final fields. Subclasses supply the views by
 * position through the single constructor, which copies each one onto its field once.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * Set from the constructor's ctaButton parameter, so callers must pass the button first even
     * though the field has a different name.
     */
    public final MaterialButton submitButton;
    public final ConstraintLayout formLayout;
    public final RoundKornerConsLayout cardLayout;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatImageView ivIconOne;
    public final AppCompatImageView ivIconTwo;
    public final ShapeableImageView ivPhoto;
    public final AppCompatSpinner spinner;
    public final AppCompatTextView titleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView hintText;

    /**
     * actionLayout is accepted between ivPhoto and spinner but is not stored. A subclass must
     * still pass a LinearLayout in that position to keep the later arguments aligned.
     */
    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton ctaButton, ConstraintLayout formLayout, RoundKornerConsLayout cardLayout, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatImageView ivIconOne, AppCompatImageView ivIconTwo, ShapeableImageView ivPhoto, LinearLayout actionLayout, AppCompatSpinner spinner, AppCompatTextView titleText, AppCompatTextView labelText, AppCompatTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        // The rename happens here: ctaButton becomes submitButton, while every other stored
        // parameter keeps its own name.
        this.submitButton = ctaButton;
        this.formLayout = formLayout;
        this.cardLayout = cardLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivPhoto = ivPhoto;
        this.spinner = spinner;
        this.titleText = titleText;
        this.labelText = labelText;
        this.hintText = hintText;
    }
}
