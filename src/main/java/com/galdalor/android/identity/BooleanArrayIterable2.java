/*
 * Zero-argument lambda holding a boolean array; each invoke returns an Iterator<Boolean> obtained
 * from g91.a over that same array.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class BooleanArrayIterable2 extends LambdaBase implements v88 {
  final boolean[] values;

  @Override
  @NotNull
  public final Iterator<Boolean> invoke() {
    return g91.a(this.values);
  }

  public BooleanArrayIterable2(boolean[] values) {
    super(0);
    this.values = values;
  }
}
