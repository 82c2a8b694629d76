/*
 * Accepts non-null drawables to add and remove; storage and duplicate handling are left to
 * implementations.
 */
package com.galdalor.android.identity;

public interface DrawableCollection {

    public void add(@androidx.annotation.NonNull()
    android.graphics.drawable.Drawable drawable);

    public void remove(@androidx.annotation.NonNull()
    android.graphics.drawable.Drawable drawable);

}
