/*
 * Material shape drawable that keeps a bounds rectangle in its constant state. Drawables made by
 * newDrawable share that state, and with it the same rectangle. createWithShape starts from an
 * empty rectangle. The float setBounds and its helpers change that rectangle in place and redraw
 * only when an edge actually changes.
 */
package com.galdalor.android.identity;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.e;

public class RoundedShapeDrawable extends MaterialShapeDrawable {

    @NonNull
    ShapeState shapeState;

    /**
     * Holds the bounds rectangle by reference: the copy constructor reuses the same RectF object
     * instead of copying it.
     */
    public static final class ShapeState extends MaterialShapeDrawable.a {

        @NonNull
        private final RectF bounds;

        public ShapeState(ShapeState shapeState2, RoundedShapeDrawable$AccessorMarker marker) {
            this(shapeState2);
        }

        public ShapeState(e eVar, RectF rectF, RoundedShapeDrawable$AccessorMarker marker) {
            this(eVar, rectF);
        }

        /**
         * Static accessor for the private rectangle, so the outer class can read and write it.
         */
        public static RectF boundsOf(ShapeState shapeState2) {
            return shapeState2.bounds;
        }

        @Override
        @NonNull
        public Drawable newDrawable() {
            // The new drawable wraps this same state object, so it shares the rectangle with the
            // drawable it came from.
            RoundedShapeDrawable create = RoundedShapeDrawable.create(this);
            create.invalidateSelf();
            return create;
        }

        private ShapeState(@NonNull ShapeState shapeState2) {
            super(shapeState2);
            this.bounds = shapeState2.bounds;
        }

        private ShapeState(@NonNull e eVar, @NonNull RectF rectF) {
            super(eVar, null);
            this.bounds = rectF;
        }
    }

    public RoundedShapeDrawable(ShapeState shapeState2, RoundedShapeDrawable$AccessorMarker marker) {
        this(shapeState2);
    }

    public static RoundedShapeDrawable create(ShapeState shapeState2) {
        return createInstance(shapeState2);
    }

    private static RoundedShapeDrawable createInstance(@NonNull ShapeState shapeState2) {
        return new RoundedShapeDrawableImpl(shapeState2);
    }

    public static RoundedShapeDrawable createWithShape(@Nullable e eVar) {
        // A null argument is replaced by a new default-constructed instance, and the bounds start
        // as an empty RectF.
        if (eVar == null) {
            eVar = new e();
        }
        return createInstance(new ShapeState(eVar, new RectF(), (RoundedShapeDrawable$AccessorMarker) null));
    }

    public boolean hasNonEmptyBounds() {
        // RectF counts as empty when left >= right or top >= bottom, so after resetBounds, or with
        // inverted edges, this returns false.
        return !ShapeState.boundsOf(this.shapeState).isEmpty();
    }

    public void resetBounds() {
        setBounds(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public void setBounds(float f, float f2, float f3, float f4) {
        // Exact float comparison of all four edges. For example, setting (0, 0, 10, 10) twice in a
        // row writes and invalidates only once.
        if (f != ShapeState.boundsOf(this.shapeState).left || f2 != ShapeState.boundsOf(this.shapeState).top || f3 != ShapeState.boundsOf(this.shapeState).right || f4 != ShapeState.boundsOf(this.shapeState).bottom) {
            // Writes into the shared rectangle, so every drawable holding this state sees the new
            // edges.
            ShapeState.boundsOf(this.shapeState).set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    public void setBoundsFrom(@NonNull RectF rectF) {
        setBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    @Override
    @NonNull
    public Drawable mutate() {
        // Installs a new ShapeState built from the current one; the new state still reuses the
        // same bounds rectangle object.
        this.shapeState = new ShapeState(this.shapeState, (RoundedShapeDrawable$AccessorMarker) null);
        return this;
    }

    private RoundedShapeDrawable(@NonNull ShapeState shapeState2) {
        super(shapeState2);
        this.shapeState = shapeState2;
    }
}
