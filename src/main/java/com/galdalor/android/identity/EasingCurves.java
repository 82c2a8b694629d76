/*
 * Shared Interpolator2 instances, one per easing curve, each created once when the class loads so
 * callers can reuse them instead of building their own. Some field names differ from the curves
 * they hold, so go by the class named on the right.
 */
package com.galdalor.android.identity;

public final class EasingCurves {
    /**
     * 2π rounded to float precision.
     */
    private static final float DOUBLE_PI = 6.2831855f;
    public static final Interpolator2 linearInterpolator = new LinearEasing();
    public static final Interpolator2 easeInQuadInterpolator = new EaseInQuad();
    /**
     * Holds EaseOutQuad, which starts fast and slows toward the end.
     */
    public static final Interpolator2 decelerateEasing = new EaseOutQuad();
    public static final Interpolator2 easeInOutQuadInterpolator = new EaseInOutQuad();
    public static final Interpolator2 easeInCubicInterpolator = new EaseInCubic();
    public static final Interpolator2 easeOutCubicInterpolator = new EaseOutCubic();
    public static final Interpolator2 easeInOutCubicInterpolator = new EaseInOutCubic();
    public static final Interpolator2 easeInQuartInterpolator = new EaseInQuart();
    public static final Interpolator2 easeOutQuartInterpolator = new EaseOutQuart();
    public static final Interpolator2 easeInOutQuartInterpolator = new EaseInOutQuart();
    public static final Interpolator2 easeInQuintInterpolator = new EaseInQuint();
    public static final Interpolator2 easeOutQuintInterpolator = new EaseOutQuint();
    public static final Interpolator2 easeInOutQuintInterpolator = new EaseInOutQuint();
    /**
     * Holds the ease-in variant, EaseInExpo, not the out or in-out one.
     */
    public static final Interpolator2 exponentialInterpolator = new EaseInExpo();
    public static final Interpolator2 easeOutExpoInterpolator = new EaseOutExpo();
    public static final Interpolator2 easeInOutExpoInterpolator = new EaseInOutExpo();
    public static final Interpolator2 easeInCircInterpolator = new EaseInCirc();
    public static final Interpolator2 circularEaseOutInterpolator = new EaseOutCirc();
    public static final Interpolator2 circularEaseInOutInterpolator = new EaseInOutCirc();
    /**
     * Holds EaseInElastic; the out and in-out elastic curves are in the next two fields.
     */
    public static final Interpolator2 elasticInterpolator = new EaseInElastic();
    public static final Interpolator2 easeOutElasticInterpolator = new EaseOutElastic();
    public static final Interpolator2 easeInOutElasticInterpolator = new EaseInOutElastic();
    public static final Interpolator2 easeInBackInterpolator = new EaseInBack();
    public static final Interpolator2 easeOutBackInterpolator = new EaseOutBack();
    public static final Interpolator2 backEaseInOutInterpolator = new EaseInOutBack();
    public static final Interpolator2 easeInBounceInterpolator = new EaseInBounce();
    /**
     * Holds EaseOutBounce, which bounces at the end of the motion.
     */
    public static final Interpolator2 bounceInterpolator = new EaseOutBounce();
    /**
     * Holds EaseInOutBounce, which bounces at both ends.
     */
    public static final Interpolator2 symmetricInterpolator = new EaseInOutBounce();
}
