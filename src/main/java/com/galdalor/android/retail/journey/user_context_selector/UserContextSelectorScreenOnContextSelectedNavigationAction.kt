package com.galdalor.android.retail.journey.user_context_selector

/**
 * Navigation action performed when a user context is selected on the selector screen
 */
fun interface UserContextSelectorScreenOnContextSelectedNavigationAction {
    /**
     * The single abstract method lets a lambda be passed as this action.
     */
    fun navigate()
}
