/*
 * Binds the csd_details_screen layout's views into typed fields. bind looks up each required child
 * by ID in a fixed order and throws NullPointerException naming the first one that is absent. The
 * inflate overloads inflate the layout and then call bind. The root must itself be a LinearLayout,
 * because it is exposed both through getRoot and as contentLayout.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.galdalor.android.card_management_extension.common.views.CustomCardView;
import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.design.inlinealert.InlineAlert;
import com.google.android.material.appbar.MaterialToolbar;

public final class CsdDetailsScreenBinding implements ViewBinding {
    @NonNull
    public final BackbaseButton actionButton;
    /**
     * Returned by getRoot. It is the same object as contentLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FullScreenErrorView errorView;
    @NonNull
    public final CustomCardView paymentCardView;
    @NonNull
    public final AppCompatImageView paymentCardImage;
    /**
     * This view is not looked up by ID; it is the bound root itself.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final InlineAlert successAlert;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances come only from bind.
     */
    private CsdDetailsScreenBinding(@NonNull LinearLayout rootView, @NonNull BackbaseButton actionButton,
            @NonNull FullScreenErrorView errorView, @NonNull CustomCardView paymentCardView,
            @NonNull AppCompatImageView paymentCardImage, @NonNull LinearLayout contentLayout,
            @NonNull InlineAlert successAlert, @NonNull ViewFlipper viewFlipper,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.errorView = errorView;
        this.paymentCardView = paymentCardView;
        this.paymentCardImage = paymentCardImage;
        this.contentLayout = contentLayout;
        this.successAlert = successAlert;
        this.viewFlipper = viewFlipper;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CsdDetailsScreenBinding bind(@NonNull View rootView) {
        String missingId;

        // id always holds the ID of the lookup in progress. When a lookup returns null and the
        // nested ifs fall through, id still names the view that was missing.
        int id = com.galdalor.android.card_management_extension_idemia.R.id.csdDetailsActionButton;
        // Each cast throws ClassCastException if a view with this ID exists but has a different
        // type; NullPointerException is thrown only when the view is absent.
        BackbaseButton actionButton = (BackbaseButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = com.galdalor.android.card_management_extension_idemia.R.id.csdDetailsError;
            FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                id = com.galdalor.android.card_management_extension_idemia.R.id.csdDetailsPaymentCard;
                CustomCardView paymentCardView = (CustomCardView) ViewBindings.findChildViewById(
                        rootView, id);
                if (paymentCardView != null) {
                    id = com.galdalor.android.card_management_extension_idemia.R.id.csdDetailsPaymentCardDataImage;
                    AppCompatImageView paymentCardImage = (AppCompatImageView) ViewBindings.findChildViewById(
                            rootView, id);
                    if (paymentCardImage != null) {
                        // The root is cast directly. A root that is not a LinearLayout throws
                        // ClassCastException here, even though the four lookups before it
                        // succeeded.
                        LinearLayout contentLayout = (LinearLayout) rootView;
                        id = com.galdalor.android.card_management_extension_idemia.R.id.csdDetailsSuccessActionAlert;
                        InlineAlert successAlert = (InlineAlert) ViewBindings.findChildViewById(
                                rootView, id);
                        if (successAlert != null) {
                            id = com.galdalor.android.card_management_extension_idemia.R.id.csdDetailsViewFlipper;
                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(
                                    rootView, id);
                            if (viewFlipper != null) {
                                id = com.galdalor.android.card_management_extension_idemia.R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(
                                        rootView, id);
                                if (toolbar != null) {
                                    // contentLayout is passed twice, once as the root and once as
                                    // the content field.
                                    return new CsdDetailsScreenBinding(
                                            contentLayout, actionButton, errorView, paymentCardView, paymentCardImage,
                                            contentLayout, successAlert, viewFlipper, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the error message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CsdDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated view is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsdDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that inflate returns the layout's own root, which
        // bind needs. The parent, if given, only supplies layout parameters.
        View view = inflater.inflate(com.galdalor.android.card_management_extension_idemia.R.layout.csd_details_screen,
                parent, false);
        // If attachToParent is true and parent is null, this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding happens after attaching. A missing view therefore throws after the view has
        // already been added to the parent.
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
