package com.galdalor.android.identity;

/**
 * A {@link Provider} implementation that lazily computes the provided value once and caches the result.
 */
public final class SynchronizedProvider implements Provider {

    final Provider provider;

    private volatile Object cachedValue;

    public SynchronizedProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Double-checked locking. The volatile field publishes the value, and the inner check
        // stops a second computation.
        if (cachedValue == null) {
            synchronized (this) {
                if (cachedValue == null) {
                    // A null result is not allowed, because null marks the not-yet-computed state.
                    cachedValue = Preconditions.checkNotNull(provider.get());
                }
            }
        }
        return cachedValue;
    }
}
