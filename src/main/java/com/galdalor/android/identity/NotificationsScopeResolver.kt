package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration

/**
 * Resolves the [NotificationsConfiguration] from the scope held by the [JourneyScopeViewModel] of this fragment.
 */
internal fun Fragment.notificationsConfigurationProducer(
    qualifier: Qualifier?,
    parameters: (() -> DefinitionParameters)?
): () -> NotificationsConfiguration = {
    val scope = createViewModelLazy(JourneyScopeViewModel::class, { requireActivity().viewModelStore }).value.scope
    scope.get(NotificationsConfiguration::class, qualifier, parameters)
}
