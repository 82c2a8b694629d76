package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.universal.R

/**
 * Implementation for the navigation to the change password.
 */
internal class ChangePasswordNavigation : suspend () -> NavigateToAction {

    /**
     * Always returns the same global action with no arguments.
     */
    override suspend fun invoke(): NavigateToAction {
        return NavigateToAction(R.id.action_global_changePasswordFlow)
    }
}
