package com.galdalor.android.identity

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigation of the workspace selector journey: its screens report a picked workspace
 * ([onWorkspaceSelected]), a failed load or an empty list, and navigate through [navigate].
 */
interface Journey : LoggingDefinition {

    fun navigate(navController: NavController, actionId: Int, bundle: Bundle?)

    fun onWorkspacesError()

    fun onNoWorkspacesFound()
}
