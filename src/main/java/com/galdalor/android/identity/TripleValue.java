/*
 * Holds three nullable values in final fields and compares them by value. equals and hashCode both
 * cover all three fields, so equal triples hash alike. The componentN getters support
 * destructuring. The static copy takes a bit mask to replace only some fields.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TripleValue implements Serializable {

    public TripleValue(Object first, Object second, Object third) {

        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getThird() {
        return this.third;
    }

    /**
     * Each set bit keeps this triple's own value in place of the argument: bit 1 for first, 2 for
     * second, 4 for third. Example: copy(t, a, b, c, 5, null) keeps first and third, giving
     * (t.first, b, t.third).
     */
    public static TripleValue copy(TripleValue tripleValue, Object first, Object second, Object third, int mask, Object obj3) {

        if ((mask & 1) != 0) {
            first = tripleValue.first;
        }

        if ((mask & 2) != 0) {
            second = tripleValue.second;
        }

        if ((mask & 4) != 0) {
            third = tripleValue.third;
        }

        return tripleValue.copy(first, second, third);
    }

    @NotNull
    public final TripleValue copy(Object first, Object second, Object third) {

        return new TripleValue(first, second, third);
    }

    @Override
    public int hashCode() {

        Object obj = this.first;
        
        int hashCode;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }

        // Folds as (h1 * 31 + h2) * 31 + h3, with null counting as 0 and int overflow wrapping.
        // For hashes 1, 2 and 3 that is (31 + 2) * 31 + 3 = 1026.
        return (((hashCode * 31) + (this.second == null ? 0 : this.second.hashCode())) * 31) + (this.third != null ? this.third.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        if (this == obj) return true;
        // The class is final, so this is an exact type check; null also returns false here.
        if (!(obj instanceof TripleValue)) return false;

        TripleValue tripleValue = (TripleValue) obj;
        if (!Intrinsics.areEqual(this.first, tripleValue.first)) return false;
        if (!Intrinsics.areEqual(this.second, tripleValue.second)) return false;
        if (!Intrinsics.areEqual(this.third, tripleValue.third)) return false;

        return true;
    }

    public final Object component1() {

        return this.first;
    }

    public final Object component2() {

        return this.second;
    }

    public final Object component3() {

        return this.third;
    }

    @Override
    @NotNull
    public String toString() {

        // Nulls print as the text null, so values 1, null and x give (1, null, x).
        return new StringBuilder("(").append(this.first).append(", ").append(this.second).append(", ").append(this.third).append(')').toString();
    }

    private final Object first;
    private final Object second;
    private final Object third;
}
