/*
 * Maps one event to a flow of configuration states for an item: the default event turns each
 * loaded configuration into a state, and mapLatest drops an unfinished mapping when a newer
 * configuration arrives.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

/**
 * Returns the flow of configuration states that results from applying [event] to [item].
 */
internal suspend fun SddFlow.withEvent(item: LocalSddConfigurationItem, event: SddFlow.SddEvent) = when (event) {
    SddFlow.SddEvent.SddEventDefault -> {
        configurationLoader.load().mapLatest { configuration ->
            toConfigurationState(item, configuration)
        }
    }

    is ScrollEdgeState -> {
        // Rebuilds the item positionally with event.isLeading and event.isTrailing as the fifth
        // and sixth arguments; flowOf emits this single state and then completes.
        flowOf(
            SddConfigurationState(
                LocalSddConfigurationItem(
                    item.ownAccountId, item.ownAccountLocalName, item.ownAccountIBAN, item.amountType,
                    event.isLeading, event.isTrailing, item.customAmount, item.customRecurrence, item.fileReference
                )
            )
        )
    }
}
