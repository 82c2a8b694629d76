/*
 * Binds the csd_options_screen layout to typed view fields. bind looks up each required child by
 * ID and throws a NullPointerException naming the first ID it cannot find. The inflate overloads
 * inflate the layout, add it to the parent only when asked, and then call bind, so every binding
 * goes through the same checks.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.android.card_management_extension.common.views.CustomCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class CsdOptionsScreenBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView itemsContainer;
    /**
     * Not a child lookup: this is the root view itself, so it and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final RecyclerView optionsRecyclerView;
    @NonNull
    public final CustomCardView paymentCard;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    private CsdOptionsScreenBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView itemsContainer, @NonNull CustomCardView paymentCard, @NonNull RecyclerView optionsRecyclerView, @NonNull LinearLayout itemsLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.itemsContainer = itemsContainer;
        this.paymentCard = paymentCard;
        this.optionsRecyclerView = optionsRecyclerView;
        this.itemsLayout = itemsLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CsdOptionsScreenBinding bind(@NonNull View rootView) {
        // id2 always holds the ID being looked up, so when a lookup returns null the exception
        // below names that view; for example, if the container is found but the payment card is
        // not, id2 holds csdOptionsPaymentCard.
        int id2 = com.galdalor.android.card_management_extension_idemia.R.id.csdOptionsItemsContainer;
        MaterialCardView itemsContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id2);
        if (itemsContainer != null) {
            id2 = com.galdalor.android.card_management_extension_idemia.R.id.csdOptionsPaymentCard;
            CustomCardView paymentCard = (CustomCardView) ViewBindings.findChildViewById(rootView, id2);
            if (paymentCard != null) {
                id2 = com.galdalor.android.card_management_extension_idemia.R.id.csdOptionsRecyclerView;
                RecyclerView optionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
                if (optionsRecyclerView != null) {
                    // The root is cast, so a layout whose root is not a LinearLayout fails here
                    // with a ClassCastException instead of the missing-view error.
                    LinearLayout itemsLayout = (LinearLayout) rootView;
                    id2 = com.galdalor.android.card_management_extension_idemia.R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id2);
                    if (toolbar != null) {
                        return new CsdOptionsScreenBinding((LinearLayout) rootView, itemsContainer, paymentCard, optionsRecyclerView, itemsLayout, toolbar);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name turns the numeric ID into
        // a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CsdOptionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout parameters from the XML are not applied, and the view
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsdOptionsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here; attaching is done by hand below, so that bind
        // always receives the inflated root and not the parent.
        View root = inflater.inflate(com.galdalor.android.card_management_extension_idemia.R.layout.csd_options_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
