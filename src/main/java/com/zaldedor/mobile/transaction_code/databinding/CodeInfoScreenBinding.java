/*
 * Gives typed access to the code_info_screen layout: its title and subtitle text, a setup button,
 * and a collapsing app bar held as a nested binding. inflate delegates to bind, which checks each
 * required view in turn. bind throws with the resource name of the first view it cannot find. The
 * root is stored twice, as rootView and as layout.
 */
package com.zaldedor.mobile.transaction_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.transaction_code.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.app.common.databinding.CollapsingToolbarLayoutBinding;
import com.google.android.material.textview.MaterialTextView;

public final class CodeInfoScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final MaterialTextView codeInfoSubtitle;

  @NonNull
  public final MaterialTextView codeInfoTitle;

  /**
   * Holds a nested binding rather than a view. bind finds the included view by
   * R.id.collapsingAppBar and wraps it by calling CollapsingToolbarLayoutBinding.bind.
   */
  @NonNull
  public final CollapsingToolbarLayoutBinding collapsingAppBar;

  /**
   * Filled from R.id.setupBtn, so the field name and the layout id differ. Renaming one does not
   * rename the other.
   */
  @NonNull
  public final BackbaseButton setupButton;

  public CodeInfoScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layout, @NonNull MaterialTextView codeInfoSubtitle,
      @NonNull MaterialTextView codeInfoTitle,
      @NonNull CollapsingToolbarLayoutBinding collapsingAppBar,
      @NonNull BackbaseButton setupButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.codeInfoSubtitle = codeInfoSubtitle;
    this.codeInfoTitle = codeInfoTitle;
    this.collapsingAppBar = collapsingAppBar;
    this.setupButton = setupButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the add happens by hand afterwards, so bind sees the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.code_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeInfoScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException at
      // this point. layout and rootView end up as the same object.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.codeInfoSubtitle;
      MaterialTextView codeInfoSubtitle = rootView.findViewById(id);
      if (codeInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.codeInfoTitle;
      MaterialTextView codeInfoTitle = rootView.findViewById(id);
      if (codeInfoTitle == null) {
        break missingId;
      }

      id = R.id.collapsingAppBar;
      // Found as a plain View because it is only checked for presence here. It is then handed to
      // CollapsingToolbarLayoutBinding.bind, and anything that call throws is not caught, so it
      // leaves this method unchanged.
      View collapsingAppBar = rootView.findViewById(id);
      if (collapsingAppBar == null) {
        break missingId;
      }
      CollapsingToolbarLayoutBinding binding_collapsingAppBar = CollapsingToolbarLayoutBinding.bind(collapsingAppBar);

      id = R.id.setupBtn;
      BackbaseButton setupButton = rootView.findViewById(id);
      if (setupButton == null) {
        break missingId;
      }

      return new CodeInfoScreenBinding((CoordinatorLayout) rootView, layout, codeInfoSubtitle,
          codeInfoTitle, binding_collapsingAppBar, setupButton);
    }
    // After a break, id is the id whose lookup returned null. If setupBtn is the first view
    // missing, the message ends in id/setupBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
