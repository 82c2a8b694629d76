/*
 * Click listener for an EndingSelectorDialog: actionId picks the handler, and the dialog and
 * context captured at construction are passed to it with the clicked view.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
  public final int actionId;

  public final EndingSelectorDialog host;

  public final Context context;

  public ClickDelegate(EndingSelectorDialog dialog, Context context, int i) {
    this.actionId = i;
    this.host = dialog;
    this.context = context;
  }

  @Override
  public final void onClick(View v) {
    int i = this.actionId;
    Context context = this.context;
    EndingSelectorDialog dialog = this.host;
    // Only 0 goes to the plus handler; any other id, not just 1, goes to the minus handler.
    switch (i) {
      case 0:
        EndingSelectorDialog.onAfterPlusClick(dialog, context, v);
        return;
      default:
        EndingSelectorDialog.onAfterMinusClick(dialog, context, v);
        break;
    }
  }
}
