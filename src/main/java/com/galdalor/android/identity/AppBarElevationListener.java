/*
 * Animates an AppBarLayout between a collapsed look and an expanded look as the NestedScrollView
 * it listens to scrolls vertically. Each scroll event from a visible scroll view goes to
 * updateElevation. That method compares the old and new Y positions with a lazily read threshold.
 * When the threshold is crossed in the matching direction, it cancels any running animator, starts
 * a 350 ms ARGB color animation between the two colors, and sets the lifted state and translation
 * Z. The expanded and collapsed flags stop a state from being entered twice in a row. Every
 * animator shares one lazily built update listener.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.VisibleForTesting;
import androidx.core.widget.NestedScrollView;

import com.galdalor.deferredresources.DeferredDimension;
import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Encapsulates logic that is responsible for animating toolbar elevation color and translation Z value from collapsed to expanded
 * state and vice versa.
 *
 * @param appBarLayout The [AppBarLayout] toolbar view container.
 * @param yThresholdDelegate The toolbar elevation Y scroll threshold.
 * @param collapsedColor The default toolbar color i.e. collapsed state (no changes on scroll).
 * @param expandedColor Toolbar color upon expand triggered by scrolling action.
 */
public final class AppBarElevationListener implements NestedScrollView.OnScrollChangeListener {
   /**
    * Length in milliseconds of every color animation that createAnimator builds.
    */
   private final long animationDuration;
   @NotNull
   private final AppBarLayout appBarLayout;
   @NotNull
   private final Lazy animatorListenerLazy;
   @NotNull
   private final Lazy viewLazy;
   /**
    * Supplies the Y scroll threshold; getYThreshold reads it on each scroll that reaches
    * updateElevation, and its value must be a Number.
    */
   @NotNull
   private final Lazy yThresholdDelegate;
   private final int collapsedColor;
   private final int expandedColor;
   /**
    * True after the expand branch runs and false after the collapse branch; setElevated can
    * overwrite it without touching the view.
    */
   private boolean elevated;
   /**
    * expanded and collapsed both start false, so the first scroll that crosses the threshold in
    * either direction runs its branch; after that, exactly one of them is true.
    */
   private boolean expanded;
   /**
    * The most recently started animator, kept so the next state change can cancel it before
    * starting its own.
    */
   @Nullable
   private ValueAnimator animator;
   /**
    * Translation Z used when expanded, resolved once in the constructor from the elevationMedium
    * theme attribute of the app bar's context.
    */
   private final float elevation;
   private boolean collapsed;

