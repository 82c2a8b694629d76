/*
 * Holds typed references to the views of the sct_agreements_screen layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, which
 * finds each required child by id and either returns an instance with every field set or throws.
 * The instance keeps no state beyond these final references, and getRoot exposes the top view for
 * whatever hosts the screen.
 */
package com.zaldedor.mobile.sct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.sct.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textview.MaterialTextView;

public final class SctAgreementsScreenBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind passes the same object here and as root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BackbaseButton button;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final MaterialTextView termsCheckboxText;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  @NonNull
  public final LinearLayout termsContainer;

  /**
   * Second reference to the root CoordinatorLayout; when built by bind it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Stores the views exactly as given; the NonNull annotations are only a contract for tooling, so
   * direct callers must supply real views themselves.
   */
  public SctAgreementsScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BackbaseButton button, @NonNull FullScreenErrorView errorView,
      @NonNull MaterialTextView messageText, @NonNull FrameLayout progressContainer,
      @NonNull ViewFlipper viewFlipper, @NonNull MaterialTextView termsCheckboxText,
      @NonNull AppCompatCheckBox termsCheckbox, @NonNull LinearLayout termsContainer,
      @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.button = button;
    this.errorView = errorView;
    this.messageText = messageText;
    this.progressContainer = progressContainer;
    this.viewFlipper = viewFlipper;
    this.termsCheckboxText = termsCheckboxText;
    this.termsCheckbox = termsCheckbox;
    this.termsContainer = termsContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SctAgreementsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SctAgreementsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the attach happens only in the explicit addView below. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.sct_agreements_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SctAgreementsScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a matching view at any depth
      // satisfies each lookup.
      id = R.id.sctAgreementsButton;
      BackbaseButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.sctAgreementsError;
      FullScreenErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.sctAgreementsMessage;
      MaterialTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.sctAgreementsProgress;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.sctAgreementsViewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.sctTaCCheckboxText;
      MaterialTextView termsCheckboxText = rootView.findViewById(id);
      if (termsCheckboxText == null) {
        break missingId;
      }

      id = R.id.sctTaCCheckboxValue;
      AppCompatCheckBox termsCheckbox = rootView.findViewById(id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.sctTaCContainer;
      LinearLayout termsContainer = rootView.findViewById(id);
      if (termsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, when the bound view is
      // not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new SctAgreementsScreenBinding((CoordinatorLayout) rootView, button, errorView,
          messageText, progressContainer, viewFlipper, termsCheckboxText, termsCheckbox,
          termsContainer, root);
    }
    // After a break, id still holds the id of the failed lookup: a missing sctAgreementsMessage
    // leaves R.id.sctAgreementsMessage here, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
