/*
 * Lets a component's ShapeAppearanceModel be read and replaced; neither the returned model nor the
 * argument may be null.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceHolder {
    @NonNull
    ShapeAppearanceModel getShapeAppearanceModel();

    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