   public AppBarElevationListener(@NotNull AppBarLayout appBarLayout, @NotNull Lazy yThresholdDelegate, int collapsedColor, int expandedColor) {
      Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
      Intrinsics.checkNotNullParameter(yThresholdDelegate, "yThresholdDelegate");


      this.appBarLayout = appBarLayout;
      this.yThresholdDelegate = yThresholdDelegate;
      this.collapsedColor = collapsedColor;
      this.expandedColor = expandedColor;
      this.animationDuration = 350L;
      // Both lazies capture this listener; their initializers run only on the first getValue, not
      // during construction.
      this.viewLazy = LazyKt.lazy(new ViewLazyInitializer(this));

      DeferredDimension.Attribute elevationDimension = new DeferredDimension.Attribute(com.galdalor.android.retail.journey.financialinsights.R.attr.elevationMedium);
      Context context = appBarLayout.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "appBarLayout.context");
      this.elevation = elevationDimension.resolveExact(context);
      this.animatorListenerLazy = LazyKt.lazy(new AnimatorListenerInitializer(this));
   }

   public static final AppBarLayout accessAppBarLayout(AppBarElevationListener listener) {
      return listener.appBarLayout;
   }

   private static Object yThresholdDelegateOf(AppBarElevationListener listener) {
      return listener.yThresholdDelegate;
   }

   public final int getCollapsedColor() {
      return this.collapsedColor;
   }

   public final int getExpandedColor() {
      return this.expandedColor;
   }

   public final boolean isElevated() {
      return this.elevated;
   }

   public final void setElevated(boolean elevated) {
      this.elevated = elevated;
   }

   @NotNull
   public View getLazyView() {
      return (View) this.viewLazy.getValue();
   }


   /**
    * Monitors changes in scroll view and updates the elevation accordingly.
    *
    * @param scrollView The [NestedScrollView] on which this listener has been set.
    */
   @Override
   public void onScrollChange(@NotNull NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      Intrinsics.checkNotNullParameter(scrollView, "scrollView");

      // Events from an invisible or gone scroll view are ignored; the horizontal positions are
      // never used.
      boolean lOk = (scrollView.getVisibility() == View.VISIBLE);

      if (lOk) {
         this.updateElevation(oldScrollY, scrollY);
      }

   }

   /**
    * Worked with threshold 100: a scroll from 90 to 120 expands, and a scroll from 120 to 80
    * collapses. A scroll from 120 to 110, or from 50 to 60, changes nothing. A position exactly
    * equal to the threshold triggers neither branch.
    */
   private void updateElevation(int oldScrollY, int scrollY) {

      // Expanding needs downward movement, meaning scrollY grows and ends above the threshold;
      // every other case falls through to the collapse check.
      if (oldScrollY >= scrollY || scrollY <= this.getYThreshold()) {
         if (!(oldScrollY > scrollY && scrollY < this.getYThreshold())) {
            return;
         }

         if (!this.collapsed) {
            this.collapsed = true;
            this.expanded = false;

            // Cancelling first means at most one animator started here runs at a time.
            if (this.animator != null) {
               this.animator.cancel();
            }

            // reverse set to true animates from expandedColor back to collapsedColor.
            ValueAnimator lAnim = createAnimator(true);
            lAnim.start();
            animator = lAnim;
            appBarLayout.setLifted(false);
            appBarLayout.setTranslationZ(0.0F);
            this.elevated = false;
         }
      } else if (!this.expanded) {
         this.expanded = true;
         this.collapsed = false;

         if (this.animator != null) {
            this.animator.cancel();
         }

         // Mask bit 1 forces reverse to false, so this animates from collapsedColor to
         // expandedColor.
         ValueAnimator lAnim = createAnimatorWithDefaults(this,false, 1, null);
         lAnim.start();
         animator = lAnim;
         appBarLayout.setLifted(true);
         appBarLayout.setTranslationZ(this.elevation);
         this.elevated = true;
      }

   }

   /**
    * With reverse false the animation runs from collapsedColor to expandedColor, and with true it
    * runs the other way; ArgbEvaluator blends each color channel.
    */
   private ValueAnimator createAnimator(boolean reverse) {
      int start = this.collapsedColor;
      int end = this.expandedColor;
      if (reverse) {
         start = this.expandedColor;
         end = this.collapsedColor;
      }

      ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
      animator.setDuration(this.animationDuration);
      animator.addUpdateListener(this.getAnimatorListener());
      Intrinsics.checkNotNullExpressionValue(animator, "ofObject(ArgbEvaluator()\u2026tener(animatorListener) }");
      return animator;
   }

   private ValueAnimator.AnimatorUpdateListener getAnimatorListener() {
      return (ValueAnimator.AnimatorUpdateListener) this.animatorListenerLazy.getValue();
   }

   /**
    * When bit 0 of mask is set, the passed reverse is replaced by false; the last argument is
    * ignored.
    */
   public static ValueAnimator createAnimatorWithDefaults(AppBarElevationListener listener, boolean reverse, int mask, Object unused) {
      reverse = (mask & 1) != 0 ? false : reverse;
      return listener.createAnimator(reverse);
   }

   @VisibleForTesting(otherwise = 2)
   public static void resetForTesting() {
   }

   /**
    * Reads the lazy value on every call and converts it with intValue, so a Double of 100.7 gives
    * 100.
    */
   private int getYThreshold() {
      return ((Number) this.yThresholdDelegate.getValue()).intValue();
   }


}
