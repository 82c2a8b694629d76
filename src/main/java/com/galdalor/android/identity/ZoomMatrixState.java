/*
 * Holds the zoom and pan state of a view as an Android Matrix and keeps it inside limits.
 * baseMatrix is the current transform; applyConstraints clamps its scale to the min and max scale
 * and its translation to the scaled content plus overscroll, writes them back and caches them. The
 * set and create helpers start from a copy of baseMatrix and add a scale or translation, and
 * applyMatrix or panTo adopts a result as the new base. rect is the content area, defined by gaps
 * from each view edge.
 */
package com.galdalor.android.identity;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import java.util.Arrays;

public class ZoomMatrixState {
    private float transY = 0.0f;
    protected float viewHeight = 0.0f;
    protected float viewWidth = 0.0f;
    private float transX = 0.0f;
    protected final Matrix baseMatrix = new Matrix();
    protected RectF rect = new RectF();
    protected float[] identityValues = new float[9];
    private float overscrollX = 0.0f;
    private float overscrollY = 0.0f;
    protected Matrix panMatrix = new Matrix();
    private float minScaleX = 1.0f;
    private float maxScaleY = Float.MAX_VALUE;
    protected final float[] matrixValues = new float[9];
    private float minScaleY = 1.0f;
    private float maxScaleX = Float.MAX_VALUE;
    /**
     * scaleX, scaleY, transX and transY hold the values from the last applyConstraints, starting
     * at scale 1 with no translation.
     */
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;

    public float getTopEdge() {
        return this.rect.top;
    }

    /**
     * Matrix entries 0 and 4 are scale X and Y, 2 and 5 translation X and Y; other entries pass
     * through untouched. A null rectF counts as zero size, so translation is then held within the
     * overscroll allowance alone.
     */
    public void applyConstraints(Matrix matrix, RectF rectF) {
        matrix.getValues(this.matrixValues);
        float[] fArr = this.matrixValues;
        float f = fArr[2];
        float f2 = fArr[0];
        float f3 = fArr[5];
        float f4 = fArr[4];
        this.scaleX = Math.min(Math.max(this.minScaleX, f2), this.maxScaleX);
        this.scaleY = Math.min(Math.max(this.minScaleY, f4), this.maxScaleY);
        float width = rectF != null ? rectF.width() : 0.0f;
        float height = rectF != null ? rectF.height() : 0.0f;
        // Keep the translation within the scaled content plus the overscroll allowance
        this.transX = Math.min(Math.max(f, (this.scaleX - 1.0f) * -width - this.overscrollX), this.overscrollX);
        // Y translation lies in [-overscrollY, (scaleY - 1) * height + overscrollY]; with height
        // 50, scaleY 2 and no overscroll, 80 becomes 50 and -10 is raised to 0.
        this.transY = Math.max(Math.min(f3, (this.scaleY - 1.0f) * height + this.overscrollY), -this.overscrollY);
        float[] fArr2 = this.matrixValues;
        fArr2[2] = this.transX;
        fArr2[0] = this.scaleX;
        fArr2[5] = this.transY;
        fArr2[4] = this.scaleY;
        matrix.setValues(fArr2);
    }

    public Matrix applyMatrix(Matrix matrix, View view, boolean invalidate) {
        // The input is clamped through baseMatrix and copied back, so afterwards the caller's
        // matrix and baseMatrix hold the same constrained transform; view is touched only when
        // invalidate is true.
        this.baseMatrix.set(matrix);
        applyConstraints(this.baseMatrix, this.rect);
        if (invalidate) {
            view.invalidate();
        }
        matrix.set(this.baseMatrix);
        return matrix;
    }

    public boolean canZoomInMoreX() {
        return this.scaleX < this.maxScaleX;
    }

    public boolean canZoomInMoreY() {
        return this.scaleY < this.maxScaleY;
    }

    public boolean canZoomOutMoreX() {
        return this.scaleX > this.minScaleX;
    }

    public boolean canZoomOutMoreY() {
        return this.scaleY > this.minScaleY;
    }

    public Matrix createIdentityMatrix() {
        Matrix matrix = new Matrix();
        resetToIdentity(matrix);
        return matrix;
    }

    public Matrix createPivotScaleMatrix(float f, float f2, float f3, float f4) {
        Matrix matrix = new Matrix();
        setPivotScaleMatrix(f, f2, f3, f4, matrix);
        return matrix;
    }

    public Matrix createScaleMatrix(float f, float f2) {
        Matrix matrix = new Matrix();
        setScaleMatrix(f, f2, matrix);
        return matrix;
    }

    /**
     * setScale overwrites every entry, so the result is a plain scale by f, f2 about pivot f3, f4
     * regardless of baseMatrix.
     */
    public Matrix createScaleMatrixWithPivot(float f, float f2, float f3, float f4) {
        Matrix matrix = new Matrix();
        matrix.set(this.baseMatrix);
        matrix.setScale(f, f2, f3, f4);
        return matrix;
    }

