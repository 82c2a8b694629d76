/*
 * Runs a given block with the held Context as its receiver, returning its result.
 */
package com.galdalor.android.identity.journey.authentication

import android.content.Context

class ContextWorker(private val context: Context) {
    fun <R> runWithContext(block: Context.() -> R): R = block(context)
}
