/*
 * A single-method source of an untyped value, obtained through provide.
 */
package com.galdalor.android.identity;

public interface ValueProvider6 {
    Object provide();
}
