/*
 * Binds the views of the code_setup_screen layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate methods or pass
 * an already-inflated root to bind. Both paths end in bind, which finds each required child by id
 * and stops at the first one that is absent. When all are found, it calls the private constructor
 * with them. The root must be a ConstraintLayout, because it is cast to one and also serves as
 * contentLayout.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.common.ui.view.passcode.IdentityPasscodeView;
import com.zaldedor.mobile.common.ui.view.passcode.PasscodeKeyboard;
import com.google.android.material.appbar.MaterialToolbar;

public final class CodeSetupScreenBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot, and the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final ProgressBar appProgress;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final PasscodeKeyboard passcodeKeyboard;

  @NonNull
  public final FrameLayout passcodeProgress;

  @NonNull
  public final Space passcodeSpace;

  @NonNull
  public final IdentityPasscodeView passcodeView;

  @NonNull
  public final Space snackbarAnchor;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space topSpace;

  private CodeSetupScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull ProgressBar appProgress,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView description,
      @NonNull Space middleSpace, @NonNull PasscodeKeyboard passcodeKeyboard,
      @NonNull FrameLayout passcodeProgress, @NonNull Space passcodeSpace,
      @NonNull IdentityPasscodeView passcodeView, @NonNull Space snackbarAnchor,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appProgress = appProgress;
    this.contentLayout = contentLayout;
    this.description = description;
    this.middleSpace = middleSpace;
    this.passcodeKeyboard = passcodeKeyboard;
    this.passcodeProgress = passcodeProgress;
    this.passcodeSpace = passcodeSpace;
    this.passcodeView = passcodeView;
    this.snackbarAnchor = snackbarAnchor;
    this.title = title;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeSetupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned root
    // is the inflated layout rather than the parent. The parent is still passed so the root gets
    // LayoutParams suited to it.
    View root = inflater.inflate(com.zaldedor.mobile.transaction_code.R.layout.code_setup_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeSetupScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = com.zaldedor.mobile.transaction_code.R.id.appLogo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.appProgress;
      ProgressBar appProgress = ViewBindings.findChildViewById(rootView, id);
      if (appProgress == null) {
        break missingId;
      }

      // Cast rather than found by id: a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.zaldedor.mobile.transaction_code.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.middleSpace;
      Space middleSpace = ViewBindings.findChildViewById(rootView, id);
      if (middleSpace == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.passcodeKeyboard;
      PasscodeKeyboard passcodeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (passcodeKeyboard == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.passcodeProgress;
      FrameLayout passcodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (passcodeProgress == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.passcodeSpace;
      Space passcodeSpace = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSpace == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.passcodeView;
      IdentityPasscodeView passcodeView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeView == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.snackbar_anchor;
      Space snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.transaction_code.R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new CodeSetupScreenBinding((ConstraintLayout) rootView, appLogo, appProgress,
          contentLayout, description, middleSpace, passcodeKeyboard, passcodeProgress, passcodeSpace,
          passcodeView, snackbarAnchor, title, toolbar, topSpace);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
