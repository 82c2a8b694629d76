/*
 * Wraps a double array by passing it and this class to DoubleSequenceBuilder.
 */
package com.galdalor.android.identity;

public final class DoubleArrayWrapper extends DoubleSequenceBuilder {
   public DoubleArrayWrapper(double[] array) {
      super(array, DoubleArrayWrapper.class);
   }
}
