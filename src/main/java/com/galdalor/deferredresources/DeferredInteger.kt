/*
 * Lets an Int be produced later from a Context; Constant holds a fixed value and returns it
 * whatever the context.
 */
package com.galdalor.deferredresources

import android.content.Context
import android.os.Parcelable

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

/**
 * As a fun interface, a lambda from Context to Int can stand in for it.
 */
public fun interface DeferredInteger {
    public fun resolve(context: Context): Int

    @Poko
    @Parcelize
    public class Constant(public val value: Int) : DeferredInteger, Parcelable {
        override fun resolve(context: Context): Int = value
    }
}
