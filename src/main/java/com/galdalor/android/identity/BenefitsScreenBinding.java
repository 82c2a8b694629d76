/*
 * View binding for the benefits screen layout. bind looks up each required child view by id on a
 * given root and wraps them together with that root; inflate and inflateInto inflate the layout
 * first and then call bind. Every public field is non-null once construction succeeds, because
 * bind throws on the first child it cannot find.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.google.android.material.appbar.MaterialToolbar;

public final class BenefitsScreenBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final FullScreenErrorView errorView;
    @NonNull
    public final FrameLayout progressView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Not looked up by id: it is the root view itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    private final ConstraintLayout rootLayout;

    private BenefitsScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView benefitsBannerImage, @NonNull FullScreenErrorView benefitsError, @NonNull FrameLayout benefitsProgress, @NonNull RecyclerView benefitsRecyclerView, @NonNull ConstraintLayout contentLayout, @NonNull ViewFlipper viewFlipper, @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.bannerImage = benefitsBannerImage;
        this.errorView = benefitsError;
        this.progressView = benefitsProgress;
        this.recyclerView = benefitsRecyclerView;
        this.contentLayout = contentLayout;
        this.viewFlipper = viewFlipper;
        this.toolbar = toolbar;
    }

    /**
     * Checks the children in a fixed order (banner image, error view, progress frame, recycler,
     * view flipper, toolbar) and stops at the first missing one. A view with the right id but
     * another type fails with a ClassCastException, and so does a root that is not a
     * ConstraintLayout.
     */
    @NonNull
    public static BenefitsScreenBinding bind(@NonNull View rootView) {
        String missingId;

        // id is overwritten before each lookup, so when a lookup returns null it still holds the
        // id that failed, and the error below names that view.
        int id = com.galdalor.android.benefits.R.id.benefitsBannerImage;
        AppCompatImageView benefitsBannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (benefitsBannerImage != null) {
            id = com.galdalor.android.benefits.R.id.benefitsError;
            FullScreenErrorView benefitsError = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
            if (benefitsError != null) {
                id = com.galdalor.android.benefits.R.id.benefitsProgress;
                FrameLayout benefitsProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (benefitsProgress != null) {
                    id = com.galdalor.android.benefits.R.id.benefitsRecyclerView;
                    RecyclerView benefitsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (benefitsRecyclerView != null) {
                        // This cast needs no lookup and cannot be missing; it runs after the
                        // recycler check, so a missing earlier child is reported before a wrong
                        // root type would be.
                        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

                        id = com.galdalor.android.benefits.R.id.benefitsViewFlipper;
                        ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                        if (viewFlipper != null) {
                            id = com.galdalor.android.benefits.R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new BenefitsScreenBinding((ConstraintLayout) rootView, benefitsBannerImage, benefitsError,
                                        benefitsProgress, benefitsRecyclerView, contentLayout, viewFlipper, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the progress frame is absent, id still equals benefitsProgress here, so the
        // message carries that view's resource name.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BenefitsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing can be attached, so the returned root is in no hierarchy.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static BenefitsScreenBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParentChecked) {
        // Always inflated with attachToRoot false so that inflate returns the layout root itself,
        // which bind needs; attaching, when asked for, is done by hand just after.
        View root = inflater.inflate(com.galdalor.android.benefits.R.layout.benefits_screen, parent, false);
        // parent must be non-null when attachToParentChecked is true, or addView throws.
        if (attachToParentChecked) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
