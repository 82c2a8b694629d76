/*
 * Binds the layout_document_item layout, a ConstraintLayout root holding an icon and a title text,
 * to typed final fields. The inflate overloads inflate the layout and hand the root to bind, which
 * requires both children to be present.
 */
package com.zaldedor.mobile.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.documents.R;
import com.galdalor.android.design.icon.IconView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDocumentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconView infoIcon;

  @NonNull
  public final MaterialTextView infoTitle;

  public LayoutDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconView infoIcon, @NonNull MaterialTextView infoTitle) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params, and attaching is done separately. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // infoIcon is checked before infoTitle, so when both are absent the error names infoIcon.
    missingId: {
      id = R.id.infoIcon;
      IconView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      MaterialTextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new LayoutDocumentItemBinding((ConstraintLayout) rootView, infoIcon, infoTitle);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
