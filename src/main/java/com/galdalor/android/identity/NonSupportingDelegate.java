package com.galdalor.android.identity;

/**
 * A delegate that reports itself as inactive and throws an {@link
 * UnsupportedOperationException} on any conversion requested.
 */
public final class NonSupportingDelegate implements InternalClockDelegate {

    @Override
    public long convert(long millis) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
