/*
 * Casts the holder's get() result to DashboardPresentationStore2 and invokes it with the fifteen
 * arguments in order, returning its result; any other held type throws ClassCastException.
 */
package com.galdalor.android.identity

internal suspend fun ActionHolder.dashboardLoadContinuation(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?,
    p7: Any?,
    p8: Any?,
    p9: Any?,
    p10: Any?,
    p11: Any?,
    p12: Any?,
    p13: Any?,
    p14: Any?,
    p15: Any?
) = (get() as DashboardPresentationStore2).invoke(
    p1,
    p2,
    p3,
    p4,
    p5,
    p6,
    p7,
    p8,
    p9,
    p10,
    p11,
    p12,
    p13,
    p14,
    p15
)