    public Matrix createTranslateMatrix(float[] fArr) {
        Matrix matrix = new Matrix();
        setTranslateMatrix(fArr, matrix);
        return matrix;
    }

    public Matrix createZoomInMatrix(float f, float f2) {
        Matrix matrix = new Matrix();
        setZoomInMatrix(f, f2, matrix);
        return matrix;
    }

    public Matrix createZoomMatrix(float f, float f2) {
        Matrix matrix = new Matrix();
        setZoomMatrix(f, f2, matrix);
        return matrix;
    }

    public Matrix createZoomOutMatrix(float f, float f2) {
        Matrix matrix = new Matrix();
        setZoomOutMatrix(f, f2, matrix);
        return matrix;
    }

    public void copyBaseMatrixTo(Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postScale(1.0f, 1.0f, 0.0f, 0.0f);
    }

    public boolean hasNoOverscroll() {
        return this.overscrollX <= 0.0f && this.overscrollY <= 0.0f;
    }

    public boolean hasValidSize() {
        return this.viewHeight > 0.0f && this.viewWidth > 0.0f;
    }

    public boolean isAtMinScale() {
        return isXAtMinScale() && isYAtMinScale();
    }

    /**
     * f is first truncated toward zero to two decimals: 123.456 becomes 123.45, so a bottom of
     * 123.45 passes.
     */
    public boolean isBottomBoundary(float f) {
        return this.rect.bottom >= ((float) ((int) (f * 100.0f))) / 100.0f;
    }

    public boolean isHorizontalInBounds(float f) {
        return isLeftBoundary(f) && isRightBoundary(f);
    }

    /**
     * Point test with slack: for rect left 10 and right 200, x 200.5 passes, while x 205 fails
     * because 200 is below 204.
     */
    public boolean isInBounds(float f, float f2) {
        return isHorizontalInBounds(f) && isVerticalInBounds(f2);
    }

    public boolean isLeftBoundary(float f) {
        return this.rect.left <= f + 1.0f;
    }

    public boolean isRightBoundary(float f) {
        return this.rect.right >= ((float) ((int) (f * 100.0f))) / 100.0f - 1.0f;
    }

    public boolean isTopBoundary(float f) {
        return this.rect.top <= f;
    }

    public boolean isVerticalInBounds(float f) {
        return isTopBoundary(f) && isBottomBoundary(f);
    }

    /**
     * True only when scaleX is not above minScaleX and minScaleX is not above 1, so a minimum of 2
     * never counts as at minimum.
     */
    public boolean isXAtMinScale() {
        float f = this.scaleX;
        float f2 = this.minScaleX;
        return !(f > f2) && !(f2 > 1.0f);
    }

    public boolean isYAtMinScale() {
        float f = this.scaleY;
        float f2 = this.minScaleY;
        return !(f > f2) && !(f2 > 1.0f);
    }

    /**
     * Moves the content so the point fArr[0], fArr[1] lands on rect's left-top corner, then
     * adopts, clamps and redraws the result; panMatrix is reused across calls.
     */
    public void panTo(float[] fArr, View view) {
        Matrix matrix = this.panMatrix;
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postTranslate(-(fArr[0] - getLeftEdge()), -(fArr[1] - getTopEdge()));
        applyMatrix(matrix, view, true);
    }

    /**
     * Writes into matrix a copy of baseMatrix with scale forced to 1 and translation to 0, keeping
     * the other entries; min scales drop to 1, but baseMatrix itself is neither changed nor
     * re-clamped.
     */
    public void resetToIdentity(Matrix matrix) {
        this.minScaleX = 1.0f;
        this.minScaleY = 1.0f;
        matrix.set(this.baseMatrix);
        float[] fArr = this.identityValues;
        Arrays.fill(fArr, 0.0f);
        matrix.getValues(fArr);
        fArr[2] = 0.0f;
        fArr[5] = 0.0f;
        fArr[0] = 1.0f;
        fArr[4] = 1.0f;
        matrix.setValues(fArr);
    }

    public void setMaxScaleX(float f) {
        // Zero means no upper limit.
        if (f == 0.0f) {
            f = Float.MAX_VALUE;
        }
        this.maxScaleX = f;
        // Re-clamping at once makes the cached scale and translation honour the new limit.
        applyConstraints(this.baseMatrix, this.rect);
    }

    public void setMaxScaleY(float f) {
        if (f == 0.0f) {
            f = Float.MAX_VALUE;
        }
        this.maxScaleY = f;
        applyConstraints(this.baseMatrix, this.rect);
    }

