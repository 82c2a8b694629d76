/*
 * Gives typed access to every view of the spend_alert_screen layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads end in bind, which is the only place that finds
 * the views and builds an instance. bind can also be called on a tree that was inflated elsewhere.
 * Each field is set once in the constructor, and construction fails as a whole if any required
 * view is absent.
 */
package com.zaldedor.mobile.spendalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.spendalerts.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SpendAlertScreenBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView notificationsDisabledInfo;

  @NonNull
  public final Space space;

  @NonNull
  public final FullScreenErrorView spendAlertError;

  @NonNull
  public final ProgressBar spendAlertProgress;

  @NonNull
  public final SwitchMaterial spendAlertSwitch;

  @NonNull
  public final ViewFlipper spendAlertViewFlipper;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView warningDesc;

  @NonNull
  public final AppCompatImageView warningIcon;

  @NonNull
  public final MaterialTextView warningTitle;

  /**
   * Only stores what it is given, with no lookups or null checks. Code that calls it directly
   * instead of through bind must supply every view itself.
   */
  public SpendAlertScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView notificationsDisabledInfo, @NonNull Space space,
      @NonNull FullScreenErrorView spendAlertError, @NonNull ProgressBar spendAlertProgress,
      @NonNull SwitchMaterial spendAlertSwitch, @NonNull ViewFlipper spendAlertViewFlipper,
      @NonNull MaterialTextView title, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView warningDesc, @NonNull AppCompatImageView warningIcon,
      @NonNull MaterialTextView warningTitle) {
    this.rootView = rootView;
    this.notificationsDisabledInfo = notificationsDisabledInfo;
    this.space = space;
    this.spendAlertError = spendAlertError;
    this.spendAlertProgress = spendAlertProgress;
    this.spendAlertSwitch = spendAlertSwitch;
    this.spendAlertViewFlipper = spendAlertViewFlipper;
    this.title = title;
    this.toolbar = toolbar;
    this.warningDesc = warningDesc;
    this.warningIcon = warningIcon;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendAlertScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendAlertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. That
    // way the inflated view itself is returned, not the parent that attaching inflation would
    // return. A true attachToParent needs a non-null parent, because parent.addView is called on
    // it.
    View root = inflater.inflate(R.layout.spend_alert_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendAlertScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, so after a break id still holds the view
    // that was not found. The code after the block relies on that. Lookups run in a fixed order
    // and the first miss wins: if both space and toolbar are absent, the message names space.
    missingId: {
      id = R.id.notifications_disabled_info;
      MaterialCardView notificationsDisabledInfo = rootView.findViewById(id);
      if (notificationsDisabledInfo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spendAlertError;
      FullScreenErrorView spendAlertError = rootView.findViewById(id);
      if (spendAlertError == null) {
        break missingId;
      }

      id = R.id.spendAlertProgress;
      ProgressBar spendAlertProgress = rootView.findViewById(id);
      if (spendAlertProgress == null) {
        break missingId;
      }

      id = R.id.spendAlertSwitch;
      SwitchMaterial spendAlertSwitch = rootView.findViewById(id);
      if (spendAlertSwitch == null) {
        break missingId;
      }

      id = R.id.spendAlertViewFlipper;
      ViewFlipper spendAlertViewFlipper = rootView.findViewById(id);
      if (spendAlertViewFlipper == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_desc;
      MaterialTextView warningDesc = rootView.findViewById(id);
      if (warningDesc == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      AppCompatImageView warningIcon = rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_title;
      MaterialTextView warningTitle = rootView.findViewById(id);
      if (warningTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root that is not a LinearLayout
      // therefore gives a ClassCastException, not the missing-view message.
      return new SpendAlertScreenBinding((LinearLayout) rootView, notificationsDisabledInfo, space,
          spendAlertError, spendAlertProgress, spendAlertSwitch, spendAlertViewFlipper, title,
          toolbar, warningDesc, warningIcon, warningTitle);
    }
    // getResourceName turns the stored integer into its package:type/entry name, so the message
    // ends in something like id/warning_title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
