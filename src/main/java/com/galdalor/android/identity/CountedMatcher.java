/*
 * ProviderKey keyed by the given offset and this class that hands back the wrapped Provider
 * unchanged.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.CheckReturnValue;

public final class CountedMatcher extends ProviderKey {

  public CountedMatcher(Provider inner, Integer offset) {
    super(offset, CountedMatcher.class);

    this.inner = inner;
  }

  private Provider inner;

  @Override
  @CheckReturnValue
  public Provider getProvider() {
    return inner;
  }
}
