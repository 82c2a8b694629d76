package com.galdalor.android.identity

/**
 * Runs a quick action button of the transactions screen's header, its button group or its bottom
 * sheet. A button without an action does nothing (as on the parent loan overview).
 */
object QuickActionRunner {
    fun run(action: NavigationBinder?, handler: QuickActionHandler) {
        if (action != null) {
            handler.navigate(action)
        }
    }
}
