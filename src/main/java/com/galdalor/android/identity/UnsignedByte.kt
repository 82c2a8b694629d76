@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galdalor.android.identity

import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or
import kotlin.experimental.xor
import kotlin.internal.InlineOnly
import kotlin.internal.IntrinsicConstEvaluation

/**
 * Holds 0..255 in a raw Byte; raw -1 means 255. Conversions mask with 0xFF, so the sign bit never
 * leaks into wider types.
 */
@JvmInline
value class UnsignedByte @PublishedApi @IntrinsicConstEvaluation internal constructor(
    @PublishedApi internal val value: Byte
) : Comparable<UnsignedByte> {

    /** Subtracts the other value from this value, resulting an UInt. */
    @InlineOnly
    inline operator fun minus(other: UnsignedShort): UnsignedInt {
        // Both sides are widened to UnsignedInt before subtracting, so the difference is not cut
        // back to 8 bits.
        return this.toUInt() - other.toUInt()
    }

    /** Calculates the remainder of flooring division of this value by the other value. */
    @InlineOnly
    inline fun mod(other: UnsignedByte): UnsignedByte {
        // The remainder is below the divisor, which is at most 255, so narrowing back to
        // UnsignedByte loses nothing.
        return (this.toUInt() % other.toUInt()).toUByte()
    }

    /** Calculates the remainder of flooring division of this value by the other value. */
    @InlineOnly
    inline fun mod(other: UnsignedLong): UnsignedLong {
        // Widens to UnsignedLong so the divisor keeps its full range.
        return this.toULong() % other
    }

    /** Calculates the remainder of flooring division of this value by the other value. */
    @InlineOnly
    inline fun mod(other: UnsignedInt): UnsignedInt {
        return this.toUInt() % other
    }

    /** Calculates the remainder of flooring division of this value by the other value. */
    @InlineOnly
    inline fun mod(other: UnsignedShort): UnsignedShort {
        // The remainder is below this value, which is at most 255, so it always fits an
        // UnsignedShort.
        return (this.toUInt() % other.toUInt()).toUShort()
    }

    /** Performs a bitwise OR operation between the two values. */
    @InlineOnly
    inline infix fun or(other: UnsignedByte): UnsignedByte {
        // Bitwise operations act on the raw bits directly; signedness does not change the bits, so
        // no masking is needed.
        return UnsignedByte(this.value or other.value)
    }

    /** Adds the other value to this value. */
    @InlineOnly
    inline operator fun plus(other: UnsignedByte): UnsignedInt {
        // The sum of two bytes is at most 510 and always fits an UnsignedInt. For example, 200 +
        // 100 gives 300 rather than wrapping at 256.
        return this.toUInt() + other.toUInt()
    }

    /** Adds the other value to this value. */
    @InlineOnly
    inline operator fun plus(other: UnsignedLong): UnsignedLong {
        return this.toULong() + other
    }

    /** Adds the other value to this value. */
    @InlineOnly
    inline operator fun plus(other: UnsignedInt): UnsignedInt {
        return this.toUInt() + other
    }

    /** Adds the other value to this value. */
    @InlineOnly
    inline operator fun plus(other: UnsignedShort): UnsignedInt {
        return this.toUInt() + other.toUInt()
    }

    /**
     * Creates a range from this value to the specified [other] value.
     */
    @InlineOnly
    inline operator fun rangeTo(other: UnsignedByte): UnsignedIntRange {
        // Both ends are widened, so iteration yields UnsignedInt values, not UnsignedByte.
        return UnsignedIntRange(this.toUInt(), other.toUInt())
    }

    /**
     * Returns a range from this value up to but excluding the specified [other] value.
     */
    @SinceKotlin(version = "1.7")
    @ExperimentalStdlibApi
    @InlineOnly
    inline operator fun rangeUntil(other: UnsignedByte): UnsignedIntRange {
        // The upper end is excluded: 3 until 5 covers 3 and 4.
        return this.toUInt() until other.toUInt()
    }

    /** Calculates the remainder of truncating division of this value by the other value. */
    @InlineOnly
    inline operator fun rem(other: UnsignedByte): UnsignedInt {
        return this.toUInt() % other.toUInt()
    }

    /** Calculates the remainder of truncating division of this value by the other value. */
    @InlineOnly
    inline operator fun rem(other: UnsignedLong): UnsignedLong {
        return this.toULong() % other
    }

    /** Calculates the remainder of truncating division of this value by the other value. */
    @InlineOnly
    inline operator fun rem(other: UnsignedInt): UnsignedInt {
        return this.toUInt() % other
    }

    /** Calculates the remainder of truncating division of this value by the other value. */
    @InlineOnly
    inline operator fun rem(other: UnsignedShort): UnsignedInt {
        return this.toUInt() % other.toUInt()
    }

    /** Multiplies this value by the other value. */
    @InlineOnly
    inline operator fun times(other: UnsignedByte): UnsignedInt {
        // The product is at most 255 * 255 = 65025, which always fits an UnsignedInt.
        return this.toUInt() * other.toUInt()
    }

    /** Multiplies this value by the other value. */
    @InlineOnly
    inline operator fun times(other: UnsignedLong): UnsignedLong {
        return this.toULong() * other
    }

    /** Multiplies this value by the other value. */
    @InlineOnly
    inline operator fun times(other: UnsignedInt): UnsignedInt {
        return this.toUInt() * other
    }

    /** Multiplies this value by the other value. */
    @InlineOnly
    inline operator fun times(other: UnsignedShort): UnsignedInt {
        return this.toUInt() * other.toUInt()
    }

    /** Converts this [UnsignedByte] value to [Double]. */
    @InlineOnly
    inline fun toDouble(): Double = this.toInt().toDouble()

    /** Converts this [UnsignedByte] value to [Float]. */
    @InlineOnly
    inline fun toFloat(): Float = this.toInt().toFloat()

    /** Converts this [UnsignedByte] value to [Int]. */
    @InlineOnly
    inline fun toInt(): Int = value.toInt() and 0xFF

    /** Converts this [UnsignedByte] value to [Long]. */
    @InlineOnly
    inline fun toLong(): Long = value.toLong() and 0xFF

    /** Converts this [UnsignedByte] value to [Short]. */
    @InlineOnly
    inline fun toShort(): Short = value.toShort() and 0xFF

    /** Performs a bitwise AND operation between the two values. */
    @InlineOnly
    inline infix fun and(other: UnsignedByte): UnsignedByte {
        return UnsignedByte(this.value and other.value)
    }

    /** Returns the raw bits of this value as a [Byte]. */
    @InlineOnly
    inline fun toByte(): Byte = value

    /** Returns this value. */
    @InlineOnly
    inline fun toUByte(): UnsignedByte = this

    /** Converts this [UnsignedByte] value to [UnsignedInt]. */
    @InlineOnly
    inline fun toUInt(): UnsignedInt = UnsignedInt(value.toInt() and 0xFF)

    /** Converts this [UnsignedByte] value to [UnsignedLong]. */
    @InlineOnly
    inline fun toULong(): UnsignedLong = UnsignedLong(value.toLong() and 0xFF)

    /** Compares this value with the specified value for order. */
    @InlineOnly
    inline operator fun compareTo(other: UnsignedLong): Int {
        // Widens this value to UnsignedLong so the other side is never truncated.
        return this.toULong().compareTo(other)
    }

    /** Converts this [UnsignedByte] value to [UnsignedShort]. */
    @InlineOnly
    inline fun toUShort(): UnsignedShort = UnsignedShort(value.toShort() and 0xFF)

    /** Compares this value with the specified value for order. */
    @InlineOnly
    inline operator fun compareTo(other: UnsignedInt): Int {
        return this.toUInt().compareTo(other)
    }

    /** Compares this value with the specified value for order. */
    @InlineOnly
    inline operator fun compareTo(other: UnsignedShort): Int {
        // Comparing masked Ints gives unsigned order: raw -1 (255) ranks above raw 1.
        return this.toInt().compareTo(other.toInt())
    }

    /** Performs a bitwise XOR operation between the two values. */
    @InlineOnly
    inline infix fun xor(other: UnsignedByte): UnsignedByte {
        return UnsignedByte(this.value xor other.value)
    }

    /** Returns this value decremented by one. */
    @InlineOnly
    inline operator fun dec(): UnsignedByte {
        // Wraps on the raw byte: 0 decremented becomes raw -1, read as 255. inc likewise turns 255
        // into 0.
        return UnsignedByte(value.dec())
    }

    /** Divides this value by the other value, truncating the result to an integer that is closer to zero. */
    @InlineOnly
    inline operator fun div(other: UnsignedByte): UnsignedInt {
        return this.toUInt() / other.toUInt()
    }

    /** Divides this value by the other value, truncating the result to an integer that is closer to zero. */
    @InlineOnly
    inline operator fun div(other: UnsignedLong): UnsignedLong {
        return this.toULong() / other
    }

    /** Divides this value by the other value, truncating the result to an integer that is closer to zero. */
    @InlineOnly
    inline operator fun div(other: UnsignedInt): UnsignedInt {
        return this.toUInt() / other
    }

    /** Divides this value by the other value, truncating the result to an integer that is closer to zero. */
    @InlineOnly
    inline operator fun div(other: UnsignedShort): UnsignedInt {
        return this.toUInt() / other.toUInt()
    }

    /** Divides this value by the other value, flooring the result to an integer that is closer to negative infinity. */
    @InlineOnly
    inline fun floorDiv(other: UnsignedByte): UnsignedInt {
        // For unsigned operands, flooring and truncating give the same quotient, so this matches
        // div.
        return this.toUInt().floorDiv(other.toUInt())
    }

    /** Divides this value by the other value, flooring the result to an integer that is closer to negative infinity. */
    @InlineOnly
    inline fun floorDiv(other: UnsignedLong): UnsignedLong {
        return this.toULong().floorDiv(other)
    }

    /** Divides this value by the other value, flooring the result to an integer that is closer to negative infinity. */
    @InlineOnly
    inline fun floorDiv(other: UnsignedInt): UnsignedInt {
        return this.toUInt().floorDiv(other)
    }

    /** Divides this value by the other value, flooring the result to an integer that is closer to negative infinity. */
    @InlineOnly
    inline fun floorDiv(other: UnsignedShort): UnsignedInt {
        return this.toUInt().floorDiv(other.toUInt())
    }

    /** Returns this value incremented by one. */
    @InlineOnly
    inline operator fun inc(): UnsignedByte = UnsignedByte(value.inc())

    /** Inverts the bits in this value. */
    @InlineOnly
    inline fun inv(): UnsignedByte {
        // Flips all 8 bits; for example, 0 becomes 255 and 255 becomes 0.
        return UnsignedByte(value.inv())
    }

    /** Subtracts the other value from this value, resulting an UInt. */
    @InlineOnly
    inline operator fun minus(other: UnsignedByte): UnsignedInt {
        return this.toUInt() - other.toUInt()
    }

    /** Subtracts the other value from this value, resulting an ULong. */
    @InlineOnly
    inline operator fun minus(other: UnsignedLong): UnsignedLong {
        return this.toULong() - other
    }

    /** Subtracts the other value from this value, resulting an UInt. */
    @InlineOnly
    inline operator fun minus(other: UnsignedInt): UnsignedInt {
        return this.toUInt() - other
    }

    /** Compares this value with the specified value for order. Returns zero if this value is equal to the specified other value, a negative number if it's less than other, or a positive number if it's greater than other. */
    @InlineOnly
    override inline operator fun compareTo(other: UnsignedByte): Int = this.toInt().compareTo(other.toInt())

    /**
     * Prints the unsigned decimal, so raw -1 prints "255".
     */
    override fun toString(): String = toInt().toString()

    /**
     * MIN_VALUE and MAX_VALUE are raw Bytes. Compared as plain Bytes, MAX_VALUE (-1) sorts below
     * MIN_VALUE (0); only read as UnsignedByte are they 0 and 255.
     */
    companion object {
        /**
         * The raw byte of the minimum value an instance of UnsignedByte can have.
         */
        const val MIN_VALUE: Byte = 0

        /**
         * The raw byte of the maximum value an instance of UnsignedByte can have.
         */
        const val MAX_VALUE: Byte = -1

        /**
         * The number of bytes used to represent an instance of UnsignedByte in a binary form.
         */
        const val SIZE_BYTES: Int = 1

        /**
         * The number of bits used to represent an instance of UnsignedByte in a binary form.
         */
        const val SIZE_BITS: Int = 8
    }
}
