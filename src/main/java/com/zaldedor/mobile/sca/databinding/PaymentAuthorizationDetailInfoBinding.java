package com.zaldedor.mobile.sca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.sca.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentAuthorizationDetailInfoBinding implements ViewBinding {
  /**
   * Root of the card; bind casts the given view to MaterialCardView, so another root type fails
   * there.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Held as a plain View, so the layout may use any view type for the dividers without breaking
   * the typed assignment in bind.
   */
  @NonNull
  public final View amountDivider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialTextView infoAmountSubtitle;

  @NonNull
  public final MaterialTextView infoAmountTitle;

  @NonNull
  public final MaterialTextView infoMerchantSubtitle;

  @NonNull
  public final MaterialTextView infoMerchantTitle;

  @NonNull
  public final MaterialTextView infoTimeSubtitle;

  @NonNull
  public final MaterialTextView infoTimeTitle;

  @NonNull
  public final View merchantDivider;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Stores each reference as given; nothing is checked here, so only bind guarantees the views
   * belong to one inflated card.
   */
  public PaymentAuthorizationDetailInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull View amountDivider, @NonNull Guideline endGuideline,
      @NonNull MaterialTextView infoAmountSubtitle, @NonNull MaterialTextView infoAmountTitle,
      @NonNull MaterialTextView infoMerchantSubtitle, @NonNull MaterialTextView infoMerchantTitle,
      @NonNull MaterialTextView infoTimeSubtitle, @NonNull MaterialTextView infoTimeTitle,
      @NonNull View merchantDivider, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.endGuideline = endGuideline;
    this.infoAmountSubtitle = infoAmountSubtitle;
    this.infoAmountTitle = infoAmountTitle;
    this.infoMerchantSubtitle = infoMerchantSubtitle;
    this.infoMerchantTitle = infoMerchantTitle;
    this.infoTimeSubtitle = infoTimeSubtitle;
    this.infoTimeTitle = infoTimeTitle;
    this.merchantDivider = merchantDivider;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAuthorizationDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAuthorizationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment happens next, and only on request, so a
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.payment_authorization_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAuthorizationDetailInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The block's label lets any failed lookup jump straight past the return to the error code,
    // with id left at that view. With several views missing, the one earliest in this order is
    // named.
    missingId: {
      // Resource ids here use underscores while fields use camel case, so renaming an id in the
      // layout means changing the matching constant here, not the field.
      id = R.id.amount_divider;
      View amountDivider = rootView.findViewById(id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.info_amount_subtitle;
      MaterialTextView infoAmountSubtitle = rootView.findViewById(id);
      if (infoAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.info_amount_title;
      MaterialTextView infoAmountTitle = rootView.findViewById(id);
      if (infoAmountTitle == null) {
        break missingId;
      }

      id = R.id.info_merchant_subtitle;
      MaterialTextView infoMerchantSubtitle = rootView.findViewById(id);
      if (infoMerchantSubtitle == null) {
        break missingId;
      }

      id = R.id.info_merchant_title;
      MaterialTextView infoMerchantTitle = rootView.findViewById(id);
      if (infoMerchantTitle == null) {
        break missingId;
      }

      id = R.id.info_time_subtitle;
      MaterialTextView infoTimeSubtitle = rootView.findViewById(id);
      if (infoTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.info_time_title;
      MaterialTextView infoTimeTitle = rootView.findViewById(id);
      if (infoTimeTitle == null) {
        break missingId;
      }

      id = R.id.merchant_divider;
      View merchantDivider = rootView.findViewById(id);
      if (merchantDivider == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed.
      return new PaymentAuthorizationDetailInfoBinding((MaterialCardView) rootView, amountDivider,
          endGuideline, infoAmountSubtitle, infoAmountTitle, infoMerchantSubtitle,
          infoMerchantTitle, infoTimeSubtitle, infoTimeTitle, merchantDivider, startGuideline);
    }
    // The message carries the resource name of the failing id rather than its number, e.g. the
    // amount divider is named by R.id.amount_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
