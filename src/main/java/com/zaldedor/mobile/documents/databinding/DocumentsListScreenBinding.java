/*
 * Gives typed access to the documents_list_screen layout: a toolbar, a ViewFlipper, an error view,
 * a RecyclerView for the list and a progress frame under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind resolves each child by id and returns a binding only if all of them
 * are present; otherwise it throws naming the first missing id. The root object is exposed twice,
 * as rootView and as documentsListRootContainer.
 */
package com.zaldedor.mobile.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.documents.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class DocumentsListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullScreenErrorView documentsError;

  @NonNull
  public final RecyclerView documentsList;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout documentsListRootContainer;

  @NonNull
  public final ViewFlipper documentsListViewFlipper;

  @NonNull
  public final FrameLayout documentsProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  public DocumentsListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenErrorView documentsError, @NonNull RecyclerView documentsList,
      @NonNull ConstraintLayout documentsListRootContainer,
      @NonNull ViewFlipper documentsListViewFlipper, @NonNull FrameLayout documentsProgress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.documentsError = documentsError;
    this.documentsList = documentsList;
    this.documentsListRootContainer = documentsListRootContainer;
    this.documentsListViewFlipper = documentsListViewFlipper;
    this.documentsProgress = documentsProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Parent only supplies layout params, and the explicit
    // addView below attaches when asked. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.documents_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsListScreenBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The order of the lookups decides which id is reported: documentsError is checked first and
    // toolbar last.
    missingId: {
      id = R.id.documentsError;
      FullScreenErrorView documentsError = rootView.findViewById(id);
      if (documentsError == null) {
        break missingId;
      }

      id = R.id.documentsList;
      RecyclerView documentsList = rootView.findViewById(id);
      if (documentsList == null) {
        break missingId;
      }

      // The root cast sits between two lookups. So a root that is not a ConstraintLayout throws
      // ClassCastException only after documentsError and documentsList were found, and before the
      // flipper is checked.
      ConstraintLayout documentsListRootContainer = (ConstraintLayout) rootView;

      id = R.id.documentsListViewFlipper;
      ViewFlipper documentsListViewFlipper = rootView.findViewById(id);
      if (documentsListViewFlipper == null) {
        break missingId;
      }

      id = R.id.documentsProgress;
      FrameLayout documentsProgress = rootView.findViewById(id);
      if (documentsProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DocumentsListScreenBinding((ConstraintLayout) rootView, documentsError,
          documentsList, documentsListRootContainer, documentsListViewFlipper, documentsProgress,
          toolbar);
    }
    // id holds the failed lookup's value, and getResourceName converts it to the full resource
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
