/*
 * Abstract runnable base that holds a target view, a ZoomMatrixState, a MatrixTransformer and an
 * x/y pair exposed through getX and getY; subclasses supply run().
 */
package com.galdalor.android.identity;

import android.view.View;

public abstract class AnimationTask extends ObjectPool3.ObjectFactory implements Runnable {
    protected MatrixTransformer listener;
    protected ZoomMatrixState owner;
    protected View view;
    protected float x;
    protected float y;
    /**
     * Two-float array allocated once per task and left for subclasses to fill.
     */
    protected float[] values = new float[2];

    public AnimationTask(ZoomMatrixState zoomMatrixState, float f, float f2, MatrixTransformer matrixTransformer, View view) {
        this.owner = zoomMatrixState;
        this.x = f;
        this.y = f2;
        this.listener = matrixTransformer;
        this.view = view;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }
}
