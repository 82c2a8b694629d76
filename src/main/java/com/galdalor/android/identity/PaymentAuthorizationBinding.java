/*
 * View binding for the payment_authorization layout, whose root is a ScrollView. It holds the
 * title, description, amount, issuer logo, confirm and decline buttons, two guidelines and two
 * bindings for included sub-layouts. inflate creates the view tree and passes it to bind. bind
 * looks up each required child by ID in a fixed order, builds the nested bindings as it reaches
 * them, and either returns a complete binding or throws on the first view it cannot find.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.sca.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final AppCompatImageView cardIssuerLogo;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Binding for the included sub-layout with ID info1, built by that sub-layout's own bind from
   * the include's root view.
   */
  @NonNull
  public final PaymentAuthorizationCardInfoBinding info1;

  @NonNull
  public final PaymentAuthDetailInfoBinding info2;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView title;

  private PaymentAuthorizationBinding(@NonNull ScrollView rootView, @NonNull MaterialTextView amount,
      @NonNull AppCompatImageView cardIssuerLogo, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton declineButton, @NonNull MaterialTextView description,
      @NonNull Guideline endGuideline, @NonNull PaymentAuthorizationCardInfoBinding info1,
      @NonNull PaymentAuthDetailInfoBinding info2, @NonNull Guideline startGuideline,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardIssuerLogo = cardIssuerLogo;
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.description = description;
    this.endGuideline = endGuideline;
    this.info1 = info1;
    this.info2 = info2;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the root is added by hand
    // afterwards, which requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.payment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static PaymentAuthorizationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the ID that was not
    // found, for the error message.
    int id;
    // The first missing view leaves this labelled block with break. Reaching the return at its end
    // means every lookup succeeded.
    missingId: {
      id = R.id.amount;
      // findChildViewById returns null when no view under the root has this ID. The required views
      // are checked in field order, so the error names the first one missing in that order.
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cardIssuerLogo;
      AppCompatImageView cardIssuerLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardIssuerLogo == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.info1;
      View info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required children and can throw before
      // info2 is looked up.
      PaymentAuthorizationCardInfoBinding binding_info1 = PaymentAuthorizationCardInfoBinding.bind(info1);

      id = R.id.info2;
      View info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }
      PaymentAuthDetailInfoBinding binding_info2 = PaymentAuthDetailInfoBinding.bind(info2);

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all children were found.
      return new PaymentAuthorizationBinding((ScrollView) rootView, amount, cardIssuerLogo,
          confirmButton, declineButton, description, endGuideline, binding_info1, binding_info2,
          startGuideline, title);
    }
    // Reached only through break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
