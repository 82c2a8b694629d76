/*
 * Extends ErrorResponseResolver with a callback that receives which SuspendedFlow applies.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.android.core.networking.error.ErrorResponseResolver

interface SuspendedResponseResolver : ErrorResponseResolver {
    fun onSuspendedFlow(flow: SuspendedFlow)
}
