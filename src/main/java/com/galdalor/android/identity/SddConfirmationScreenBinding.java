/*
 * Binds the views of the sdd_confirmation_screen layout to typed fields, so callers reach each
 * child view without repeated lookups. Instances come only from the static inflate and bind
 * methods. inflate inflates the layout and hands its root to bind. bind finds every required child
 * by id and throws NullPointerException naming the first absent one, and it requires the layout
 * root to be a FrameLayout.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.sdd.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textview.MaterialTextView;

public final class SddConfirmationScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Every public field below is a view inside
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView completedIcon;

  @NonNull
  public final MaterialTextView sddConfirmationAmountTypeValue;

  @NonNull
  public final View sddConfirmationDivider;

  @NonNull
  public final BackbaseButton sddConfirmationDoneButton;

  @NonNull
  public final MaterialTextView sddConfirmationFromAccountTitle;

  @NonNull
  public final MaterialTextView sddConfirmationFromAccountValue;

  @NonNull
  public final MaterialTextView sddConfirmationIBANValue;

  @NonNull
  public final MaterialTextView sddConfirmationMessage;

  @NonNull
  public final MaterialTextView sddConfirmationMonthlyDebitTitle;

  @NonNull
  public final MaterialTextView sddConfirmationTitle;

  /**
   * The constructor is private, so every instance passes through bind, and no field is ever null.
   */
  private SddConfirmationScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView completedIcon,
      @NonNull MaterialTextView sddConfirmationAmountTypeValue, @NonNull View sddConfirmationDivider,
      @NonNull BackbaseButton sddConfirmationDoneButton,
      @NonNull MaterialTextView sddConfirmationFromAccountTitle,
      @NonNull MaterialTextView sddConfirmationFromAccountValue,
      @NonNull MaterialTextView sddConfirmationIBANValue,
      @NonNull MaterialTextView sddConfirmationMessage,
      @NonNull MaterialTextView sddConfirmationMonthlyDebitTitle,
      @NonNull MaterialTextView sddConfirmationTitle) {
    this.rootView = rootView;
    this.completedIcon = completedIcon;
    this.sddConfirmationAmountTypeValue = sddConfirmationAmountTypeValue;
    this.sddConfirmationDivider = sddConfirmationDivider;
    this.sddConfirmationDoneButton = sddConfirmationDoneButton;
    this.sddConfirmationFromAccountTitle = sddConfirmationFromAccountTitle;
    this.sddConfirmationFromAccountValue = sddConfirmationFromAccountValue;
    this.sddConfirmationIBANValue = sddConfirmationIBANValue;
    this.sddConfirmationMessage = sddConfirmationMessage;
    this.sddConfirmationMonthlyDebitTitle = sddConfirmationMonthlyDebitTitle;
    this.sddConfirmationTitle = sddConfirmationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SddConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is used to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SddConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, which still gives the root the parent's
    // layout parameters, and is then added by hand when requested. If attachToParent is true and
    // parent is null, this throws NullPointerException.
    View root = inflater.inflate(R.layout.sdd_confirmation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static SddConfirmationScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent: only the
      // first in this sequence is named.
      id = R.id.completedIcon;
      AppCompatImageView completedIcon = ViewBindings.findChildViewById(rootView, id);
      if (completedIcon == null) {
        break missingId;
      }

      id = R.id.sddConfirmationAmountTypeValue;
      MaterialTextView sddConfirmationAmountTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (sddConfirmationAmountTypeValue == null) {
        break missingId;
      }

      id = R.id.sddConfirmationDivider;
      // The divider is typed as a plain View, so any view class with this id passes.
      View sddConfirmationDivider = ViewBindings.findChildViewById(rootView, id);
      if (sddConfirmationDivider == null) {
        break missingId;
      }

      id = R.id.sddConfirmationDoneButton;
      // The generic lookup casts at this assignment, so a view of another class with this id
      // throws ClassCastException here rather than returning null.
      BackbaseButton sddConfirmationDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (sddConfirmationDoneButton == null) {
        break missingId;
      }

      id = R.id.sddConfirmationFromAccountTitle;
      MaterialTextView sddConfirmationFromAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (sddConfirmationFromAccountTitle == null) {
        break missingId;
      }

      id = R.id.sddConfirmationFromAccountValue;
      MaterialTextView sddConfirmationFromAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (sddConfirmationFromAccountValue == null) {
        break missingId;
      }

      id = R.id.sddConfirmationIBANValue;
      MaterialTextView sddConfirmationIBANValue = ViewBindings.findChildViewById(rootView, id);
      if (sddConfirmationIBANValue == null) {
        break missingId;
      }

      id = R.id.sddConfirmationMessage;
      MaterialTextView sddConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (sddConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.sddConfirmationMonthlyDebitTitle;
      MaterialTextView sddConfirmationMonthlyDebitTitle = ViewBindings.findChildViewById(rootView, id);
      if (sddConfirmationMonthlyDebitTitle == null) {
        break missingId;
      }

      id = R.id.sddConfirmationTitle;
      MaterialTextView sddConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (sddConfirmationTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new SddConfirmationScreenBinding((FrameLayout) rootView, completedIcon,
          sddConfirmationAmountTypeValue, sddConfirmationDivider, sddConfirmationDoneButton,
          sddConfirmationFromAccountTitle, sddConfirmationFromAccountValue,
          sddConfirmationIBANValue, sddConfirmationMessage, sddConfirmationMonthlyDebitTitle,
          sddConfirmationTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
