/*
 * Callback for code that paints onto a supplied non-null Canvas.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

public interface CanvasDrawer {
    void draw(@NonNull Canvas canvas);
}
