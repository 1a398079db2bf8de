/*
 * Holds final references to the OTP verification screen's views: a verify button, a PIN entry
 * view, images and texts. The subclass that inflates the layout hands them over once.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;

/** Binding base of activity_otp_flow_two (implemented by OtpVerifyBinding2). */
public abstract class ActivityOtpFlowTwoBinding extends ViewDataBinding {
    public final MaterialButton btnVerify;
    public final ConstraintLayout rootLayout;
    public final RoundKornerConsLayout rkContainer;
    /**
     * PinView comes from an external library; its input handling lives there, not in this binding.
     */
    public final PinView otpView;
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivHeader;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvHeading;

    /**
     * Copies the view arguments into fields in order. ivLogo and ivHeader are both image views,
     * and tvTitle, tvSubtitle and tvHeading are all text views, so a swapped argument still
     * compiles.
     */
    protected ActivityOtpFlowTwoBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton btnVerify, ConstraintLayout rootLayout, RoundKornerConsLayout rkContainer
        , PinView otpView, AppCompatImageView ivLogo, AppCompatImageView ivHeader, LinearLayout llBottomContent
        , AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvHeading) {
        super(bindingComponent, root, localFieldCount);
        this.btnVerify = btnVerify;
        this.rootLayout = rootLayout;
        this.rkContainer = rkContainer;
        this.otpView = otpView;
        this.ivLogo = ivLogo;
        this.ivHeader = ivHeader;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvHeading = tvHeading;
    }
}
