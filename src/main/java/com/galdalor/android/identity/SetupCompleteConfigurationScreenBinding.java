/*
 * View binding for the setup-complete configuration screen, whose root is a FrameLayout holding a
 * progress bar. inflate loads the layout and hands it to bind, which finds the progress bar by ID
 * and keeps it with the root. Callers reach the view tree through getRoot and the indicator
 * through the progressBar field.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetupCompleteConfigurationScreenBinding implements ViewBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final FrameLayout rootView;

    private SetupCompleteConfigurationScreenBinding(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static SetupCompleteConfigurationScreenBinding bind(@NonNull View view) {
        int id = com.zaldedor.mobile.card_registration.R.id.setupCompleteConfigurationProgress;
        // The progress bar is searched for among the children of the given view by its resource
        // ID.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            // The view is cast to FrameLayout, so a view of any other type throws
            // ClassCastException.
            return new SetupCompleteConfigurationScreenBinding((FrameLayout) view, progressBar);
        }
        // A missing progress bar throws NullPointerException naming the resource, so no binding is
        // created with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SetupCompleteConfigurationScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This short form inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SetupCompleteConfigurationScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached and added by hand below. When attachToParent is true,
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(com.zaldedor.mobile.card_registration.R.layout.setup_complete_configuration_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
