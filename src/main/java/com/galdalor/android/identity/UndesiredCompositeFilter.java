/*
 * Index filter that does its work through a ComplementIndexFinder delegate. On each call it copies
 * this node's current values into the delegate and returns the delegate's indices for the tokens.
 * clone gives the copy its own delegate.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class UndesiredCompositeFilter extends
      FieldSelectionNode implements
      State2 {

  private ComplementIndexFinder delegate = new ComplementIndexFinder();

  /**
   * {@inheritDoc}
   */
  @Override
  public int[] filterIndices(TokenArray[] tokens) {

    // Null tokens return null without touching the delegate.
    if (tokens == null)
      return null;

    // Values are pushed to the delegate on every call, so changes to this node's values apply to
    // the next filter.
    delegate.setValues(StringUtils3.fromList((List) getValues()));

    return delegate.filterIndices(tokens);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int[] filterIndicesByName(String[] names) {

    // Names are converted to token arrays and then take the same path as filterIndices.
    return filterIndices(TokenArray.fromStrings(names));
  }

  @Override
  public UndesiredCompositeFilter clone() {
    UndesiredCompositeFilter copy = (UndesiredCompositeFilter) super.clone();
    copy.delegate = (ComplementIndexFinder) delegate.clone();
    return copy;
  }

  @Override
  public String describe() {
    return "undesired " + super.describe();
  }

}
