/*
 * Collects diff deltas and applies all of them, in position order, to a copy of a list; the input
 * list is not modified.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.assertj.core.util.diff.Delta;

public final class DeltaList {
  private List<Delta> deltas = new LinkedList<Delta>();

  public void add(Delta delta) {
    deltas.add(delta);
  }

  public List<Object> applyTo(List<Object> original) throws IllegalStateException {
    LinkedList<Object> revisedList = new LinkedList<Object>(original);
    // Walks the position-sorted deltas backwards, so a delta later in that order is applied before
    // one earlier in it.
    for (ListIterator<Delta> deltaIt = sortedDeltas().listIterator(deltas.size());
        deltaIt.hasPrevious(); ) {
      Delta delta = deltaIt.previous();
      delta.applyTo(revisedList);
    }

    return revisedList;
  }

  public List<Delta> sortedDeltas() {
    // Sorts the stored list in place, so deltas stays in sorted order after this call.
    Collections.sort(deltas, DeltaComparators.POSITION);

    return deltas;
  }
}
