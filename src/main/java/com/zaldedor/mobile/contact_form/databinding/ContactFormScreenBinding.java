/*
 * Binds the contact_form_screen layout, whose root is a ConstraintLayout, to one object with final
 * references to its toolbar, view flipper, progress and error views, its category, account and
 * content input layouts with their titles, a subtitle and a value field. The inflate methods build
 * the hierarchy and then call bind, and bind can also take a root inflated elsewhere. bind finds
 * each child by id and passes them to the constructor, and the object keeps no other state.
 */
package com.zaldedor.mobile.contact_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.contact_form.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactFormScreenBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns. The container field points to this same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from R.id.contactFormCategories. Several field names differ from their ids, and a bind
   * failure names the id, not the field.
   */
  @NonNull
  public final TextInputLayout categoriesLayout;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final TextInputLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same ConstraintLayout
   * as rootLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextInputEditText valueEditText;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView accountTitle;

  @NonNull
  public final TextInputLayout accountsLayout;

  /**
   * Takes the root first and then the views in field order, with container placed between
   * progressLayout and subtitle to match the order bind uses.
   */
  public ContactFormScreenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextInputLayout categoriesLayout, @NonNull AppCompatTextView categoryTitle,
      @NonNull TextInputLayout contentLayout, @NonNull AppCompatTextView contentTitle,
      @NonNull FullScreenErrorView errorView,
      @NonNull FrameLayout progressLayout, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView subtitle, @NonNull TextInputEditText valueEditText,
      @NonNull ViewFlipper viewFlipper, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView accountTitle, @NonNull TextInputLayout accountsLayout) {
    this.rootLayout = rootLayout;
    this.categoriesLayout = categoriesLayout;
    this.categoryTitle = categoryTitle;
    this.contentLayout = contentLayout;
    this.contentTitle = contentTitle;
    this.errorView = errorView;
    this.progressLayout = progressLayout;
    this.container = container;
    this.subtitle = subtitle;
    this.valueEditText = valueEditText;
    this.viewFlipper = viewFlipper;
    this.toolbar = toolbar;
    this.accountTitle = accountTitle;
    this.accountsLayout = accountsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached
   * until the caller adds getRoot.
   */
  @NonNull
  public static ContactFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only shapes layout parameters. A true
   * attachToParent with a null parent throws a NullPointerException at parent.addView, and a
   * missing child still throws from bind after the root has been attached.
   */
  @NonNull
  public static ContactFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFormScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw below with id set to the last id tried. For example,
    // if contactFormError is absent, the categories, category title, content and content title
    // lookups succeed, and the message names contactFormError.
    missingId: {
      id = R.id.contactFormCategories;
      TextInputLayout categoriesLayout = rootView.findViewById(id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.contactFormCategoryTitle;
      AppCompatTextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.contactFormContent;
      TextInputLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contactFormContentTitle;
      AppCompatTextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.contactFormError;
      FullScreenErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.contactFormProgress;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast sits between the progress and subtitle lookups. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, but a missing view among the first
      // six is still reported first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contactFormSubtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.contactFormValue;
      TextInputEditText valueEditText = rootView.findViewById(id);
      if (valueEditText == null) {
        break missingId;
      }

      id = R.id.contactFormViewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Found by the shared toolbar id, unlike the contactForm-prefixed ids used for the other
      // views.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contactFormAccountTitle;
      AppCompatTextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.contactFormAccounts;
      TextInputLayout accountsLayout = rootView.findViewById(id);
      if (accountsLayout == null) {
        break missingId;
      }

      // The first and eighth arguments are the same root object, once as rootLayout and once as
      // container.
      return new ContactFormScreenBinding((ConstraintLayout) rootView, categoriesLayout,
          categoryTitle, contentLayout, contentTitle, errorView, progressLayout,
          container, subtitle, valueEditText, viewFlipper, toolbar, accountTitle, accountsLayout);
    }
    // Converts the last id tried into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
