/*
 * Maps a string to a yqb value through yqb.e.
 */
package com.galdalor.android.identity;

public final class StringMapper implements x88 {
    public yqb invoke(String value) {
        return yqb.e(value);
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast to String, and a non-string throws ClassCastException.
        return invoke((String) value);
    }
}
