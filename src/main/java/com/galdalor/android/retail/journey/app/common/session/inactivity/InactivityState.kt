/*
 * Declares three inactivity states; their ordinals follow declaration order, with IDLE first.
 */
package com.galdalor.android.retail.journey.app.common.session.inactivity

internal enum class InactivityState {
    IDLE,
    ACTIVE,
    INACTIVE
}
