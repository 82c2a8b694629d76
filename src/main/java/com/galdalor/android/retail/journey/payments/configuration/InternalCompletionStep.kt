/*
 * Leaves any Completion builder for internal transfers unchanged, setting nothing.
 */
package com.galdalor.android.retail.journey.payments.configuration

object InternalCompletionStep : (Completion.Builder) -> Unit {
    override fun invoke(builder: Completion.Builder) { }
}
