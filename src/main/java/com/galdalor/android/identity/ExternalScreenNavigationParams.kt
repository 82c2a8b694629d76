package com.galdalor.android.identity

import android.os.Bundle

import androidx.annotation.IdRes

/**
 * Parameters for navigating to an external screen.
 *
 * @param navigationActionId The navigation action ID to navigate to.
 * @param args Optional navigation arguments Bundle.
 */
class ExternalScreenNavigationParams(
    @IdRes val navigationActionId: Int,
    val args: Bundle? = null,
) : NavigationParams() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalScreenNavigationParams) return false

        if (navigationActionId != other.navigationActionId) return false
        // Bundle does not override equals, so args match only when both are null or both refer to
        // the same Bundle instance.
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        var result = navigationActionId
        result = 31 * result + (args?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExternalScreenNavigationParams(" +
            "navigationActionId=$navigationActionId, " +
            "args=$args)"
    }
}
