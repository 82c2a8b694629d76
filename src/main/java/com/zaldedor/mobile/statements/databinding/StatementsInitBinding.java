/*
 * Gives typed access to the statements_init layout's toolbar, error view, progress bar and state
 * ViewFlipper, along with the root itself. The inflate overloads delegate to bind. bind looks up
 * each child by id and throws an exception that names the first one it cannot find.
 */
package com.zaldedor.mobile.statements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.statements.R;

public final class StatementsInitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not found by id: bind passes the root view itself, so layout and rootView always refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FullScreenErrorView viewError;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final ViewFlipper viewStateFlipper;

  public StatementsInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Toolbar toolbar,
      @NonNull FullScreenErrorView viewError, @NonNull ProgressBar viewProgress,
      @NonNull ViewFlipper viewStateFlipper) {
    this.rootView = rootView;
    this.layout = layout;
    this.toolbar = toolbar;
    this.viewError = viewError;
    this.viewProgress = viewProgress;
    this.viewStateFlipper = viewStateFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementsInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementsInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and, when asked, adds the view to the parent afterwards,
    // so bind always receives the layout's own root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.statements_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementsInitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned. A root that is not a
      // ConstraintLayout fails here with a ClassCastException and never reaches the missing-view
      // message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewError;
      FullScreenErrorView viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewStateFlipper;
      ViewFlipper viewStateFlipper = rootView.findViewById(id);
      if (viewStateFlipper == null) {
        break missingId;
      }

      return new StatementsInitBinding((ConstraintLayout) rootView, layout, toolbar, viewError,
          viewProgress, viewStateFlipper);
    }
    // id holds the last id tried, which is the one whose lookup returned null. For example, a tree
    // without viewProgress yields a message ending in id/viewProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
