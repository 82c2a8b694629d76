/*
 * Animates a chart's zoom from a start scale to an end scale while moving the viewport from an
 * origin point toward a target point. Each frame the scale is applied to the chart's matrix state
 * first, then the viewport position is computed from that new scale. Jobs come from a shared pool
 * through getInstance, which overwrites every field, so a recycled job carries nothing over from
 * its last use. The view must be a BarLineChartBase because the end callback casts it.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;

public final class AnimatedZoomJob extends PhaseAnimation {
  /**
   * Pool seeded with a blank job. getInstance takes jobs from it instead of constructing new ones.
   */
  private static ObjectPool3 pool = ObjectPool3.create(8, new AnimatedZoomJob(
                  null, null, null, null,
                  0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                  0L));

  protected float originX;
  protected float originY;
  protected YAxis yAxis;
  /**
   * Reused every frame for both the scale step and the translate step, so updates allocate no new
   * matrix.
   */
  protected Matrix matrix = new Matrix();
  // visible x-axis range at a zoom level of 1
  protected float scaleX;
  protected float targetX;
  protected float targetY;

  @SuppressLint("NewApi")
  public AnimatedZoomJob(ZoomMatrixState matrixState, View v, MatrixTransformer transformer, YAxis axis,
                         float xAxisRange, float scaleX, float scaleY, float startX, float startY,
                         float targetX, float targetY, float originX, float originY, long duration) {
    // The scaleX and scaleY parameters become the end scale in the superclass, while the scaleX
    // field below takes xAxisRange instead.
    super(matrixState, scaleX, scaleY, transformer, v, startX, startY, duration);

    this.targetX = targetX;
    this.targetY = targetY;
    this.originX = originX;
    this.originY = originY;
    // The listener is registered only here, so pooled jobs built through the constructor receive
    // update and end callbacks without getInstance adding them again.
    this.animator.addListener(this);
    this.yAxis = axis;
    this.scaleX = xAxisRange;
  }

  public static AnimatedZoomJob getInstance(ZoomMatrixState matrixState, View v, MatrixTransformer transformer, YAxis axis,
      float xAxisRange, float scaleX, float scaleY, float startX, float startY,
      float targetX, float targetY, float originX, float originY, long duration) {
    AnimatedZoomJob result = (AnimatedZoomJob) pool.get();
    result.zoomMatrixState = matrixState;
    result.endX = scaleX;
    result.endY = scaleY;
    result.transformer = transformer;
    result.view = v;
    result.startX = startX;
    result.startY = startY;
    result.yAxis = axis;
    result.scaleX = xAxisRange;
    result.targetX = targetX;
    result.targetY = targetY;
    result.originX = originX;
    result.originY = originY;
    result.reverseAnimation();
    result.animator.setDuration(duration);
    return result;
  }

  @Override
  public ObjectPool3.ObjectFactory newInstance() {
    return new AnimatedZoomJob(null, null, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0L);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Linear interpolation by phase, e.g. startX 1, endX 3, phase 0.5 gives a scale of 2.
    float scaleX = this.startX + ((endX - this.startX) * phase);
    float scaleY = this.startY + ((endY - this.startY) * phase);
    Matrix save = this.matrix;
    this.zoomMatrixState.setScaleMatrix(scaleX, scaleY, save);
    this.zoomMatrixState.applyMatrix(save, view, false);
    // Visible spans are the full ranges divided by the current scale, so they shrink as the zoom
    // grows.
    float valsInView = yAxis.I / zoomMatrixState.getScaleY();
    float xsInView = this.scaleX / zoomMatrixState.getScaleX();
    float[] vals = valuePoints;
    // The left edge moves toward targetX minus half the visible span, which centres the target.
    // For example, xAxisRange 10 at scale 2 shows 5 units, so target 20 puts the edge at 17.5.
    // From origin 10 at phase 0.5 this gives 13.75.
    vals[0] = this.originX + (targetX - xsInView / 2f - this.originX) * phase;
    // The y span is added rather than subtracted, so the point computed here is the top edge.
    vals[1] = this.originY + (targetY + valsInView / 2f - this.originY) * phase;
    // The values are converted to pixels in place before they feed the translate matrix.
    transformer.valueToPixel(vals);
    zoomMatrixState.setTranslateMatrix(vals, save);
    zoomMatrixState.applyMatrix(save,view,true);
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ((BarLineChartBase) view).p();
    view.postInvalidate();
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }

  @Override
  public void onFinished() {

  }
}
