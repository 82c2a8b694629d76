package com.galdalor.android.identity

/**
 * Told when the user picked a workspace; returns the destination (action) id to go to next.
 */
interface LoggingDefinition {
    fun onWorkspaceSelected(workspaceInfo: UserEntitlementsHolder): Int
}
