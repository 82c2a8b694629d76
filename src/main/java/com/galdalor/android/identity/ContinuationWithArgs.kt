/*
 * Forwards seventeen arguments, unchanged and in the same order, to SubmitFlow.execute and
 * suspends until that call returns. The wrapper adds no checks of its own, so any null rules are
 * those of execute.
 */
package com.galdalor.android.identity

internal suspend fun SubmitFlow.invokeWithArgs(
    capturedArg1: Any?,
    capturedArg2: Any?,
    capturedArg3: Any?,
    capturedArg4: Any?,
    capturedArg5: Any?,
    capturedArg6: Any?,
    capturedArg7: Any?,
    capturedArg8: Any?,
    capturedArg9: Any?,
    capturedArg10: Any?,
    capturedArg11: Any?,
    capturedArg12: Any?,
    capturedArg13: Any?,
    capturedArg14: Any?,
    capturedArg15: Any?,
    capturedArg16: Any?,
    capturedArg17: Any?
) {
    execute(
        capturedArg1,
        capturedArg2,
        capturedArg3,
        capturedArg4,
        capturedArg5,
        capturedArg6,
        capturedArg7,
        capturedArg8,
        capturedArg9,
        capturedArg10,
        capturedArg11,
        capturedArg12,
        capturedArg13,
        capturedArg14,
        capturedArg15,
        capturedArg16,
        capturedArg17
    )
}
