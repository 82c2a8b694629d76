/*
 * Wraps a suspend block so that calling the instance runs it and returns the block's result.
 */
package com.galdalor.android.identity

internal class BlockInvoker2(private val block: suspend () -> Any?) {

    public suspend operator fun invoke() = block.invoke()
}
