/*
 * Builds the initial matrix that puts drawing coordinates at the bottom of the content area, and
 * mirrors them horizontally when asked.
 */
package com.galdalor.android.identity;

public final class FlippedImageTransformation extends MatrixTransformer {
    public FlippedImageTransformation(ZoomMatrixState matrixState) {
        super(matrixState);
    }

    @Override
    public void prepareInitialMatrix(boolean mirrored) {
        // The reset matters for the unmirrored branch, where postTranslate would otherwise stack
        // on the previous matrix.
        initialMatrix.reset();

        if (!mirrored) {
            initialMatrix.postTranslate(viewPortHandler.getLeftEdge(), viewPortHandler.getViewHeight() - viewPortHandler.getBottomGap());
        } else {
            // When mirrored, x maps to (width − rightGap) − x. With width 1000 and rightGap 50, x
            // 0 lands at 950 and x 100 at 850, so values grow leftward from the right content
            // edge.
            initialMatrix.setTranslate(-(viewPortHandler.getViewWidth() - viewPortHandler.getRightGap()), viewPortHandler.getViewHeight() - viewPortHandler.getBottomGap());
            initialMatrix.postScale(-1f, 1f);
        }
    }
}
