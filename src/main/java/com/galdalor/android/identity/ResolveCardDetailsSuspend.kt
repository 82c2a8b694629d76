/*
 * Returns WorkspaceChecks' availability verdict for this journey's notifications framework, intent
 * and callback.
 */
package com.galdalor.android.identity

suspend fun WorkspaceSelectorJourney.resolveCardDetails(): Boolean {
    return WorkspaceChecks.isAvailable(
        notificationsFramework,
        intent,
        callback,
    )
}
