/*
 * An abstract resource that holds one drawable. get hands out a new copy when the drawable has
 * constant state, and initialize prepares bitmap data before drawing. Subclasses supply the
 * resource class, the size and the recycling.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableResource implements Resource, Initializable2 {
    protected final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    /**
     * A copy made from constant state lets each caller change bounds or tint without affecting the
     * others. A drawable without constant state is returned as the shared stored object.
     */
    @Override
    @NonNull
    public final Drawable get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    @NonNull
    public abstract Class getResourceClass();

    @Override
    public abstract int getSize();

    @Override
    public abstract void recycle();

    @Override
    public void initialize() {
        Drawable current = this.drawable;
        // Only bitmap drawables and the first frame of an AnimatedDrawable are prepared; other
        // drawable types are left as they are.
        if (current instanceof BitmapDrawable) {
            ((BitmapDrawable) current).getBitmap().prepareToDraw();
        } else if (current instanceof AnimatedDrawable) {
            ((AnimatedDrawable) current).getFirstFrame().prepareToDraw();
        }
    }
}
