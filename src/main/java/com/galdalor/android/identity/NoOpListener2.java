/*
 * A CompletionCallback3 whose onComplete does nothing at all.
 */
package com.galdalor.android.identity;

public final class NoOpListener2 implements CompletionCallback3 {
    @Override
    public void onComplete() {
    }
}
