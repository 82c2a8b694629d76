/*
 * Zero-argument lambda that captures a sticky-header layout manager and RecyclerView state. Each
 * invocation returns the int from the layout manager's static helper, boxed as an Integer.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

public final class StickyHeaderPositionProvider extends Lambda  implements Function0 {
  final StickyHeaderLinearLayoutManager layoutManager;
  final RecyclerView.State state;

  public StickyHeaderPositionProvider(StickyHeaderLinearLayoutManager layoutManager, RecyclerView.State state) {
    super(0);
    this.layoutManager = layoutManager;
    this.state = state;
  }

  public final int getPosition() {
    return StickyHeaderLinearLayoutManager.m(layoutManager, state);
  }

  @Override
  public Object invoke() {
    return this.getPosition();
  }
}
