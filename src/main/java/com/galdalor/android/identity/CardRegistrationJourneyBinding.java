/*
 * Binds the card registration journey layout: a FrameLayout root holding a background image, a
 * fragment container for navigation and a CoordinatorLayout screen container. Callers either
 * inflate the layout through inflate, which then calls bind, or pass an existing view to bind
 * directly. bind resolves every child view at once and fails fast if any is absent.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All view fields are resolved once in bind and never change, so holders can keep them for the
 * life of the view.
 */
public final class CardRegistrationJourneyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView backgroundView;

    @NonNull
    public final FragmentContainerView navHostContainer;

    /**
     * Holds the same FrameLayout as rootLayout, because bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final CoordinatorLayout screenContainer;

    private CardRegistrationJourneyBinding(@NonNull final FrameLayout rootViewId, @NonNull final ImageView backgroundView, @NonNull final FragmentContainerView navHostFragment,
                                           @NonNull final FrameLayout rootContainerId, @NonNull final CoordinatorLayout screenContainer) {
        this.rootLayout = rootViewId;
        this.backgroundView = backgroundView;
        this.navHostContainer = navHostFragment;
        this.rootContainer = rootContainerId;
        this.screenContainer = screenContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardRegistrationJourneyBinding bind(@NonNull final View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id that
        // was not found, and the exception below names exactly that view.
        int id = com.zaldedor.mobile.card_registration.R.id.cardregistrationJourney_backgroundView;
        final ImageView backgroundView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backgroundView != null) {
            id = com.zaldedor.mobile.card_registration.R.id.cardregistrationJourney_navHostFragmentContainer;
            final FragmentContainerView navHostFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (navHostFragmentContainer != null) {
                // The root itself is cast rather than looked up; passing a view that is not a
                // FrameLayout throws ClassCastException here, not the missing-view exception.
                final FrameLayout frameLayout = (FrameLayout) view;
                id = com.zaldedor.mobile.card_registration.R.id.cardregistrationJourney_screenContainer;
                final CoordinatorLayout screenContainerView = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                if (screenContainerView != null) {
                    return new CardRegistrationJourneyBinding(frameLayout, backgroundView, navHostFragmentContainer,
                            frameLayout, screenContainerView);
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the id
        // into its full resource name for the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardRegistrationJourneyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRegistrationJourneyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout is always inflated unattached; attaching is done by hand below, so a null
        // parent with attachToParent true fails at addView.
        final View root = inflater.inflate(com.zaldedor.mobile.card_registration.R.layout.cardregistration_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
