/*
 * Exposes a float array as an ObjectIterable2 of boxed Floats, keeping the array by reference and
 * handing each iterator() call to ArrayIteratorsKt.iterator.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayIterable implements ObjectIterable2 {
  @Override
  @NotNull
  public Iterator<Float> iterator() {
    return ArrayIteratorsKt.iterator(values);
  }


    public FloatArrayIterable(float[] floats) {
    this.values = floats;
  }

  final float[] values;
}
