/*
 * Parcelable argument saying whether an app update is mandatory; apart from parceling it is built
 * only through the nested builder, and equality, hashing and text form all depend on that single
 * flag.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class AppUpdaterArgs private constructor(
    val isUpdateMandatory: Boolean
) : Parcelable {

    class AppUpdaterArgsBuilder {
        /**
         * Defaults to true, so build() without setting it yields a mandatory update.
         */
        var isUpdateMandatory: Boolean = true

        fun build() = AppUpdaterArgs(isUpdateMandatory)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppUpdaterArgs) return false

        if (isUpdateMandatory != other.isUpdateMandatory) return false

        return true
    }

    override fun hashCode(): Int {
        return isUpdateMandatory.hashCode()
    }

    override fun toString(): String {
        return "AppUpdaterArgs(isUpdateMandatory=$isUpdateMandatory)"
    }
}
