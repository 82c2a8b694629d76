/*
 * Represents a pass/fail validation result. Failure carries either a DeferredText or a FormatText
 * with its arguments. Failure defines equals and hashCode by content, so separately built failures
 * with the same message and arguments compare equal. resolveMessage() gives priority to the
 * DeferredText over formatting.
 */
package com.galdalor.android.retail.journey.payments.configuration

import android.content.Context

import com.galdalor.android.identity.FormatText
import com.galdalor.deferredresources.DeferredText

import java.util.Objects

sealed class ValidationResult {

    /**
     * Validation has passed.
     */
    object Success : ValidationResult()

    /**
     * Validation has failed.
     */
    class Failure private constructor(
        internal val errorMessage: DeferredText?,
        internal val formattedString: FormatText?,
        internal val formatArgs: Array<out Any>,
    ) : ValidationResult() {

        /**
         * Despite its name, the errorMessage parameter is stored as formattedString, and the
         * errorMessage field stays null.
         */
        constructor(errorMessage: FormatText, vararg formattedStrings: Any) : this(
            errorMessage = null,
            formattedString = errorMessage,
            formatArgs = formattedStrings,
        )

        constructor(errorMessage: DeferredText) : this(
            errorMessage = errorMessage,
            formattedString = null,
            formatArgs = emptyArray<Any>(),
        )

        /**
         * Arrays are compared with contentEquals, so two Failures built with the same FormatText
         * and arguments (1, "x") are equal even though their vararg arrays are different objects.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            if (errorMessage != other.errorMessage) return false
            if (formattedString != other.formattedString) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false

            return true
        }

        override fun hashCode(): Int {
            // contentHashCode keeps the hash consistent with equals. The same FormatText and
            // arguments (1, "x") give the same hash.
            return Objects.hash(errorMessage, formattedString, formatArgs.contentHashCode())
        }

        internal fun resolveMessage(
            context: Context,
        ): CharSequence {
            val errorMessage = errorMessage
            val resolvedErrorMessage: CharSequence? = errorMessage?.resolve(context)
            if (resolvedErrorMessage != null) return resolvedErrorMessage
            // The FormatText constructor always sets formattedString, so when errorMessage is null
            // this !! holds and the stored arguments are spread into format.
            return formattedString!!.format(
                context,
                *formatArgs,
            )
        }
    }
}
