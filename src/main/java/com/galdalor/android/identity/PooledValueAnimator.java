/*
 * Animates a pan of a zoomable view from a start point toward a target point and reuses instances
 * through a shared pool. obtain fills a pooled instance. Each animation update interpolates the
 * point, converts it to pixels and pans the view. Finishing returns the instance to the pool.
 */
package com.galdalor.android.identity;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * An animation job whose instances are recycled through a pool.
 */
public final class PooledValueAnimator extends PhaseAnimation {

    /**
     * The blank template passed here gives the pool access to instantiate, which creates further
     * blank instances when needed.
     */
    private static InstancePool POOL = InstancePool.create(4, new PooledValueAnimator(null, 0f, 0f, null, null, 0f, 0f, 0L));

    static {
        POOL.setRefillRatio(0.5f);
    }

    public PooledValueAnimator(ZoomMatrixState zoomMatrixState, float xValue, float yValue, MatrixTransformer trans, View v, float xOrigin, float yOrigin, long duration) {
        super(zoomMatrixState, xValue, yValue, trans, v, xOrigin, yOrigin, duration);
    }

    /**
     * Every position field and the view are overwritten, so nothing from a recycled instance's
     * previous run carries over. The duration goes onto the animator instead of a field.
     */
    public static PooledValueAnimator obtain(ZoomMatrixState zoomMatrixState, float xValue, float yValue, MatrixTransformer trans, View v, float xOrigin, float yOrigin, long duration) {
        PooledValueAnimator result = (PooledValueAnimator) POOL.acquire();
        result.zoomMatrixState = zoomMatrixState;
        result.targetX = xValue;
        result.targetY = yValue;
        result.transformer = trans;
        result.view = v;
        result.startX = xOrigin;
        result.startY = yOrigin;

        result.animator.setDuration(duration);

        return result;
    }

    public static void recycle(PooledValueAnimator instance) {
        POOL.release(instance);
    }

    @Override
    public InstancePool.ObjectFactory instantiate() {
        return new PooledValueAnimator(null, 0f, 0f, null, null, 0f, 0f, 0L);
    }

    @Override
    public void onFinished() {
        // On finish the instance goes back to the pool, so a caller must not keep using it after
        // the animation ends.
        PooledValueAnimator.recycle(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // calculate new animated x and y
        values[0] = startX + ((targetX - startX) * phase);
        values[1] = AnimationMath.blend(targetY, startY, phase, startY);

        // transform to pixels
        transformer.valueToPixel(values);

        // apply the transformed values to the view
        zoomMatrixState.panTo(values, view);
    }
}
