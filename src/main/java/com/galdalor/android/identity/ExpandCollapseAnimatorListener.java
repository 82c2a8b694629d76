/*
 * Animator listener for an ExpandableTransformationBehavior: when an animation ends, which Android
 * also reports after a cancel, it passes that behavior and null to the static i method; every
 * other animator event keeps the adapter's empty default.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandCollapseAnimatorListener extends AnimatorListenerAdapter {

  final ExpandableTransformationBehavior behavior;

  public ExpandCollapseAnimatorListener(ExpandableTransformationBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ExpandableTransformationBehavior.i(this.behavior, null);
  }
}
