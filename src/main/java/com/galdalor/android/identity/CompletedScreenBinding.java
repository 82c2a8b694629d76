/*
 * View binding for the completed_screen layout. inflate inflates the layout and passes the view to
 * bind, which looks up each required child by ID and stores direct references to them. The root is
 * a ConstraintLayout and is stored twice: as rootView for getRoot and as completedChallengeSdk.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.android.design.button.BackbaseButton;

public final class CompletedScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout completedChallengeSdk;

    @NonNull
    public final AppCompatImageView completedIcon;

    @NonNull
    public final TextView completedTitle;

    @NonNull
    public final BackbaseButton primaryButton;

    /**
     * Returned by getRoot; the same object is also exposed as completedChallengeSdk.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BackbaseButton secondaryButton;

    @NonNull
    public final TextView tvCompletedDescription;

    private CompletedScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout completedChallengeSdk, @NonNull AppCompatImageView completedIcon, @NonNull BackbaseButton primaryButton, @NonNull BackbaseButton secondaryButton, @NonNull TextView tvCompletedDescription, @NonNull TextView completedTitle) {
        this.rootView = rootView;
        this.completedChallengeSdk = completedChallengeSdk;
        this.completedIcon = completedIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tvCompletedDescription = tvCompletedDescription;
        this.completedTitle = completedTitle;
    }

    @NonNull
    public static CompletedScreenBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that isn't a ConstraintLayout fails with
        // ClassCastException, not the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id is reassigned before each lookup, so on failure it holds the first missing view's ID;
        // e.g. if primaryBtn is absent, the exception names primaryBtn's resource.
        int id = com.galdalor.android.retail.app.common.R.id.ivCompletedIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView != null) {
            id = com.galdalor.android.retail.app.common.R.id.primaryBtn;
            BackbaseButton backbaseButton = (BackbaseButton) ViewBindings.findChildViewById(rootView, id);
            if (backbaseButton != null) {
                id = com.galdalor.android.retail.app.common.R.id.secondaryBtn;
                BackbaseButton backbaseButton2 = (BackbaseButton) ViewBindings.findChildViewById(rootView, id);
                if (backbaseButton2 != null) {
                    id = com.galdalor.android.retail.app.common.R.id.tvCompletedDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = com.galdalor.android.retail.app.common.R.id.tvCompletedTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            // The description view is passed before the title to match the
                            // constructor's parameter order; swapping them would wire each field
                            // to the other TextView.
                            return new CompletedScreenBinding(constraintLayout, constraintLayout, appCompatImageView, backbaseButton, backbaseButton2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CompletedScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompletedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and the view is added by hand when requested,
        // so bind receives the inflated root rather than the parent; attachToParent true with a
        // null parent throws NullPointerException at addView.
        View view = inflater.inflate(com.galdalor.android.retail.app.common.R.layout.completed_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
