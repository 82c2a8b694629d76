package com.galdalor.deferredresources

import android.content.Context
import android.os.Parcelable

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

/**
 * Resolves to a Boolean only when a Context is given.
 */
public fun interface DeferredBoolean {
    public fun resolve(context: Context): Boolean

    @Poko
    @Parcelize
    public class Constant(public val value: Boolean) : DeferredBoolean, Parcelable {
        /**
         * The Context is ignored, so every Context yields the same value.
         */
        override fun resolve(context: Context): Boolean = value
    }
}
