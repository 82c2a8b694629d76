/*
 * Binds the payment authorization detail info layout: a MaterialCardView root holding amount,
 * merchant and time title and subtitle texts, two dividers, and start and end guidelines. inflate
 * builds the hierarchy and passes it to bind, which looks up each child by ID and throws on the
 * first one absent. A returned binding holds non-null references to all ten children, so callers
 * read its public fields instead of repeating lookups.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.sca.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentAuthDetailInfoBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final MaterialCardView root;

  @androidx.annotation.NonNull
  public final View amountDivider;

  @androidx.annotation.NonNull
  public final Guideline endGuideline;

  @androidx.annotation.NonNull
  public final MaterialTextView infoAmountSubtitle;

  @androidx.annotation.NonNull
  public final MaterialTextView infoAmountTitle;

  @androidx.annotation.NonNull
  public final MaterialTextView infoMerchantSubtitle;

  @androidx.annotation.NonNull
  public final MaterialTextView infoMerchantTitle;

  @androidx.annotation.NonNull
  public final MaterialTextView infoTimeSubtitle;

  @androidx.annotation.NonNull
  public final MaterialTextView infoTimeTitle;

  @androidx.annotation.NonNull
  public final View merchantDivider;

  /**
   * Like every public field, it is set once in the constructor from a view that bind found, so it
   * is never null afterwards.
   */
  @androidx.annotation.NonNull
  public final Guideline startGuideline;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private PaymentAuthDetailInfoBinding(@androidx.annotation.NonNull MaterialCardView root,
      @androidx.annotation.NonNull View amountDivider, @androidx.annotation.NonNull Guideline endGuideline,
      @androidx.annotation.NonNull MaterialTextView infoAmountSubtitle,
      @androidx.annotation.NonNull MaterialTextView infoAmountTitle,
      @androidx.annotation.NonNull MaterialTextView infoMerchantSubtitle,
      @androidx.annotation.NonNull MaterialTextView infoMerchantTitle,
      @androidx.annotation.NonNull MaterialTextView infoTimeSubtitle,
      @androidx.annotation.NonNull MaterialTextView infoTimeTitle,
      @androidx.annotation.NonNull View merchantDivider, @androidx.annotation.NonNull Guideline startGuideline) {
    this.root = root;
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
  @androidx.annotation.NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static PaymentAuthDetailInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PaymentAuthDetailInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives the layout's
    // own root; parent still supplies layout params, and attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.payment_authorization_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PaymentAuthDetailInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing the message names the
    // earliest in this sequence, e.g. amount_divider rather than endGuideline.
    missingId: {
      id = R.id.amount_divider;
      // findChildViewById returns null rather than throwing, which lets each check break to the
      // error path.
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.info_amount_subtitle;
      MaterialTextView infoAmountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.info_amount_title;
      MaterialTextView infoAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoAmountTitle == null) {
        break missingId;
      }

      id = R.id.info_merchant_subtitle;
      MaterialTextView infoMerchantSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoMerchantSubtitle == null) {
        break missingId;
      }

      id = R.id.info_merchant_title;
      MaterialTextView infoMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoMerchantTitle == null) {
        break missingId;
      }

      id = R.id.info_time_subtitle;
      MaterialTextView infoTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.info_time_title;
      MaterialTextView infoTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeTitle == null) {
        break missingId;
      }

      id = R.id.merchant_divider;
      View merchantDivider = ViewBindings.findChildViewById(rootView, id);
      if (merchantDivider == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; any other root type
      // throws ClassCastException here.
      return new PaymentAuthDetailInfoBinding((MaterialCardView) rootView, amountDivider,
          endGuideline, infoAmountSubtitle, infoAmountTitle, infoMerchantSubtitle,
          infoMerchantTitle, infoTimeSubtitle, infoTimeTitle, merchantDivider, startGuideline);
    }
    // getResourceName yields the package:type/entry form, e.g. a name ending in id/amount_divider,
    // so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the null that the lookup
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
