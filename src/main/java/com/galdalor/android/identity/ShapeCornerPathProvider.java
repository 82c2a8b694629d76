/*
 * Base for drawing a corner into a ShapePath. Both newer overloads funnel into the deprecated
 * three-argument form, which does nothing here, so subclasses override the overload they need.
 */
package com.galdalor.android.identity;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public class ShapeCornerPathProvider {
	/**
	 * @deprecated Implementations of ShapeCornerPathProvider should now override
	 * getCornerPath(ShapePath, float, float, float)
	 */
	@Deprecated
	public void getCornerPath(
			float interpolation, float bottomEdgeLength, @NonNull com.google.android.material.shape.ShapePath shapePath) {
	}

	/**
	 * By default startX is dropped when delegating to the deprecated form.
	 */
	public void getCornerPath(
			@NonNull com.google.android.material.shape.ShapePath shapePath,
			float interpolation,
			float bottomEdgeLength,
			float startX) {
		getCornerPath(interpolation, bottomEdgeLength, shapePath);
	}

	public void getCornerPathForBounds(
			@NonNull com.google.android.material.shape.ShapePath shapePath,
			float interpolation,
			float bottomEdgeLength,
			@NonNull RectF boundsInsets,
			@NonNull InsetsCompat shapeInsetDy) {
		// The bounds-based call turns the insets into a value via computeFraction and passes that
		// value as startX.
		getCornerPath(
				shapePath, interpolation, bottomEdgeLength, shapeInsetDy.computeFraction(boundsInsets));
	}
}
