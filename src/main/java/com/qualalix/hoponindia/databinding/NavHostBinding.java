/*
 * Binds a layout whose root is a ConstraintLayout holding a fragment container, using view binding
 * rather than data binding. bind checks that the container child exists before creating the
 * object, and getRoot returns the root view it was given.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.museums22.museumsofgujarat.R;

public final class NavHostBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    private NavHostBinding(ConstraintLayout rootView
        , FragmentContainerView navHostFragment) {
        this.rootView = rootView;
    }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NavHostBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // A missing child breaks out of the labeled block to the throw below instead of
            // returning a binding.
            if (navHostFragment == null) {
                break missingId;
            }

            // The cast requires the passed view to be a ConstraintLayout; any other view type
            // fails with a ClassCastException.
            return new NavHostBinding((ConstraintLayout) rootView, navHostFragment);
        }
        // Converts the numeric id into its resource name so that the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
