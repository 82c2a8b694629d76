package com.galdalor.android.identity

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the screen a push notification routes to. The destination is the nickname of a
 * navigation destination (its id name); the arguments become the destination's bundle.
 */
object NotificationRouting {

    private const val TAG = "NotificationRouting"

    @JvmStatic
    fun navigate(navController: NavController, routing: JourneyArgsSource, scope: CoroutineScope) {
        val destination = routing.destination ?: return
        scope.launch {
            val destinationId = findDestinationId(navController.graph, destination)
            // An unknown nickname is logged and dropped; navigation errors are not rethrown.
            if (destinationId == null) {
                BBLogger.error(TAG, "No destination for <$destination>")
                return@launch
            }
            try {
                val args = routing.arguments?.map { (key, value) -> key to value }?.toTypedArray().orEmpty()
                navController.navigate(destinationId, bundleOf(*args))
            } catch (e: Exception) {
                BBLogger.error(TAG, e, "Could not route to <$destination>")
            }
        }
    }

    // Display names of destinations with an id are "<package>:id/<name>"; nested graphs are searched too.
    private fun findDestinationId(graph: NavGraph, name: String): Int? {
        for (node in graph) {
            if (node.displayName == name || node.displayName.endsWith(":id/$name")) return node.id
            if (node is NavGraph) findDestinationId(node, name)?.let { return it }
        }
        return null
    }
}
