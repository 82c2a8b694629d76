/*
 * Holds direct references to the views of the otp_journey layout: a frame root that wraps a
 * fragment container. Callers either inflate the layout or pass an already inflated tree to bind.
 * Bind looks up the required child by id once, and callers then read the public final fields
 * instead of searching the tree again.
 */
package com.zaldedor.mobile.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.otp.R;

/**
 * A {@link ViewBinding} class which represents the <code>otp_journey.xml</code> layout.
 */
public final class OtpJourneyBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FragmentContainerView navHostFragmentContainer;

    @NonNull
    public final FrameLayout container;

    /**
     * bind passes the same frame object as both rootView and container, so root and container
     * refer to one view.
     */
    public OtpJourneyBinding(
        @NonNull FrameLayout rootView,
        @NonNull FragmentContainerView navHostFragmentContainer,
        @NonNull FrameLayout container
    ) {
        this.root = rootView;
        this.navHostFragmentContainer = navHostFragmentContainer;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static OtpJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpJourneyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is given so the inflater can build layout params from the root element's
        // attributes, while attaching is done separately below. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.otp_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpJourneyBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup returns null, the break skips the return and reaches the throw with id
        // still set to that lookup.
        missingId: {
            id = R.id.otp_navHostFragmentContainer;
            FragmentContainerView navHostFragmentContainer = rootView.findViewById(id);
            if (navHostFragmentContainer == null) {
                break missingId;
            }

            // The cast comes only after the lookup succeeds, and it throws ClassCastException if
            // the layout root is not a FrameLayout.
            FrameLayout container = (FrameLayout) rootView;

            return new OtpJourneyBinding((FrameLayout) rootView, navHostFragmentContainer,
                container);
        }
        // getResourceName turns the int id back into a name of the form package:type/entry, so the
        // message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
