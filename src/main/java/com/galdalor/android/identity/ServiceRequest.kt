package com.galdalor.android.identity

/**
 * Wraps a twelve-argument request on the holder's current [Service] into a suspend block.
 * The service is looked up each time the block runs.
 */
internal fun serviceRequest(
    holder: ServiceHolder,
    arg1: Any?,
    arg2: Any?,
    arg3: Any?,
    arg4: Any?,
    arg5: Any?,
    arg6: Any?,
    arg7: Any?,
    arg8: Any?,
    arg9: Any?,
    arg10: Any?,
    arg11: Any?,
    arg12: Any?
): suspend () -> Any? = {
    (holder.service() as Service).request(
        arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12
    )
}
