/*
 * Models a menu action's outcome: navigate by action id with optional Bundle arguments, or do
 * nothing.
 */
package com.galdalor.android.retail.journey.more

import android.os.Bundle
import androidx.annotation.IdRes
import dev.drewhamilton.extracare.DataApi

sealed class OnActionComplete {
    @DataApi
    data class NavigateTo(
        @IdRes public val navigationActionId: Int,
        public val args: Bundle? = null
    ) : OnActionComplete()

    object DoNothing : OnActionComplete()
}
