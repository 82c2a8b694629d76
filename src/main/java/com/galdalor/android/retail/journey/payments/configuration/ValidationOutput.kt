/*
 * Models the result of a validation check as either the Success singleton or a Failure. A Failure
 * holds an optional alert and exactly one message source: a plain DeferredText, or a FormatText
 * with its arguments. resolveMessage() turns whichever source is set into text for a Context.
 */
package com.galdalor.android.retail.journey.payments.configuration

import android.content.Context

import com.galdalor.android.identity.FormatText
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

sealed class ValidationOutput {

    object Success : ValidationOutput()

    @DataApi
    class Failure private constructor(
        internal val alert: ValidationAlert?,
        internal val errorMessage: DeferredText?,
        internal val formattedErrorMessage: FormatText?,
        internal val formatErrorMessageArgs: Array<out Any>,
    ) : ValidationOutput() {

        /**
         * This constructor sets errorMessage to null, so resolveMessage() formats the FormatText
         * using these arguments in order.
         */
        constructor(
            alert: ValidationAlert?,
            formattedErrorMessage: FormatText,
            vararg formatErrorMessageArgs: Any,
        ) : this(
            alert = alert,
            errorMessage = null,
            formattedErrorMessage = formattedErrorMessage,
            formatErrorMessageArgs = formatErrorMessageArgs,
        )

        /**
         * The arguments are set to an empty array, and no FormatText is stored, so only the
         * DeferredText can produce the message.
         */
        constructor(
            alert: ValidationAlert?,
            errorMessage: DeferredText,
        ) : this(
            alert = alert,
            errorMessage = errorMessage,
            formattedErrorMessage = null,
            formatErrorMessageArgs = emptyArray<Any>(),
        )

        /**
         * Tries the DeferredText first. If errorMessage is null, or resolves to null, it falls
         * back to the FormatText.
         */
        internal fun resolveMessage(
            context: Context,
        ): CharSequence {
            val errorMessage = errorMessage
            val resolvedErrorMessage: CharSequence? = errorMessage?.resolve(context)
            if (resolvedErrorMessage != null) return resolvedErrorMessage
            // Both public constructors set one of the two sources, so this exception can only fire
            // when a set errorMessage resolves to null.
            val formattedErrorMessage = formattedErrorMessage
                ?: throw IllegalStateException("Either errorMessage or formattedErrorMessage should not be null")
            return formattedErrorMessage.format(
                context,
                *formatErrorMessageArgs,
            )
        }
    }
}
