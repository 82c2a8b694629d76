/*
 * Unsigned int and long arithmetic, conversion and formatting, done on signed Java primitives that
 * carry unsigned bit patterns. Comparisons flip the sign bit so that signed order matches unsigned
 * order. Division and remainder either widen to long or halve the dividend, and double conversions
 * split values so that no part is read as negative.
 */
package com.galdalor.android.identity;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public abstract class UnsignedMathKt {
    @PublishedApi
    public static final int compareUnsigned(int v1, int v2) {
        // Flipping the sign bit maps 0 to MIN_VALUE and -1, the unsigned maximum, to MAX_VALUE.
        // Example: -1 versus 1 become MAX_VALUE versus MIN_VALUE+1, so -1 ranks larger.
        return Intrinsics.t(v1 ^ Integer.MIN_VALUE, v2 ^ Integer.MIN_VALUE);
    }

    @PublishedApi
    public static final int compareUnsignedLong(long v1, long v2) {
        return Intrinsics.u(Long.MIN_VALUE ^ v1, Long.MIN_VALUE ^ v2);
    }

    @PublishedApi
    public static final int divideUnsigned(int v1, int v2) {
        // Masking with 0xFFFFFFFF widens each operand to its unsigned value in a long, so plain
        // long division is exact; a zero divisor throws ArithmeticException.
        return UInt.h((int) ((((long) v1) & 4294967295L) / (((long) v2) & 4294967295L)));
    }

    @PublishedApi
    public static final long divideUnsignedLong(long v1, long v2) {
        // A divisor with its top bit clear is handled by signed division, directly or by halving;
        // otherwise the divisor is at least 2^63 and the quotient can only be 0 or 1.
        if (v2 >= 0) {
            if (v1 >= 0) {
                return ULong.h(v1 / v2);
            }
            // The unsigned shift halves the dividend so it fits a signed long, and doubling the
            // partial quotient may fall short by one, which the remainder test corrects. Example:
            // v1 = -1 and v2 = 10 give 1844674407370955160 with remainder 15; since 15 is at least
            // 10, the result is 1844674407370955161.
            long j = ((v1 >>> 1) / v2) << 1;
            return ULong.h(j + (Long.compare(Long.MIN_VALUE ^ ULong.h(v1 - (j * v2)), Long.MIN_VALUE ^ ULong.h(v2)) >= 0 ? 1 : 0));
        }
        // The quotient is 1 when v1 is not below v2 in unsigned order, otherwise 0.
        return Long.compare(v1 ^ Long.MIN_VALUE, Long.MIN_VALUE ^ v2) < 0 ? ULong.h(0L) : ULong.h(1L);
    }

    @PublishedApi
    public static final int remainderUnsigned(int v1, int v2) {
        return UInt.h((int) ((((long) v1) & 4294967295L) % (((long) v2) & 4294967295L)));
    }

    @PublishedApi
    public static final long remainderUnsignedLong(long v1, long v2) {
        if (v2 >= 0) {
            if (v1 >= 0) {
                return ULong.h(v1 % v2);
            }
            // Uses the same halving as division. Example: v1 = -1 and v2 = 10 leave 15, and one
            // subtraction of 10 gives 5.
            long j = v1 - ((((v1 >>> 1) / v2) << 1) * v2);
            return ULong.h(j - (Long.compare(Long.MIN_VALUE ^ ULong.h(j), Long.MIN_VALUE ^ ULong.h(v2)) >= 0 ? v2 : 0L));
        }
        // With a divisor of at least 2^63 at most one subtraction fits: the result is v1 itself if
        // it is smaller, otherwise v1 - v2.
        return Long.compare(v1 ^ Long.MIN_VALUE, Long.MIN_VALUE ^ v2) < 0 ? v1 : ULong.h(v1 - v2);
    }

    @NotNull
    public static final String toUnsignedString(long j) {
        return toUnsignedStringRadix(j, 10);
    }

    @NotNull
    public static final String toUnsignedStringRadix(long j, int i) {
        // Non-negative values print directly.
        if (j >= 0) {
            String string = Long.toString(j, RadixUtil.checkRadix(i));
            Intrinsics.o(string, "toString(this, checkRadix(radix))");
            return string;
        }
        long j2 = i;
        // Splits the unsigned value into a leading part and a last digit. Example: -1 in radix 10
        // gives 1844674407370955160 and 15, which are corrected to 1844674407370955161 and 5 and
        // printed as 18446744073709551615.
        long j3 = ((j >>> 1) / j2) << 1;
        long j4 = j - (j3 * j2);
        // The correction keeps the last part below the radix, so it always prints as a single
        // digit.
        if (j4 >= j2) {
            j4 -= j2;
            j3++;
        }
        StringBuilder sb = new StringBuilder();
        String string2 = Long.toString(j3, RadixUtil.checkRadix(i));
        Intrinsics.o(string2, "toString(this, checkRadix(radix))");
        sb.append(string2);
        String string3 = Long.toString(j4, RadixUtil.checkRadix(i));
        Intrinsics.o(string3, "toString(this, checkRadix(radix))");
        sb.append(string3);
        return sb.toString();
    }

    @PublishedApi
    public static final double toDoubleUnsigned(int i) {
        // The top bit contributes 2^30 doubled, that is 2^31, and the low 31 bits are added on; -1
        // yields 4294967295.0.
        return (double) (i >>> 31 << 30) * 2 + (0x7fffffff & i);
    }

    @PublishedApi
    public static final double toDoubleUnsignedLong(long j) {
        // The upper 53 bits are scaled by 2048 and the low 11 bits added, each exactly
        // representable; -1 gives about 1.8446744073709552E19.
        return (double) (j >>> 11) * 2048 + (j & 2047);
    }

    @PublishedApi
    public static final int toIntClamped(double d) {
        // NaN, and any value not above 0, gives 0.
        if (!Double.isNaN(d)) {
            if (d > toDoubleUnsigned(0)) {
                // Anything at or above 4294967295 saturates to -1, with all bits set.
                if (d >= toDoubleUnsigned(-1)) {
                    return -1;
                }
                if (d <= Integer.MAX_VALUE) {
                    return UInt.h((int) d);
                }
                // Above Integer.MAX_VALUE the excess is converted separately and added, wrapping
                // into the top bit. Example: 3.0E9 gives 2147483647 plus 852516353, the bit
                // pattern of 3000000000.
                return UInt.h(UInt.h(Integer.MAX_VALUE) + UInt.h((int) (d - 2.147483647E9d)));
            }
        }
        return 0;
    }

    @PublishedApi
    public static final long toLongClamped(double d) {
        if (!Double.isNaN(d)) {
            if (d > toDoubleUnsignedLong(0L)) {
                if (d >= toDoubleUnsignedLong(-1L)) {
                    return -1L;
                }
                // Below 2^63 a direct cast stays in range.
                if (d < 9.223372036854776E18d) {
                    return ULong.h((long) d);
                }
                // At or above 2^63, subtracts 2^63, casts, then adds MIN_VALUE to set the top bit.
                // Example: 1.0E19 becomes 776627963145224192 plus MIN_VALUE.
                return ULong.h(ULong.h((long) (d - 9.223372036854776E18d)) + Long.MIN_VALUE);
            }
        }
        return 0L;
    }
}
