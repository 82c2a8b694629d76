package com.galdalor.android.identity

import kotlin.ExperimentalStdlibApi
import kotlin.PublishedApi
import kotlin.SinceKotlin

/**
 * An unsigned 64-bit integer. The sign-less nature of this integer allows for a maximum value of 2^64 - 1,
 * which is about two times larger than the maximum value of [Long].
 */
@JvmInline
@Suppress("NOTHING_TO_INLINE", "OVERRIDE_BY_INLINE")
public value class ULong @PublishedApi internal constructor(@PublishedApi internal val data: Long) : Comparable<ULong> {
    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    public override inline operator fun compareTo(other: ULong): Int = ulongCompare(data, other.data)

    /** Compares this value with the specified [UByte] value as unsigned numbers. */
    public inline operator fun compareTo(other: UByte): Int =
        java.lang.Long.compareUnsigned(data, other.data.toLong() and 0xFFL)

    /** Compares this value with the specified [UShort] value as unsigned numbers. */
    public inline operator fun compareTo(other: UShort): Int =
        java.lang.Long.compareUnsigned(data, other.data.toLong() and 0xFFFFL)

    /** Compares this value with the specified [UInt] value as unsigned numbers. */
    public inline operator fun compareTo(other: UInt): Int =
        java.lang.Long.compareUnsigned(data, other.data.toLong() and 0xFFFFFFFFL)

    /** Adds the other value to this value. */
    public inline operator fun plus(other: ULong): ULong = ULong(data + other.data)

    /** Adds the other value to this value. */
    public inline operator fun plus(other: UByte): ULong = ULong(data + (other.data.toLong() and 0xFFL))

    /** Adds the other value to this value. */
    public inline operator fun plus(other: UShort): ULong = ULong(data + (other.data.toLong() and 0xFFFFL))

    /** Adds the other value to this value. */
    public inline operator fun plus(other: UInt): ULong = ULong(data + (other.data.toLong() and 0xFFFFFFFFL))

    /** Subtracts the other value from this value. */
    public inline operator fun minus(other: ULong): ULong = ULong(data - other.data)

    /** Subtracts the other value from this value. */
    public inline operator fun minus(other: UByte): ULong = ULong(data - (other.data.toLong() and 0xFFL))

    /** Subtracts the other value from this value. */
    public inline operator fun minus(other: UShort): ULong = ULong(data - (other.data.toLong() and 0xFFFFL))

    /** Subtracts the other value from this value. */
    public inline operator fun minus(other: UInt): ULong = ULong(data - (other.data.toLong() and 0xFFFFFFFFL))

    /** Multiplies this value by the other value. */
    public inline operator fun times(other: ULong): ULong = ULong(data * other.data)

    /** Multiplies this value by the other value. */
    public inline operator fun times(other: UByte): ULong = ULong(data * (other.data.toLong() and 0xFFL))

    /** Multiplies this value by the other value. */
    public inline operator fun times(other: UShort): ULong = ULong(data * (other.data.toLong() and 0xFFFFL))

    /** Multiplies this value by the other value. */
    public inline operator fun times(other: UInt): ULong = ULong(data * (other.data.toLong() and 0xFFFFFFFFL))

    /** Divides this value by the other value, truncating the result to an integer that is closer to zero. */
    public inline operator fun div(other: ULong): ULong = ULong(ulongDivide(data, other.data))

    /** Divides this value by the other value as unsigned numbers. */
    public inline operator fun div(other: UByte): ULong =
        ULong(java.lang.Long.divideUnsigned(data, other.data.toLong() and 0xFFL))

    /** Divides this value by the other value as unsigned numbers. */
    public inline operator fun div(other: UShort): ULong =
        ULong(java.lang.Long.divideUnsigned(data, other.data.toLong() and 0xFFFFL))

    /** Divides this value by the other value as unsigned numbers. */
    public inline operator fun div(other: UInt): ULong =
        ULong(java.lang.Long.divideUnsigned(data, other.data.toLong() and 0xFFFFFFFFL))

    /** Calculates the remainder of dividing this value by the other value. */
    public inline operator fun rem(other: ULong): ULong = ULong(ulongRemainder(data, other.data))

    /** Calculates the unsigned remainder of dividing this value by the other value. */
    public inline operator fun rem(other: UByte): ULong =
        ULong(java.lang.Long.remainderUnsigned(data, other.data.toLong() and 0xFFL))

    /** Calculates the unsigned remainder of dividing this value by the other value. */
    public inline operator fun rem(other: UShort): ULong =
        ULong(java.lang.Long.remainderUnsigned(data, other.data.toLong() and 0xFFFFL))

    /** Calculates the unsigned remainder of dividing this value by the other value. */
    public inline operator fun rem(other: UInt): ULong =
        ULong(java.lang.Long.remainderUnsigned(data, other.data.toLong() and 0xFFFFFFFFL))

    /** Divides this value by the other value; for unsigned numbers this is the same as [div]. */
    public inline fun floorDiv(other: ULong): ULong = ULong(java.lang.Long.divideUnsigned(data, other.data))

    /** Divides this value by the other value; for unsigned numbers this is the same as [div]. */
    public inline fun floorDiv(other: UByte): ULong =
        ULong(java.lang.Long.divideUnsigned(data, other.data.toLong() and 0xFFL))

    /** Divides this value by the other value; for unsigned numbers this is the same as [div]. */
    public inline fun floorDiv(other: UShort): ULong =
        ULong(java.lang.Long.divideUnsigned(data, other.data.toLong() and 0xFFFFL))

    /** Divides this value by the other value; for unsigned numbers this is the same as [div]. */
    public inline fun floorDiv(other: UInt): ULong =
        ULong(java.lang.Long.divideUnsigned(data, other.data.toLong() and 0xFFFFFFFFL))

    /** Calculates the remainder of dividing this value by the other value; the result fits the divisor's type. */
    public inline fun mod(other: ULong): ULong = ULong(java.lang.Long.remainderUnsigned(data, other.data))

    /** Calculates the remainder of dividing this value by the other value; the result fits the divisor's type. */
    public inline fun mod(other: UByte): UByte =
        UByte(java.lang.Long.remainderUnsigned(data, other.data.toLong() and 0xFFL).toByte())

    /** Calculates the remainder of dividing this value by the other value; the result fits the divisor's type. */
    public inline fun mod(other: UShort): UShort =
        UShort(java.lang.Long.remainderUnsigned(data, other.data.toLong() and 0xFFFFL).toShort())

    /** Calculates the remainder of dividing this value by the other value; the result fits the divisor's type. */
    public inline fun mod(other: UInt): UInt =
        UInt(java.lang.Long.remainderUnsigned(data, other.data.toLong() and 0xFFFFFFFFL).toInt())

    /** Returns this value incremented by one. */
    public inline operator fun inc(): ULong = ULong(data.inc())

    /** Returns this value decremented by one. */
    public inline operator fun dec(): ULong = ULong(data.dec())

    /** Creates a range from this value to the specified other value. */
    public inline operator fun rangeTo(other: ULong): ULongRange = ULongRange(this, other)

    /** Creates a range from this value up to but excluding the specified other value. */
    @SinceKotlin("1.7")
    @ExperimentalStdlibApi
    public inline operator fun rangeUntil(other: ULong): ULongRange = this until other

    /** Shifts this value left by the [bitCount] number of bits. */
    public inline infix fun shl(bitCount: Int): ULong = ULong(data shl bitCount)

    /** Shifts this value right by the [bitCount] number of bits, filling the leftmost bits with zeros. */
    public inline infix fun shr(bitCount: Int): ULong = ULong(data ushr bitCount)

    /** Performs a bitwise AND operation between the two values. */
    public inline infix fun and(other: ULong): ULong = ULong(data and other.data)

    /** Performs a bitwise OR operation between the two values. */
    public inline infix fun or(other: ULong): ULong = ULong(data or other.data)

    /** Performs a bitwise XOR operation between the two values. */
    public inline infix fun xor(other: ULong): ULong = ULong(data xor other.data)

    /** Inverts the bits in this value. */
    public inline fun inv(): ULong = ULong(data.inv())

    /** Returns the internal value set as a byte. */
    public inline fun toByte(): Byte = data.toByte()

    /** Returns the internal value set as a short. */
    public inline fun toShort(): Short = data.toShort()

    /** Returns the internal value set as a 32-bit integer. */
    public inline fun toInt(): Int = data.toInt()

    /** Returns the internal value set as a 64-bit integer. */
    public inline fun toLong(): Long = data.toLong()

    /** Returns the internal value set as a byte. */
    public inline fun toUByte(): UByte = UByte(data.toByte())

    /** Returns the internal value set as a short. */
    public inline fun toUShort(): UShort = UShort(data.toShort())

    /** Returns the internal value set as an integer. */
    public inline fun toUInt(): UInt = UInt(data.toInt())

    /** Returns the internal value set as a long. */
    public inline fun toULong(): ULong = this

    /** Returns this value converted to a float. */
    @Suppress("NOTHING_TO_INLINE")
    public inline fun toFloat(): Float {
        // Going through ulongToDouble rather than data.toFloat() matters because a plain Long
        // conversion would treat any value at or above 2^63 as negative. For example, MAX_VALUE
        // would become -1.0 instead of roughly 1.8e19. The Double is then narrowed to Float, which
        // keeps only about 24 significant bits.
        return ulongToDouble(data).toFloat()
    }

    /** Returns this value converted to a double. */
    @Suppress("NOTHING_TO_INLINE")
    public inline fun toDouble(): Double {
        return ulongToDouble(data)
    }

    /**
     * Long.toString would print any value with the top bit set as negative. For example, MAX_VALUE
     * would show as "-1" instead of "18446744073709551615", which is why the unsigned formatting
     * is needed.
     */
    override fun toString(): String = ulongToString(data)

    public companion object {
        /**
         * A constant holding the minimum value an instance of ULong can have.
         */
        public val MIN_VALUE: ULong = ULong(0L)

        /**
         * A constant holding the maximum value an instance of ULong can have.
         */
        public val MAX_VALUE: ULong = ULong(-1L)

        /**
         * The number of bytes used to represent an instance of ULong in a binary form.
         */
        public const val SIZE_BYTES: Int = 8

        /**
         * The number of bits used to represent an instance of ULong in a binary form.
         */
        public const val SIZE_BITS: Int = 64
    }
}
