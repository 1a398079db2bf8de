/*
 * Collapses three optional layout bindings into one fixed set of nine views. Callers get a button,
 * an input, icons and texts without knowing which layout was inflated. The constructor resolves
 * every view once and stores it in a final field, and the getters only read those fields. The
 * fields never change after construction.
 */
package com.qualalix.hoponindia.ui.login;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualalix.hoponindia.databinding.ActivityLoginFlowTwoBinding;
import com.qualalix.hoponindia.databinding.MobileEntryBinding;
import com.qualalix.hoponindia.databinding.SearchInputBinding;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Gives common access to the login views of whichever layout binding is present;
 * each view is taken from the first binding that provides a non-null one.
 */
public final class LoginViewBindings {
    private final MaterialButton button;
    private final ConstraintLayout container;
    private final AppCompatEditText editText;

    private final AppCompatImageView icon;

    private final AppCompatTextView title;

    /**
     * Set only from the login-flow binding. It is null whenever that binding is not passed.
     */
    private final RoundKornerConsLayout roundLayout;

    /**
     * Like roundLayout, this comes only from the login-flow binding and is null without it.
     */
    private final AppCompatTextView subtitle;

    private final AppCompatImageView backIcon;

    /**
     * Has no search-input fallback, so with only a search-input binding this stays null.
     */
    private final AppCompatImageView closeIcon;


    /**
     * Any or all arguments may be null, and with all three null every getter returns null. Each
     * fallback tests the value resolved so far rather than the binding. So a binding that is
     * present but holds a null view is skipped in favour of the next one.
     */
    public LoginViewBindings(MobileEntryBinding mobileEntry, ActivityLoginFlowTwoBinding loginFlow, SearchInputBinding searchInput) {
        // Example: if mobileEntry.mobileInput is non-null it wins, even when loginFlow is also
        // given. If mobileEntry is null and loginFlow.editText is null, the value falls through to
        // searchInput.inputEditText.
        AppCompatEditText resolvedEditText = mobileEntry != null ? mobileEntry.mobileInput : null;
        if (resolvedEditText == null && loginFlow != null) {
            resolvedEditText = loginFlow.editText;
        }
        if (resolvedEditText == null && searchInput != null) {
            resolvedEditText = searchInput.inputEditText;
        }
        this.editText = resolvedEditText;

        MaterialButton resolvedButton = mobileEntry != null ? mobileEntry.btnContinue : null;
        if (resolvedButton == null && loginFlow != null) {
            resolvedButton = loginFlow.button;
        }
        if (resolvedButton == null && searchInput != null) {
            resolvedButton = searchInput.submitButton;
        }
        this.button = resolvedButton;

        ConstraintLayout resolvedContainer = mobileEntry != null ? mobileEntry.layoutRoot : null;
        if (resolvedContainer == null && loginFlow != null) {
            resolvedContainer = loginFlow.container;
        }
        if (resolvedContainer == null && searchInput != null) {
            resolvedContainer = searchInput.rootLayout;
        }
        this.container = resolvedContainer;

        AppCompatImageView resolvedIcon = mobileEntry != null ? mobileEntry.flagIcon : null;
        if (resolvedIcon == null && loginFlow != null) {
            resolvedIcon = loginFlow.icon;
        }
        if (resolvedIcon == null && searchInput != null) {
            resolvedIcon = searchInput.firstImage;
        }
        this.icon = resolvedIcon;

        AppCompatTextView resolvedTitle = mobileEntry != null ? mobileEntry.countryCodeText : null;
        if (resolvedTitle == null && loginFlow != null) {
            resolvedTitle = loginFlow.title;
        }
        if (resolvedTitle == null && searchInput != null) {
            resolvedTitle = searchInput.titleText;
        }
        this.title = resolvedTitle;

        // The mobile-entry dropdown image fills the close-icon slot, and only two sources are
        // tried here.
        AppCompatImageView resolvedCloseIcon = mobileEntry != null ? mobileEntry.ivDropdown : null;
        if (resolvedCloseIcon == null && loginFlow != null) {
            resolvedCloseIcon = loginFlow.closeIcon;
        }

        this.closeIcon = resolvedCloseIcon;

        // Neither of the other two bindings supplies a view for this slot.
        if (loginFlow != null) {
            this.roundLayout = loginFlow.roundLayout;
        } else {
            this.roundLayout = null;
        }

        if (loginFlow != null) {
            this.subtitle = loginFlow.subtitle;
        } else {
            this.subtitle = null;
        }

        // The search input's second image is the last fallback for the back icon.
        AppCompatImageView resolvedBackIcon = mobileEntry != null ? mobileEntry.ivBack : null;
        if (resolvedBackIcon == null && loginFlow != null) {
            resolvedBackIcon = loginFlow.backIcon;
        }
        if (resolvedBackIcon == null && searchInput != null) {
            resolvedBackIcon = searchInput.secondImage;
        }

        this.backIcon = resolvedBackIcon;

    }

    /**
     * Each getter may return null when none of the given bindings supplied that view.
     */
    public final MaterialButton getButton() {
        return button;
    }

    public final ConstraintLayout getContainer() {
        return container;
    }

    public final RoundKornerConsLayout getRoundLayout() {
        return roundLayout;
    }

    public final AppCompatEditText getEditText() {
        return editText;
    }

    public final AppCompatImageView getIcon() {
        return icon;
    }

    public final AppCompatImageView getBackIcon() {
        return backIcon;
    }

    public final AppCompatTextView getTitle() {
        return title;
    }

    public final AppCompatImageView getCloseIcon() {
        return closeIcon;
    }

    public final AppCompatTextView getSubtitle() {
        return subtitle;
    }
}
