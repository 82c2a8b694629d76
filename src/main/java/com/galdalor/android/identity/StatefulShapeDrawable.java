/*
 * A MaterialShapeDrawable that always reports itself as stateful, so the view sends it state
 * changes such as pressed or checked.
 */
package com.galdalor.android.identity;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class StatefulShapeDrawable extends MaterialShapeDrawable {
    public StatefulShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
