package com.galdalor.android.identity

// Binds the eight arguments now and performs the action when the returned block runs.
internal fun EightArgumentAction.withArguments(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    seventh: Any?,
    eighth: Any?,
): suspend () -> Unit = {
    perform(
        first,
        second,
        third,
        fourth,
        fifth,
        sixth,
        seventh,
        eighth,
    )
}
