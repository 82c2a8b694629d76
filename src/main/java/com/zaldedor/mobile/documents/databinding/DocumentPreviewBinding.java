/*
 * Gives typed access to the views of the document_preview layout: a toolbar, a ViewFlipper, an
 * error view, a PDF viewer and a progress frame under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks each child up by id and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find. All fields are final and set once by the constructor, so one binding describes one
 * inflated view tree.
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
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.common.ui.view.pdf.PDFViewer;
import com.zaldedor.mobile.documents.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class DocumentPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullScreenErrorView documentError;

  @NonNull
  public final PDFViewer documentPreview;

  @NonNull
  public final FrameLayout documentProgress;

  @NonNull
  public final ViewFlipper documentViewFlipper;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  public DocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenErrorView documentError, @NonNull PDFViewer documentPreview,
      @NonNull FrameLayout documentProgress, @NonNull ViewFlipper documentViewFlipper,
      @NonNull ConstraintLayout rootContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.documentError = documentError;
    this.documentPreview = documentPreview;
    this.documentProgress = documentProgress;
    this.documentViewFlipper = documentViewFlipper;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it, and attachToRoot is always
    // false. Attaching happens below through addView, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentPreviewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The lookups run in a fixed order, so when several views are absent the error names the
    // earliest one, e.g. documentError before documentPreview.
    missingId: {
      id = R.id.documentError;
      FullScreenErrorView documentError = rootView.findViewById(id);
      if (documentError == null) {
        break missingId;
      }

      id = R.id.documentPreview;
      PDFViewer documentPreview = rootView.findViewById(id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.documentProgress;
      FrameLayout documentProgress = rootView.findViewById(id);
      if (documentProgress == null) {
        break missingId;
      }

      id = R.id.documentViewFlipper;
      ViewFlipper documentViewFlipper = rootView.findViewById(id);
      if (documentViewFlipper == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast. A root that is not a ConstraintLayout
      // throws ClassCastException before the toolbar is even checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DocumentPreviewBinding((ConstraintLayout) rootView, documentError,
          documentPreview, documentProgress, documentViewFlipper, rootContainer, toolbar);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
