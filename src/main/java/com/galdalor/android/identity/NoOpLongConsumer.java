/*
 * Singleton TickCallback whose onTimestamp ignores every value it receives.
 */
package com.galdalor.android.identity;

public enum NoOpLongConsumer implements TickCallback {
    INSTANCE;

    @Override // com.galdalor.android.identity.TickCallback
    public void onTimestamp(long j) {
    }
}
