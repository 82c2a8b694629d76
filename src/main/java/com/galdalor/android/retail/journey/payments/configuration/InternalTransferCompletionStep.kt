/*
 * Returns an empty block, leaving every completion-step builder setting untouched.
 */
package com.galdalor.android.retail.journey.payments.configuration

@Suppress("FunctionName")
internal fun InternalTransferCompletionStep(): Completion.Builder.() -> Unit = {

}
