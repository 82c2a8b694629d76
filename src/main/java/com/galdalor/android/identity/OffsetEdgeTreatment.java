/*
 * Edge treatment that delegates to another but shifts the center it draws around. getEdgePath
 * passes center minus offset: with center 50 and offset 10, the delegate draws around 40.
 * forceIntersection is passed through unchanged.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class OffsetEdgeTreatment extends EdgeTreatment {
    private final EdgeTreatment delegate;
    private final float offset;

    public OffsetEdgeTreatment(@NonNull EdgeTreatment edgeTreatment, float offset) {
        this.delegate = edgeTreatment;
        this.offset = offset;
    }

    @Override
    public boolean forceIntersection() {
        return this.delegate.forceIntersection();
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, @NonNull com.google.android.material.shape.ShapePath shapePath) {
        this.delegate.getEdgePath(length, center - this.offset, interpolation, shapePath);
    }
}
