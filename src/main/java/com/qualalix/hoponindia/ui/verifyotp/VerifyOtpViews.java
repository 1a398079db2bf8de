/*
 * Collects the OTP screen's views from three possible layout bindings into a single set of
 * getters, so callers need not know which layout was inflated. Each binding argument may be null.
 * Any view that none of the given layouts provides stays null, so any getter can return null. When
 * all three bindings are null, every field is null.
 */
package com.qualalix.hoponindia.ui.verifyotp;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.qualalix.hoponindia.databinding.OtpBinding;
import com.qualalix.hoponindia.databinding.OtpVerificationBinding;
import com.qualalix.hoponindia.databinding.ActivityOtpFlowTwoBinding;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;

public final class VerifyOtpViews {
    private final ConstraintLayout root;
    private final RoundKornerConsLayout roundLayout;
    /**
     * Holds the PIN entry view, which getPinView returns.
     */
    private final PinView verifyButton;
    /**
     * Holds the submit button, which getVerifyButton returns.
     */
    private final MaterialButton verifyButton2;
    private final AppCompatImageView backImage;
    private final AppCompatImageView logoImage;
    private final AppCompatImageView infoImage;
    private final AppCompatTextView messageText;
    private final AppCompatTextView resendText;
    private final AppCompatTextView titleText;

    // Each view is taken from the first binding that provides it, in the order bOld, bNew, bOld2
    public VerifyOtpViews(OtpBinding bOld, ActivityOtpFlowTwoBinding bNew, OtpVerificationBinding bOld2) {
        // A candidate is skipped when its binding or its field is null, and bOld2's field is the
        // last resort with no field check. Example: if bOld is null and bNew.otpView is set, the
        // result is bNew.otpView, even when bOld2 is also given.
        verifyButton = (bOld != null && bOld.pinView != null) ? bOld.pinView : ((bNew != null && bNew.otpView != null) ? bNew.otpView : (bOld2 != null ? bOld2.otpView : null));
        resendText = (bOld != null && bOld.subtitleText != null) ? bOld.subtitleText : ((bNew != null && bNew.tvSubtitle != null) ? bNew.tvSubtitle : (bOld2 != null ? bOld2.tvSubtitle : null));
        verifyButton2 = (bOld != null && bOld.submitButton != null) ? bOld.submitButton : ((bNew != null && bNew.btnVerify != null) ? bNew.btnVerify : (bOld2 != null ? bOld2.btnVerify : null));
        // For bOld2 the root comes from its clRoot view, because that layout has no rootLayout
        // field in this mapping.
        root = (bOld != null && bOld.rootLayout != null) ? bOld.rootLayout : ((bNew != null && bNew.rootLayout != null) ? bNew.rootLayout : (bOld2 != null ? bOld2.clRoot : null));
        // The back image is bOld2's, else bOld's; only bNew offers the logo, round container and
        // heading, so these are null for the other layouts.
        backImage = bOld2 != null ? bOld2.ivBack : (bOld != null ? bOld.backImage : null);
        logoImage = bNew != null ? bNew.ivLogo : null;
        roundLayout = bNew != null ? bNew.rkContainer : null;
        // If bOld is the only binding, this takes bOld.backImage, so backImage and infoImage are
        // then the same view. bOld2 supplies its close icon here.
        infoImage = (bOld != null && bOld.backImage != null) ? bOld.backImage : ((bNew != null && bNew.ivHeader != null) ? bNew.ivHeader : (bOld2 != null ? bOld2.ivClose : null));
        titleText = bNew != null ? bNew.tvHeading : null;
        // The message comes from each layout's title field, not from the heading that titleText
        // takes from bNew.
        messageText = (bOld != null && bOld.titleText != null) ? bOld.titleText : ((bNew != null && bNew.tvTitle != null) ? bNew.tvTitle : (bOld2 != null ? bOld2.tvTitle : null));
    }

    public final ConstraintLayout getRootLayout() { return root; }
    public final RoundKornerConsLayout getRoundLayout() { return roundLayout; }
    public final AppCompatImageView getBackImage() { return backImage; }
    public final AppCompatImageView getLogoImage() { return logoImage; }
    public final AppCompatImageView getInfoImage() { return infoImage; }
    public final AppCompatTextView getTitleText() { return titleText; }
    public final AppCompatTextView getMessageText() { return messageText; }

    /**
     * Returns null when no binding supplied a PIN view.
     */
    public final PinView getPinView() {
        return verifyButton;
    }

    public final AppCompatTextView getResendText() {
        return resendText;
    }

    public final MaterialButton getVerifyButton() {
        return verifyButton2;
    }
}