    public void setMinScaleX(float f) {
        // Minimums below 1 are raised to 1, so setMinScaleX(0.5) stores 1.
        if (f < 1.0f) {
            f = 1.0f;
        }
        this.minScaleX = f;
        applyConstraints(this.baseMatrix, this.rect);
    }

    public void setMinScaleY(float f) {
        if (f < 1.0f) {
            f = 1.0f;
        }
        this.minScaleY = f;
        applyConstraints(this.baseMatrix, this.rect);
    }

    public void setOverscrollX(float f) {
        // Stored after conversion by AndroidVersion.toPixels; it only affects clamping from the
        // next applyConstraints call.
        this.overscrollX = AndroidVersion.toPixels(f);
    }

    public void setOverscrollY(float f) {
        this.overscrollY = AndroidVersion.toPixels(f);
    }

    public void setPivotScaleMatrix(float f, float f2, float f3, float f4, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        // postScale multiplies onto the base, so factor 2 on a base already scaled by 1.5 gives 3,
        // about pivot f3, f4.
        matrix.postScale(f, f2, f3, f4);
    }

    public void setRect(float f, float f2, float f3, float f4) {
        // f and f2 are the left and top edges, f3 and f4 the gaps from the view's right and
        // bottom: a 400 by 300 view with setRect(10, 20, 30, 40) gives rect 10, 20, 370, 260.
        this.rect.set(f, f2, this.viewWidth - f3, this.viewHeight - f4);
    }

    public void setScaleMatrix(float f, float f2, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.setScale(f, f2);
    }

    public void setScaleRangeX(float f, float f2) {
        if (f2 == 0.0f) {
            f2 = Float.MAX_VALUE;
        }
        this.minScaleX = f < 1.0f ? 1.0f : f;
        this.maxScaleX = f2;
        applyConstraints(this.baseMatrix, this.rect);
    }

    public void setScaleRangeY(float f, float f2) {
        if (f2 == 0.0f) {
            f2 = Float.MAX_VALUE;
        }
        this.minScaleY = f < 1.0f ? 1.0f : f;
        this.maxScaleY = f2;
        applyConstraints(this.baseMatrix, this.rect);
    }

    public void setTranslateMatrix(float[] fArr, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postTranslate(-(fArr[0] - getLeftEdge()), -(fArr[1] - getTopEdge()));
    }

    public void setViewSize(float f, float f2) {
        // Gaps are read before the size changes, so margins survive a resize: a right gap of 30 in
        // a 400-wide view gives right 470 at width 500.
        float leftEdge = getLeftEdge();
        float topEdge = getTopEdge();
        float rightGap = getRightGap();
        float bottomGap = getBottomGap();
        this.viewHeight = f2;
        this.viewWidth = f;
        setRect(leftEdge, topEdge, rightGap, bottomGap);
    }

    public void setZoomInMatrix(float f, float f2, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        // Zoom in multiplies scale by 1.4 about pivot f, f2, and zoom out below by 0.7; one of
        // each leaves 0.98 of the starting scale.
        matrix.postScale(1.4f, 1.4f, f, f2);
    }

    public void setZoomMatrix(float f, float f2, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postScale(f, f2);
    }

    public void setZoomOutMatrix(float f, float f2, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postScale(0.7f, 0.7f, f, f2);
    }

    public Matrix getBaseMatrix() {
        return this.baseMatrix;
    }

    public float getBottomGap() {
        return this.viewHeight - this.rect.bottom;
    }

    public LabelFormatter2 getCenterPoint() {
        return LabelFormatter2.getInstance(this.rect.centerX(), this.rect.centerY());
    }

    public float getLeftEdge() {
        return this.rect.left;
    }

    public float getMaxScaleX() {
        return this.maxScaleX;
    }

    public float getMaxScaleY() {
        return this.maxScaleY;
    }

    public float getMinDimension() {
        return Math.min(this.rect.width(), this.rect.height());
    }

    public float getMinScaleX() {
        return this.minScaleX;
    }

    public float getMinScaleY() {
        return this.minScaleY;
    }

    public RectF getRect() {
        // Returns the live rect, so any change the caller makes to it alters this state.
        return this.rect;
    }

    public float getRectBottom() {
        return this.rect.bottom;
    }

    public float getRectHeight() {
        return this.rect.height();
    }

    public float getRectLeft() {
        return this.rect.left;
    }

    public float getRectRight() {
        return this.rect.right;
    }

    public float getRectTop() {
        return this.rect.top;
    }

    public float getRectWidth() {
        return this.rect.width();
    }

    public float getRightGap() {
        return this.viewWidth - this.rect.right;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getTransX() {
        return this.transX;
    }

    public float getTransY() {
        return this.transY;
    }

    public float getViewHeight() {
        return this.viewHeight;
    }

    public float getViewWidth() {
        return this.viewWidth;
    }
}
