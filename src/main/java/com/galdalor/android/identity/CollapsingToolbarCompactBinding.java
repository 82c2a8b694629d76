/*
 * View binding for the compact collapsing-toolbar layout. inflate builds the view tree from the
 * layout resource, then bind finds the toolbar, the collapsing layout and two placeholder text
 * views inside it, and fails at once if any is absent. The root view is itself the AppBarLayout,
 * so root and appBarLayout hold the same object.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class CollapsingToolbarCompactBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Returned by getRoot; bind sets it to the same view it stores in appBarLayout.
     */
    @NonNull
    private final AppBarLayout root;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final MaterialTextView collapsingToolbarMenuPlaceholder;
    @NonNull
    public final MaterialTextView collapsingToolbarPlaceholder;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private CollapsingToolbarCompactBinding(@NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout appBarLayout2, @NonNull MaterialToolbar materialToolbar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView collapsingToolbarPlaceholder) {
        this.root = appBarLayout;
        this.appBarLayout = appBarLayout2;
        this.toolbar = materialToolbar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.collapsingToolbarMenuPlaceholder = materialTextView;
        this.collapsingToolbarPlaceholder = collapsingToolbarPlaceholder;
    }

    @NonNull
    public static CollapsingToolbarCompactBinding bind(@NonNull View view) {
        // The cast requires the given view to be an AppBarLayout; any other view throws
        // ClassCastException before any child is looked up.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        // Children are looked up in order, and id always holds the ID last tried, so the exception
        // names the first missing view.
        int id = com.galdalor.android.retail.app.common.R.id.collapsingToolbar;
        // The toolbar field is filled from the view with the collapsingToolbar ID, not from an ID
        // named after the toolbar.
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
        if (materialToolbar != null) {
            id = com.galdalor.android.retail.app.common.R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
            if (collapsingToolbarLayout != null) {
                id = com.galdalor.android.retail.app.common.R.id.collapsingToolbarMenuPlaceholder;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (materialTextView != null) {
                    id = com.galdalor.android.retail.app.common.R.id.collapsingToolbarPlaceholder;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (materialTextView2 != null) {
                        // The same AppBarLayout is passed twice, filling both root and
                        // appBarLayout.
                        return new CollapsingToolbarCompactBinding(appBarLayout, appBarLayout, materialToolbar, collapsingToolbarLayout, materialTextView, materialTextView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID that failed into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CollapsingToolbarCompactBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, no parent layout params are applied to the inflated root and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CollapsingToolbarCompactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated unattached and added by hand when attachToParent is true, which then requires a
        // non-null parent.
        View inflate = layoutInflater.inflate(com.galdalor.android.retail.app.common.R.layout.collapsing_toolbar_compact_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs after attaching, so a missing child throws after the view has already been
        // added to the parent.
        return bind(inflate);
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return this.root;
    }
}
