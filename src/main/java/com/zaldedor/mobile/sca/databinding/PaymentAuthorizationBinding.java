/*
 * Gives typed access to the views of the payment authorization screen. inflate builds the tree
 * from the layout resource and hands its root to bind. bind looks up each required view by id,
 * builds bindings for the two included cards, and returns one object holding all of them. The
 * first missing view aborts binding with an exception that names its id, so the layout must keep
 * these ids and view types.
 */
package com.zaldedor.mobile.sca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.sca.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentAuthorizationBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view passed to bind; getRoot returns it so a caller can attach
   * it or set it as content.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Binding for the included card under id info1; its inner views are reached through it, e.g.
   * info1.creditCardNumber.
   */
  @NonNull
  public final PaymentAuthorizationCreditcardInfoBinding info1;

  @NonNull
  public final PaymentAuthorizationDetailInfoBinding info2;

  @NonNull
  public final AppCompatImageView mastercardLogo;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView title;

  public PaymentAuthorizationBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton declineButton, @NonNull MaterialTextView description,
      @NonNull Guideline endGuideline, @NonNull PaymentAuthorizationCreditcardInfoBinding info1,
      @NonNull PaymentAuthorizationDetailInfoBinding info2,
      @NonNull AppCompatImageView mastercardLogo, @NonNull Guideline startGuideline,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.description = description;
    this.endGuideline = endGuideline;
    this.info1 = info1;
    this.info2 = info2;
    this.mastercardLogo = mastercardLogo;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching is done
    // separately so the returned root is the layout's own root. With attachToParent true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.payment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAuthorizationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup and leaves the block at the first view not found, so the
    // code after the block sees the failing id; if several are missing, only the earliest in this
    // order is reported. Assigning a found view to a typed local casts it, so a view of another
    // type throws ClassCastException.
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      MaterialButton declineButton = rootView.findViewById(id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.info1;
      View info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }
      // The nested bind searches only inside the included root and throws its own exception for a
      // missing inner view, before the lookups below run.
      PaymentAuthorizationCreditcardInfoBinding binding_info1 = PaymentAuthorizationCreditcardInfoBinding.bind(info1);

      id = R.id.info2;
      View info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }
      PaymentAuthorizationDetailInfoBinding binding_info2 = PaymentAuthorizationDetailInfoBinding.bind(info2);

      id = R.id.mastercardLogo;
      AppCompatImageView mastercardLogo = rootView.findViewById(id);
      if (mastercardLogo == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after every lookup has
      // succeeded.
      return new PaymentAuthorizationBinding((ScrollView) rootView, amount, confirmButton,
          declineButton, description, endGuideline, binding_info1, binding_info2, mastercardLogo,
          startGuideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
