/*
 * Mutable box for one Cursor reference, null until set; its constructor is private.
 */
package com.galdalor.android.identity;

import android.database.Cursor;

public final class CursorHolder {
    private CursorHolder() {
    }

    public Cursor cursor;
}
