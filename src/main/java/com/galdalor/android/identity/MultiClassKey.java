/*
 * Mutable key made from two required classes and an optional third. Equality and hash code cover
 * all three, and the setters let one instance be refilled and reused.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MultiClassKey {
    private Class<?> first;
    private Class<?> second;
    private Class<?> third;


    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> cls, @NonNull Class<?> cls2) {
        setFirstAndSecond(cls, cls2);
    }

    public MultiClassKey(@NonNull Class<?> cls, @NonNull Class<?> cls2, @Nullable Class<?> cls3) {
        setAll(cls, cls2, cls3);
    }

    /**
     * Clears third, so a reused key does not keep a stale third class.
     */
    public void setFirstAndSecond(@NonNull Class<?> cls, @NonNull Class<?> cls2) {
        setAll(cls, cls2, null);
    }

    public void setAll(@NonNull Class<?> cls, @NonNull Class<?> cls2, @Nullable Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        // first and second are dereferenced directly, so a key from the no-argument constructor
        // that was never set throws NullPointerException here.
        if (!this.first.equals(multiClassKey.first) || !this.second.equals(multiClassKey.second)) {
            return false;
        }
        return EqualityUtils.bothNullOrEqual(this.third, multiClassKey.third);
    }

    public int hashCode() {
        // Computed as (h1*31 + h2)*31 + h3, with h3 taken as 0 when third is null, matching
        // equals, which treats two null thirds as equal.
        int result = (this.first.hashCode() * 31) + this.second.hashCode();
        Class<?> cls = this.third;
        return (result * 31) + (cls != null ? cls.hashCode() : 0);
    }

    public String toString() {
        // third is not printed, so keys differing only in it look the same as text.
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
