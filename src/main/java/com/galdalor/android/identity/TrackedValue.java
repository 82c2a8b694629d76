package com.galdalor.android.identity;

/**
 * Assertion base whose setIfChanged checks that the actual value is non-null and that getKey
 * equals the given key. A mismatch fails with a ShouldHaveReference message; otherwise it returns
 * the assertion for chaining.
 */
public abstract class TrackedValue extends SortableAssert {

    public TrackedValue(Object actual, Class<?> selfType) {
        super(actual, selfType);
    }

    public abstract Object getKey();

    public TrackedValue setIfChanged(Object key) {
        // A null actual value fails here before any key is compared.
        isNotNull();
        // Equality goes through the shared Assertions comparison, not a direct equals call.
        if (!Assertions.instance().areEqual(getKey(), key)) {
            failWithMessage(ShouldHaveReference.create(actual, getKey(), key));
        }
        return (TrackedValue) myself;
    }
}
