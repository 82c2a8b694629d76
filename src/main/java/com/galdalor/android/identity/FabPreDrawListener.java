/*
 * Calls fab.H() just before each draw pass of the view tree this listener is registered on.
 */
package com.galdalor.android.identity;

import android.view.ViewTreeObserver;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  final com.google.android.material.floatingactionbutton.n fab;


  public FabPreDrawListener(com.google.android.material.floatingactionbutton.n fab) {
    this.fab = fab;
  }

  @Override
  public boolean onPreDraw() {
    fab.H();
    // Returning true lets the current draw go ahead.
    return true;
  }

}
