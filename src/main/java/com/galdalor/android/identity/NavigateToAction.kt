/*
 * Contact form state that carries a navigation action id and an optional argument bundle, with
 * equality and hashing over both fields.
 */
package com.galdalor.android.identity

import android.os.Bundle
import androidx.annotation.IdRes

public class NavigateToAction(
    @IdRes public val navigationActionId: Int,
    public val args: Bundle? = null
) : ContactFormState() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToAction) {
            return false
        }
        if (navigationActionId != other.navigationActionId) {
            return false
        }
        // Bundle does not override equals, so args match only when both are null or both are the
        // same instance.
        if (args != other.args) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = navigationActionId
        // Null args add 0, so id 5 with null args hashes to 31 × 5 = 155.
        result = 31 * result + (args?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "NavigateTo(navigationActionId=$navigationActionId, args=$args)"
    }
}
