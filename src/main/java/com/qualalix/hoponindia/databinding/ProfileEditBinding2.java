/*
 * Declares the abstract binding for a profile form layout, keeping public references to its
 * button, layouts, two text inputs, images, spinner, toolbar, three text labels and an included
 * FlowThreeTopDividerBinding. The constructor sends component, root view and binder flag count to
 * ViewDataBinding and copies the remaining arguments into the fields; ProfileEditBindingImpl
 * supplies them from its bindings array and paints the button and toolbar in its bind pass.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileEditBinding2 extends ViewDataBinding {

    /**
     * Tinted with R.color.colorSecondary by ProfileEditBindingImpl whenever dirty bit 2 is set.
     */
    public final MaterialButton continueButton;
    public final ConstraintLayout profileLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText nameInput;
    public final AppCompatImageView backImage;
    public final ShapeableImageView profileImage;
    public final AppCompatSpinner languageSpinner;
    /**
     * Given the primary color background by ProfileEditBindingImpl in the same pass as
     * continueButton.
     */
    public final Toolbar toolbar;
    public final AppCompatTextView mobileNumberText;
    public final AppCompatTextView skipText;
    public final AppCompatTextView titleText;
    /**
     * The nested binding for the included divider layout; ProfileEditBindingImpl binds,
     * invalidates and polls it together with this one.
     */
    public final FlowThreeTopDividerBinding includedDivider;

    protected ProfileEditBinding2(
        Object component,
        View rootView,
        int binderFlagCount,
        MaterialButton continueButton,
        ConstraintLayout profileLayout,
        ConstraintLayout rootLayout,
        AppCompatEditText emailInput,
        AppCompatEditText nameInput,
        AppCompatImageView backImage,
        ShapeableImageView profileImage,
        LinearLayout bottomContent,
        AppCompatSpinner languageSpinner,
        Toolbar toolbar,
        AppCompatTextView mobileNumberText,
        AppCompatTextView skipText,
        AppCompatTextView titleText,
        FlowThreeTopDividerBinding includedDivider
    ) {
        super(component, rootView, binderFlagCount);
        this.continueButton = continueButton;
        this.profileLayout = profileLayout;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.backImage = backImage;
        this.profileImage = profileImage;
        this.languageSpinner = languageSpinner;
        this.toolbar = toolbar;
        this.mobileNumberText = mobileNumberText;
        this.skipText = skipText;
        this.titleText = titleText;
        this.includedDivider = includedDivider;
    }
}
