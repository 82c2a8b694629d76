/*
 * Binds the setup_complete_journey layout. inflate builds the tree, and bind looks up the
 * background image and the fragment container by id. bind stops at the first missing view with a
 * NullPointerException that names it.
 */
package com.zaldedor.mobile.card_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.card_registration.R;

/**
 * A {@link ViewBinding} class which represents the <code>setup_complete_journey.xml</code> layout.
 */
public final class SetupCompleteJourneyBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final FragmentContainerView content;

    private SetupCompleteJourneyBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView background,
        @NonNull FragmentContainerView content
    ) {
        this.rootView = rootView;
        this.background = background;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetupCompleteJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetupCompleteJourneyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attach false keeps root as the layout's own view for bind. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.setup_complete_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetupCompleteJourneyBinding bind(@NonNull View rootView) {
        int id;
        // Checks run background first, then content. id holds the one that failed, which becomes
        // the message.
        missingId: {
            id = R.id.setupCompleteJourney_backgroundView;
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.setupComplete_navHostFragmentContainer;
            FragmentContainerView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new SetupCompleteJourneyBinding((FrameLayout) rootView, background, content);
        }
        // getResourceName gives the full package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
