/*
 * Exposes one untyped value through getValue.
 */
package com.galdalor.android.identity;

public interface ValueHolder2 {
    public abstract Object getValue();
}
