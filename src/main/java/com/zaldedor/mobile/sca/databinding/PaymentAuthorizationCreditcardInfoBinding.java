package com.zaldedor.mobile.sca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.sca.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentAuthorizationCreditcardInfoBinding implements ViewBinding {
  /**
   * Root of the card, which bind requires to be a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final Guideline cardStartGuideline;

  @NonNull
  public final MaterialTextView cardTitle;

  @NonNull
  public final MaterialTextView creditCardNumber;

  public PaymentAuthorizationCreditcardInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView cardImage, @NonNull Guideline cardStartGuideline,
      @NonNull MaterialTextView cardTitle, @NonNull MaterialTextView creditCardNumber) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardStartGuideline = cardStartGuideline;
    this.cardTitle = cardTitle;
    this.creditCardNumber = creditCardNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAuthorizationCreditcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAuthorizationCreditcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below, and only when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_authorization_creditcard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAuthorizationCreditcardInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in field order; the first null leaves this block with id still naming that view,
    // which the message below reports. A view found under an id but of another type fails its
    // typed assignment with ClassCastException.
    missingId: {
      id = R.id.cardImage;
      AppCompatImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardStartGuideline;
      Guideline cardStartGuideline = rootView.findViewById(id);
      if (cardStartGuideline == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      MaterialTextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.creditCardNumber;
      MaterialTextView creditCardNumber = rootView.findViewById(id);
      if (creditCardNumber == null) {
        break missingId;
      }

      // Cast after all lookups, so a wrong root type surfaces only once every inner view was
      // found.
      return new PaymentAuthorizationCreditcardInfoBinding((MaterialCardView) rootView, cardImage,
          cardStartGuideline, cardTitle, creditCardNumber);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
