/*
 * Lazy value holder that shares one published result between threads without locking, though the
 * initializer may run in several threads at once. The field b holds either the vej.a marker or the
 * value. getValue publishes with a compare-and-set and then drops the initializer. isInitialized
 * and toString only read b, and toString calls getValue only once a value is set.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SafeLazyImpl
implements h2a,
Serializable {
    @NotNull
    public static final xcf Companion = new xcf(null);
    private static final AtomicReferenceFieldUpdater<SafeLazyImpl, Object> valueUpdater;
    @Nullable
    private volatile v88 initializer;
    // Field name is looked up reflectively by valueUpdater.
    @Nullable
    private volatile Object b;
    @NotNull
    private final Object lock;

    static {
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "b");
    }

    public SafeLazyImpl(@NotNull v88 function0) {
        qa9.p(function0, (String)"initializer");
        this.initializer = function0;
        this.b = vej.a;
        this.lock = this.b;
    }

    private final Object toInitializedLazy() {
        return new i29(this.getValue());
    }

    @Override
    public Object getValue() {
        Object value = this.b;
        vej uninitialized = vej.a;
        // Fast path: any value other than the marker, including null, is returned without touching
        // the initializer.
        if (value != uninitialized) {
            return value;
        }
        v88 function0 = this.initializer;
        // A null initializer means another thread has already published, so b is returned
        // directly.
        if (function0 != null) {
            Object newValue = function0.invoke();
            AtomicReferenceFieldUpdater<SafeLazyImpl, Object> atomicReferenceFieldUpdater = valueUpdater;
            // Only the first thread to publish a value wins; others fall back to the stored one.
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, newValue)) {
                    // Dropping the initializer after publishing releases whatever it captured and
                    // sends later callers down the null path above.
                    this.initializer = null;
                    return newValue;
                }
                // The compare-and-set repeats only while b still holds the marker. Once any value
                // is present the loop exits and the stored value is returned.
                if (atomicReferenceFieldUpdater.get(this) != uninitialized) {
                    break;
                }
            }
        }
        return this.b;
    }

    @Override
    public boolean isInitialized() {
        return this.b != vej.a;
    }

    @Override
    @NotNull
    public String toString() {
        String string = this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
        return string;
    }
}
