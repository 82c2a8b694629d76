/*
 * Asks the adapter item at each grid position how many columns it spans, passing the span count,
 * the position and the item count.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Delegates span size resolution to the adapter's items.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  final SpanAdapter adapter;

  public GridSpanSizeLookup(SpanAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public int getSpanSize(int position) {
    // An out-of-range position is reported to the adapter and the item gets one span rather than
    // breaking layout.
    try {
      return adapter
                .getItem(position)
                .getSpanSize(SpanAdapter.getSpanCount(adapter), position, adapter.getItemCount());
    } catch (IndexOutOfBoundsException e) {
      adapter.reportError(e);
      return 1;
    }
  }
}
