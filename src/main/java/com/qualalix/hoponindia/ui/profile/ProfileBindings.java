/*
 * Picks the profile screen's widgets from whichever of three form layouts is supplied, giving the
 * activity one set of getters over them. The constructor fills each final field once and does not
 * keep the bindings themselves. Any binding may be null; a field is null when none of the supplied
 * bindings provides that view.
 */
package com.qualalix.hoponindia.ui.profile;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualalix.hoponindia.databinding.EditFormBinding;
import com.qualalix.hoponindia.databinding.ProfileEditBinding2;
import com.qualalix.hoponindia.databinding.RegistrationFormBinding;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileBindings {

    private final MaterialButton btnSubmit;
    private final ConstraintLayout clMainLayout;

    private final RoundKornerConsLayout cardRoot;

    private final AppCompatEditText edtFirstInput;
    private final AppCompatEditText edtSecondInput;

    private final AppCompatImageView ivBack;
    private final ShapeableImageView ivIcon;

    private final AppCompatSpinner languageSpinner;

    private final Toolbar toolbar;

    private final AppCompatTextView tvHeading;

    private final AppCompatTextView tvTitle;

    private final AppCompatTextView tvSecondTitle;

    // Each view is taken from the first binding that provides a non-null one.
    public ProfileBindings(RegistrationFormBinding binding1, EditFormBinding binding2, ProfileEditBinding2 binding3) {
        // A binding1 or binding2 view is skipped only when it is null; binding3's view is used
        // unchecked as the last fallback. For example, with only binding3 given, btnSubmit is
        // binding3.continueButton.
        this.btnSubmit =
                ((binding1 != null && binding1.btnSubmit != null) ? binding1.btnSubmit : ((binding2 != null && binding2.submitButton != null) ? binding2.submitButton : ((binding3 != null) ? binding3.continueButton : null)));
        this.clMainLayout =
                ((binding1 != null && binding1.clRoot != null) ? binding1.clRoot : ((binding2 != null && binding2.formLayout != null) ? binding2.formLayout : ((binding3 != null) ? binding3.rootLayout : null)));

        // Only binding2 has the card layout, so cardRoot is null without binding2.
        this.cardRoot =
                (binding2 != null) ? binding2.cardLayout : null;
        // The first input is etName in binding1 but emailInput in binding3, and the second is
        // etPhone in binding1 but nameInput in binding3.
        this.edtFirstInput =
                ((binding1 != null && binding1.etName != null) ? binding1.etName : ((binding2 != null && binding2.firstInput != null) ? binding2.firstInput : ((binding3 != null) ? binding3.emailInput : null)));
        this.edtSecondInput =
                ((binding1 != null && binding1.etPhone != null) ? binding1.etPhone : ((binding2 != null && binding2.secondInput != null) ? binding2.secondInput : ((binding3 != null) ? binding3.nameInput : null)));

        // From binding2 the back slot takes ivIconOne, so the view found here depends on the
        // layout.
        this.ivBack =
                ((binding1 != null && binding1.ivBack != null) ? binding1.ivBack : ((binding2 != null && binding2.ivIconOne != null) ? binding2.ivIconOne : ((binding3 != null) ? binding3.backImage : null)));
        this.ivIcon =
                ((binding1 != null && binding1.ivUserImage != null) ? binding1.ivUserImage : ((binding2 != null && binding2.ivPhoto != null) ? binding2.ivPhoto : ((binding3 != null) ? binding3.profileImage : null)));
        this.languageSpinner =
                ((binding1 != null && binding1.spinner != null) ? binding1.spinner : ((binding2 != null && binding2.spinner != null) ? binding2.spinner : ((binding3 != null) ? binding3.languageSpinner : null)));

        // Only binding3 supplies a toolbar; it is null for the other layouts.
        this.toolbar =
                (binding3 != null) ? binding3.toolbar : null;
        // The heading slot takes tvError from binding1, titleText from binding2 and
        // mobileNumberText from binding3.
        this.tvHeading =
                ((binding1 != null && binding1.tvError != null) ? binding1.tvError : ((binding2 != null && binding2.titleText != null) ? binding2.titleText : ((binding3 != null) ? binding3.mobileNumberText : null)));
        // tvTitle resolves to tvMobile, labelText or skipText, depending on which binding provides
        // it first.
        this.tvTitle =
                ((binding1 != null && binding1.tvMobile != null) ? binding1.tvMobile : ((binding2 != null && binding2.labelText != null) ? binding2.labelText : ((binding3 != null) ? binding3.skipText : null)));
        // tvSecondTitle takes binding3's titleText as its final fallback.
        this.tvSecondTitle =
                ((binding1 != null && binding1.tvName != null) ? binding1.tvName : ((binding2 != null && binding2.hintText != null) ? binding2.hintText : ((binding3 != null) ? binding3.titleText : null)));
    }

    /**
     * Every getter returns the field fixed in the constructor and may return null when the layout
     * lacks that view.
     */
    public final MaterialButton getBtnSubmit(){ return btnSubmit;
    }

    public final ConstraintLayout getClMainLayout(){ return clMainLayout;
    }

    /**
     * Non-null only when binding2 is present.
     */
    public final RoundKornerConsLayout getCardRoot(){ return cardRoot;
    }

    public final AppCompatEditText getEdtFirstInput(){ return edtFirstInput;
    }

    public final AppCompatEditText getEdtSecondInput(){ return edtSecondInput;
    }

    public final AppCompatImageView getIvBack(){ return ivBack;
    }

    public final ShapeableImageView getIvIcon(){ return ivIcon;
    }

    public final AppCompatSpinner getLanguageSpinner(){ return languageSpinner;
    }

    /**
     * Non-null only when binding3 is present.
     */
    public final Toolbar getToolbar(){ return toolbar;
    }

    public final AppCompatTextView getTvHeading(){ return tvHeading;
    }

    public final AppCompatTextView getTvTitle(){ return tvTitle;
    }

    public final AppCompatTextView getTvSecondTitle(){ return tvSecondTitle;
    }


}
