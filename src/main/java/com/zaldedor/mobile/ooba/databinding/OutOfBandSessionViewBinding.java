/*
 * Maps the out_of_band_session_view layout, rooted in a LinearLayout, onto typed final fields.
 * Inflation goes through bind, which looks up every child in a fixed sequence and stops at the
 * first absent one. It reports that child's resource name in a NullPointerException. Several
 * fields are shorter than their ids: companyLogo is found by oobaCompanyLogo, dateTitle by
 * oobaDateTitle, and so on. So error messages and layout edits use the prefixed ids.
 */
package com.zaldedor.mobile.ooba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.ooba.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for out_of_band_session_view: approve and deny buttons, title and value pairs for date,
 * location and system, two dividers, two guidelines and the security code. All seventeen children
 * are required.
 */
public final class OutOfBandSessionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final MaterialButton denyButton;

  /**
   * Filled from R.id.endGuideline, which like startGuideline and the two buttons has no ooba
   * prefix.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * Looked up by R.id.oobaCompanyLogo. Renaming the id in the layout means changing the lookup in
   * bind, not this field.
   */
  @NonNull
  public final AppCompatImageView companyLogo;

  @NonNull
  public final MaterialTextView dateTitle;

  @NonNull
  public final MaterialTextView dateValue;

  @NonNull
  public final MaterialCardView infoContent;

  @NonNull
  public final MaterialTextView infoSubtitle;

  @NonNull
  public final MaterialTextView infoTitle;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View locationDivider;

  @NonNull
  public final MaterialTextView locationTitle;

  @NonNull
  public final MaterialTextView locationValue;

  @NonNull
  public final View systemDivider;

  @NonNull
  public final MaterialTextView systemTitle;

  @NonNull
  public final MaterialTextView systemValue;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView securityCode;

  /**
   * Takes every view already resolved and does no checking of its own. Any caller other than bind
   * must supply non-null views itself.
   */
  public OutOfBandSessionViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton approveButton, @NonNull MaterialButton denyButton,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView companyLogo,
      @NonNull MaterialTextView dateTitle, @NonNull MaterialTextView dateValue,
      @NonNull MaterialCardView infoContent, @NonNull MaterialTextView infoSubtitle,
      @NonNull MaterialTextView infoTitle, @NonNull View locationDivider,
      @NonNull MaterialTextView locationTitle, @NonNull MaterialTextView locationValue,
      @NonNull View systemDivider, @NonNull MaterialTextView systemTitle,
      @NonNull MaterialTextView systemValue, @NonNull Guideline startGuideline,
      @NonNull MaterialTextView securityCode) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.denyButton = denyButton;
    this.endGuideline = endGuideline;
    this.companyLogo = companyLogo;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.infoContent = infoContent;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
    this.locationDivider = locationDivider;
    this.locationTitle = locationTitle;
    this.locationValue = locationValue;
    this.systemDivider = systemDivider;
    this.systemTitle = systemTitle;
    this.systemValue = systemValue;
    this.startGuideline = startGuideline;
    this.securityCode = securityCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfBandSessionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfBandSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here, because attachToRoot is false. The
    // addView call below does the attaching and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.out_of_band_session_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfBandSessionViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Every lookup writes id first, so when the block is left id still names the view that was not
    // found. For example, a missing oobaDateValue leaves id equal to R.id.oobaDateValue even
    // though oobaDateTitle passed.
    missingId: {
      id = R.id.approveButton;
      MaterialButton approveButton = rootView.findViewById(id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.denyButton;
      MaterialButton denyButton = rootView.findViewById(id);
      if (denyButton == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when more than one is absent; for
      // example, endGuideline is checked before oobaCompanyLogo.
      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.oobaCompanyLogo;
      AppCompatImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.oobaDateTitle;
      MaterialTextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.oobaDateValue;
      MaterialTextView dateValue = rootView.findViewById(id);
      if (dateValue == null) {
        break missingId;
      }

      // The assignment to MaterialCardView casts findViewById's generic result. So a view of
      // another class with this id throws ClassCastException on this line rather than reaching the
      // null check.
      id = R.id.oobaInfoContent;
      MaterialCardView infoContent = rootView.findViewById(id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.oobaInfoSubtitle;
      MaterialTextView infoSubtitle = rootView.findViewById(id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.oobaInfoTitle;
      MaterialTextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.oobaLocationDivider;
      // Only presence is checked here; the View type accepts whatever class the layout uses for
      // this id.
      View locationDivider = rootView.findViewById(id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.oobaLocationTitle;
      MaterialTextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.oobaLocationValue;
      MaterialTextView locationValue = rootView.findViewById(id);
      if (locationValue == null) {
        break missingId;
      }

      id = R.id.oobaSystemDivider;
      View systemDivider = rootView.findViewById(id);
      if (systemDivider == null) {
        break missingId;
      }

      id = R.id.oobaSystemTitle;
      MaterialTextView systemTitle = rootView.findViewById(id);
      if (systemTitle == null) {
        break missingId;
      }

      id = R.id.oobaSystemValue;
      MaterialTextView systemValue = rootView.findViewById(id);
      if (systemValue == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.oobaSecurityCode;
      // This is the last child lookup. Once it passes, no NullPointerException can come from bind.
      MaterialTextView securityCode = rootView.findViewById(id);
      if (securityCode == null) {
        break missingId;
      }

      // Only the root is cast here. A root that is not a LinearLayout throws ClassCastException
      // after all seventeen lookups have succeeded.
      return new OutOfBandSessionViewBinding((LinearLayout) rootView, approveButton, denyButton,
          endGuideline, companyLogo, dateTitle, dateValue, infoContent, infoSubtitle, infoTitle,
          locationDivider, locationTitle, locationValue, systemDivider, systemTitle, systemValue,
          startGuideline, securityCode);
    }
    // Converts the failed id to its package-qualified resource name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
