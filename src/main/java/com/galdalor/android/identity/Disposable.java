package com.galdalor.android.identity;

/**
 * [Disposable] can be disposed.
 */
public interface Disposable {
    void dispose();
}
