/*
 * Resolves the home screen's drawer, navigation view, list, avatar, title and root layout from up
 * to three drawer-related bindings. For each view, the DrawerLayoutBinding is preferred, then the
 * DrawerHomeBinding, then the NavigationDrawerBaseBinding. All resolution happens once in the
 * constructor. The getters return fixed references that are null when no binding yields the view.
 */
package com.qualalix.hoponindia.ui.home;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.DrawerHomeBinding;
import com.qualalix.hoponindia.databinding.DrawerLayoutBinding;
import com.qualalix.hoponindia.databinding.NavigationDrawerBaseBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

public final class HomeActivityViews {
    private DrawerLayoutBinding homeBinding;
    private DrawerHomeBinding contentBinding;
    private NavigationDrawerBaseBinding navBinding;

    private final DrawerLayout drawerLayout;
    private final ShapeableImageView avatarImage;
    private final NavigationView navigationView;
    private final RecyclerView recyclerView;
    private final AppCompatTextView titleText;

    private final ConstraintLayout rootLayout;

    public HomeActivityViews(
            DrawerLayoutBinding homeBinding,
            DrawerHomeBinding contentBinding,
            NavigationDrawerBaseBinding navBinding
    ) {
        this.homeBinding = homeBinding;
        this.contentBinding = contentBinding;
        this.navBinding = navBinding;

        // Each view is taken from the first binding that provides a non-null one.
        drawerLayout = homeBinding != null && homeBinding.drawerLayout != null ? homeBinding.drawerLayout
                : contentBinding != null && contentBinding.drawerLayout != null ? contentBinding.drawerLayout
                : navBinding != null ? navBinding.drawerLayout : null;

        // The navigation binding names this view navView rather than navigationView, so its chain
        // ends with a different field name.
        navigationView = homeBinding != null && homeBinding.navigationView != null ? homeBinding.navigationView
                : contentBinding != null && contentBinding.navigationView != null ? contentBinding.navigationView
                : navBinding != null ? navBinding.navView : null;

        // Worked case: homeBinding is given but its rvList is null, and contentBinding is null, so
        // navBinding.rvDrawer is chosen. If navBinding is also null, recyclerView is null.
        recyclerView = homeBinding != null && homeBinding.rvList != null ? homeBinding.rvList
                : contentBinding != null && contentBinding.toursList != null ? contentBinding.toursList
                : navBinding != null ? navBinding.rvDrawer : null;

        avatarImage = homeBinding != null && homeBinding.imageProfile != null ? homeBinding.imageProfile
                : contentBinding != null && contentBinding.avatarImage != null ? contentBinding.avatarImage
                : navBinding != null ? navBinding.ivProfile : null;

        // The candidates are tvLoginDrawer, titleView and tvText. Whichever text view wins is the
        // one callers update through getTitleText.
        titleText = homeBinding != null && homeBinding.tvLoginDrawer != null ? homeBinding.tvLoginDrawer
                : contentBinding != null && contentBinding.titleView != null ? contentBinding.titleView
                : navBinding != null ? navBinding.tvText : null;

        // The last candidate, clRoot, is not null-checked, so a null field there simply yields a
        // null rootLayout.
        rootLayout = homeBinding != null && homeBinding.clContent != null ? homeBinding.clContent
                : contentBinding != null && contentBinding.rootLayout != null ? contentBinding.rootLayout
                : navBinding != null ? navBinding.clRoot : null;
    }

    /**
     * Each getter returns the reference fixed in the constructor, and that reference may be null.
     */
    public DrawerLayout getDrawerLayout() { return drawerLayout; }
    public ShapeableImageView getAvatarImage() { return avatarImage; }
    public NavigationView getNavigationView() { return navigationView; }
    public RecyclerView getRecyclerView() { return recyclerView; }
    public AppCompatTextView getTitleText() { return titleText; }
    public ConstraintLayout getRootLayout() { return rootLayout; }
}
