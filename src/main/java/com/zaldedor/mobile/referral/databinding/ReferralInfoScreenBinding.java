/*
 * Binds the referral info screen layout: a toolbar, an image view, several text views, the
 * referral code with its card, a divider, a continue button, a FrameLayout, a ViewFlipper and a
 * full-screen error view, with the root also exposed as contentLayout. inflate creates the view
 * and passes it to bind. bind looks up sixteen children by id in a fixed order and builds the
 * binding only when all are found. The first absent id stops the lookups with a
 * NullPointerException that names it. A non-ConstraintLayout root throws ClassCastException once
 * the first thirteen lookups pass.
 */
package com.zaldedor.mobile.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.referral.R;

public final class ReferralInfoScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Every field except rootView, contentLayout and referralsErrorView is bound from an id
     * spelled like the field. referralsErrorView comes from the id referralsError.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView referralCodeValue;
    @NonNull
    public final com.google.android.material.card.MaterialCardView referralCodeWrapper;
    @NonNull
    public final com.galdalor.android.design.button.BackbaseButton referralContinueButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView referralInfoCampaignDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView referralInfoCampaignTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView referralInfoCodeExplanation;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView referralInfoCodeTitle;
    /**
     * Declared as plain View, so the lookup accepts a view of any class under this id.
     */
    @NonNull
    public final View referralInfoDivider;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView referralInfoFootnote;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView referralInfoImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView referralInfoSubtitle;
    /**
     * Declared as MaterialTextView, so the view under this id must be a MaterialTextView or a
     * subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView referralInfoTermsButton;
    @NonNull
    public final com.zaldedor.mobile.common.ui.view.FullScreenErrorView referralsErrorView;
    /**
     * The root itself, cast in bind after the first thirteen lookups, so the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout referralsProgress;
    @NonNull
    public final ViewFlipper referralsViewFlipper;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Eight parameters share the MaterialTextView type. Swapping two of them here or in bind's
     * call still compiles and silently binds the wrong views, so keep both lists in step.
     */
    public ReferralInfoScreenBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull com.google.android.material.textview.MaterialTextView referralCodeValue,
                                     @NonNull com.google.android.material.card.MaterialCardView referralCodeWrapper,
                                     @NonNull com.galdalor.android.design.button.BackbaseButton referralContinueButton,
                                     @NonNull com.google.android.material.textview.MaterialTextView referralInfoCampaignDescription,
                                     @NonNull com.google.android.material.textview.MaterialTextView referralInfoCampaignTitle,
                                     @NonNull com.google.android.material.textview.MaterialTextView referralInfoCodeExplanation,
                                     @NonNull com.google.android.material.textview.MaterialTextView referralInfoCodeTitle,
                                     @NonNull View referralInfoDivider,
                                     @NonNull com.google.android.material.textview.MaterialTextView referralInfoFootnote,
                                     @NonNull androidx.appcompat.widget.AppCompatImageView referralInfoImage,
                                     @NonNull com.google.android.material.textview.MaterialTextView referralInfoSubtitle,
                                     @NonNull com.google.android.material.textview.MaterialTextView referralInfoTermsButton,
                                     @NonNull com.zaldedor.mobile.common.ui.view.FullScreenErrorView referralsErrorView,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull android.widget.FrameLayout referralsProgress,
                                     @NonNull ViewFlipper referralsViewFlipper,
                                     @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.referralCodeValue = referralCodeValue;
        this.referralCodeWrapper = referralCodeWrapper;
        this.referralContinueButton = referralContinueButton;
        this.referralInfoCampaignDescription = referralInfoCampaignDescription;
        this.referralInfoCampaignTitle = referralInfoCampaignTitle;
        this.referralInfoCodeExplanation = referralInfoCodeExplanation;
        this.referralInfoCodeTitle = referralInfoCodeTitle;
        this.referralInfoDivider = referralInfoDivider;
        this.referralInfoFootnote = referralInfoFootnote;
        this.referralInfoImage = referralInfoImage;
        this.referralInfoSubtitle = referralInfoSubtitle;
        this.referralInfoTermsButton = referralInfoTermsButton;
        this.referralsErrorView = referralsErrorView;
        this.contentLayout = contentLayout;
        this.referralsProgress = referralsProgress;
        this.referralsViewFlipper = referralsViewFlipper;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root, which is also held in contentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is always told not to attach, and parent only lets it build layout params.
        // Attaching happens through addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.referral_info_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralInfoScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow this order and stop at the first null, leaving id on that lookup. For
            // example, if referralInfoImage is absent, the nine lookups before it succeed and id
            // is R.id.referralInfoImage at the break. The message names it, and the six later
            // lookups and the root cast never run.
            id = R.id.referralCodeValue;
            // The generic findViewById result is checked against the declared type at this
            // assignment, so a view with this id but another class throws ClassCastException
            // instead of breaking out.
            com.google.android.material.textview.MaterialTextView referralCodeValue = rootView.findViewById(id);
            if (referralCodeValue == null) {
                break missingId;
            }

            id = R.id.referralCodeWrapper;
            com.google.android.material.card.MaterialCardView referralCodeWrapper = rootView.findViewById(id);
            if (referralCodeWrapper == null) {
                break missingId;
            }

            id = R.id.referralContinueButton;
            com.galdalor.android.design.button.BackbaseButton referralContinueButton = rootView.findViewById(id);
            if (referralContinueButton == null) {
                break missingId;
            }

            id = R.id.referralInfoCampaignDescription;
            com.google.android.material.textview.MaterialTextView referralInfoCampaignDescription = rootView.findViewById(id);
            if (referralInfoCampaignDescription == null) {
                break missingId;
            }

            id = R.id.referralInfoCampaignTitle;
            com.google.android.material.textview.MaterialTextView referralInfoCampaignTitle = rootView.findViewById(id);
            if (referralInfoCampaignTitle == null) {
                break missingId;
            }

            id = R.id.referralInfoCodeExplanation;
            com.google.android.material.textview.MaterialTextView referralInfoCodeExplanation = rootView.findViewById(id);
            if (referralInfoCodeExplanation == null) {
                break missingId;
            }

            id = R.id.referralInfoCodeTitle;
            com.google.android.material.textview.MaterialTextView referralInfoCodeTitle = rootView.findViewById(id);
            if (referralInfoCodeTitle == null) {
                break missingId;
            }

            id = R.id.referralInfoDivider;
            // Typed only as View, so only absence can fail this lookup, not the view's class.
            View referralInfoDivider = rootView.findViewById(id);
            if (referralInfoDivider == null) {
                break missingId;
            }

            id = R.id.referralInfoFootnote;
            com.google.android.material.textview.MaterialTextView referralInfoFootnote = rootView.findViewById(id);
            if (referralInfoFootnote == null) {
                break missingId;
            }

            id = R.id.referralInfoImage;
            androidx.appcompat.widget.AppCompatImageView referralInfoImage = rootView.findViewById(id);
            if (referralInfoImage == null) {
                break missingId;
            }

            id = R.id.referralInfoSubtitle;
            com.google.android.material.textview.MaterialTextView referralInfoSubtitle = rootView.findViewById(id);
            if (referralInfoSubtitle == null) {
                break missingId;
            }

            id = R.id.referralInfoTermsButton;
            com.google.android.material.textview.MaterialTextView referralInfoTermsButton = rootView.findViewById(id);
            if (referralInfoTermsButton == null) {
                break missingId;
            }

            id = R.id.referralsError;
            com.zaldedor.mobile.common.ui.view.FullScreenErrorView referralsErrorView = rootView.findViewById(id);
            if (referralsErrorView == null) {
                break missingId;
            }

            // Cast after thirteen lookups. A missing id among those is reported even when the root
            // is of the wrong type. If all thirteen are present, a wrong-typed root throws
            // ClassCastException before referralsProgress is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.referralsProgress;
            android.widget.FrameLayout referralsProgress = rootView.findViewById(id);
            if (referralsProgress == null) {
                break missingId;
            }

            id = R.id.referralsViewFlipper;
            ViewFlipper referralsViewFlipper = rootView.findViewById(id);
            if (referralsViewFlipper == null) {
                break missingId;
            }

            id = R.id.toolbar;
            com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The root appears twice:
            // first as rootView and again as contentLayout, the fifteenth argument.
            return new ReferralInfoScreenBinding((ConstraintLayout) rootView, referralCodeValue, referralCodeWrapper,
                    referralContinueButton, referralInfoCampaignDescription, referralInfoCampaignTitle,
                    referralInfoCodeExplanation, referralInfoCodeTitle, referralInfoDivider, referralInfoFootnote,
                    referralInfoImage, referralInfoSubtitle, referralInfoTermsButton, referralsErrorView, contentLayout,
                    referralsProgress, referralsViewFlipper, toolbar);
        }
        // Reached only through a break; getResourceName turns id into its package:type/entry name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
