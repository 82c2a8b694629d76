/*
 * Matrix evaluator that, on every animation step, first passes the owner and the current fraction
 * to a static call on the owner's class and then returns the base class's interpolated matrix.
 */
package com.galdalor.android.identity;

import android.graphics.Matrix;

import androidx.annotation.NonNull;

public final class FabMatrixEvaluator extends MatrixEvaluatorBase {
   final com.google.android.material.floatingactionbutton.n owner;

   public FabMatrixEvaluator(com.google.android.material.floatingactionbutton.n owner) {
      super();
      this.owner = owner;
   }

   @Override
   public Matrix evaluateMatrix(float fraction, @NonNull Matrix startValue, @NonNull Matrix endValue) {
      com.google.android.material.floatingactionbutton.n.c(this.owner, fraction);
      return super.evaluateMatrix(fraction, startValue, endValue);
   }

   @Override
   public Object evaluate(float fraction, @NonNull Object startValue, @NonNull Object endValue) {
      // This generic entry point casts both values to Matrix, so any other type throws
      // ClassCastException.
      return this.evaluateMatrix(fraction, (Matrix)startValue, (Matrix)endValue);
   }
}
