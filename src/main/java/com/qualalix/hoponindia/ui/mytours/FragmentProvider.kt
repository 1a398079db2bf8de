/*
 * Wraps a fragment as a function that returns that same fragment on each call.
 */
package com.qualalix.hoponindia.ui.mytours

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
