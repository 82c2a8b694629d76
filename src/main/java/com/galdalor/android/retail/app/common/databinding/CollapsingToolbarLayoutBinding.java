/*
 * Binds the collapsing_toolbar_layout layout to typed fields. inflate inflates the layout and
 * passes its root to bind. bind looks up the CollapsingToolbarLayout and MaterialToolbar children
 * by id and wraps them together with the root, cast to AppBarLayout. If either child is missing,
 * bind throws instead of returning a partial binding.
 */
package com.galdalor.android.retail.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.android.retail.app.common.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the collapsing toolbar layout that screens include as their app bar. The root
 * is the AppBarLayout itself.
 */
public final class CollapsingToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout root;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    private CollapsingToolbarLayoutBinding(@NonNull AppBarLayout root, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CollapsingToolbarLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that the exception below names the view that was
        // missing. For example, if the collapsing layout is found but R.id.collapsingToolbar is
        // not, the message names collapsingToolbar. The toolbar field is found under
        // R.id.collapsingToolbar, not under an id named toolbar.
        int id = R.id.collapsingToolbarLayout;
        CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(view, id);
        if (collapsingToolbarLayout != null) {
            id = R.id.collapsingToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The cast requires the bound view to be an AppBarLayout; any other root throws
                // ClassCastException.
                return new CollapsingToolbarLayoutBinding((AppBarLayout) view, collapsingToolbarLayout, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CollapsingToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollapsingToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is what bind expects; a non-null parent still supplies the layout params.
        View view = inflater.inflate(R.layout.collapsing_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return root;
    }
}
