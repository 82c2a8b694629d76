/*
 * Binds the payment authorization card info layout, whose root is a MaterialCardView, to typed
 * fields for its image, title and card number views. inflate creates the view from that layout and
 * hands it to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first one that is missing. getRoot returns the card view.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentAuthorizationCardInfoBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final MaterialTextView cardTitle;

    @NonNull
    public final MaterialTextView creditCardNumber;

    /**
     * The view passed to bind, kept so that ViewBinding.getRoot can return it.
     */
    @NonNull
    private final MaterialCardView rootView;

    private PaymentAuthorizationCardInfoBinding(@NonNull MaterialCardView materialCardView, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootView = materialCardView;
        this.cardImage = appCompatImageView;
        this.cardTitle = materialTextView;
        this.creditCardNumber = materialTextView2;
    }

    @NonNull
    public static PaymentAuthorizationCardInfoBinding bind(@NonNull View view) {
        // id always holds the id of the most recent lookup. The exception at the end therefore
        // names the first view that could not be found.
        int id = com.zaldedor.mobile.sca.R.id.cardImage;
        // findChildViewById searches below view, so all three ids must belong to its descendants
        // and not to the root itself.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = com.zaldedor.mobile.sca.R.id.cardTitle;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = com.zaldedor.mobile.sca.R.id.creditCardNumber;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (materialTextView2 != null) {
                    // The cast requires the bound view to be a MaterialCardView; any other view
                    // type throws ClassCastException here.
                    return new PaymentAuthorizationCardInfoBinding((MaterialCardView) view, appCompatImageView, materialTextView, materialTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PaymentAuthorizationCardInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater ignores the root's layout_ attributes, since there is no
        // parent to build LayoutParams from.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentAuthorizationCardInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching so that bind always receives the layout root.
        // When attachToParent is true, viewGroup must not be null or addView throws.
        View inflate = layoutInflater.inflate(com.zaldedor.mobile.sca.R.layout.payment_authorization_creditcard_info, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a child is missing, the inflated view is
            // still left in viewGroup when the exception is thrown.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
