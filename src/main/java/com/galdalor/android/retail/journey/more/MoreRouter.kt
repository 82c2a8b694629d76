package com.galdalor.android.retail.journey.more

import android.os.Bundle
import androidx.annotation.IdRes

/**
 * Navigation target for menu actions; args is null when the action carries none.
 */
interface MoreRouter {
    /**
     * Navigates using the given navigation action id and arguments.
     */
    fun navigate(
        @IdRes actionId: Int,
        args: Bundle?
    )
}
