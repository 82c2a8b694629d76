package com.galdalor.android.retail.journey.more

import com.galdalor.android.retail.journey.koin.KoinScopeViewModel
import com.galdalor.android.retail.journey.more.menu.MoreListViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retail.journey.more.koin.scope.api.MoreJourneyScope

/**
 * The MoreJourneyScopeImpl is a [KoinScopeViewModel] providing the [MoreJourneyScope] API.
 *
 * It provides a way to communicate with the bundle's
 * internal dependency injector to configure injection settings based on launch arguments.
 */
internal class MoreJourneyScopeImpl : MoreJourneyScope, KoinScopeViewModel(module { }) {

    private var argumentsResolved: Boolean = false
    private var launchArguments: MoreMenuInstanceId = MoreMenuInstanceId.Default
    private var module: Module? = null

    fun setLaunchArguments(instanceId: MoreMenuInstanceId) {
        // Re-sending the same id after resolution is allowed; only a different id throws.
        if (argumentsResolved && (instanceId != launchArguments)) {
            throw IllegalStateException("Internal error: Cannot change launch args after they have been resolved")
        }

        launchArguments = instanceId

        // The module is built once per ViewModel lifetime, and the qualifier reads launchArguments
        // when this block runs.
        if (module == null) {
            module = module { scope<MoreJourneyScope> {
                argumentsResolved = true

                // Default registers an unqualified factory; any other id becomes the qualifier, so
                // each instance id gets its own MoreListViewModel definition.
                val definition = factory(
                    qualifier = launchArguments.takeIf { it !is MoreMenuInstanceId.Default },
                    override = true
                ) {

                    MoreListViewModel()

                }
                // flags the factory definition as a view model definition
                m.b.a.d.c.a.b(definition)
            } }.also {
                // load the module
                m.b.b.a.a.b(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // unload the module
        module?.let { m.b.b.a.a.i(it) }
        // The reset lets the next setLaunchArguments build and load a fresh module, possibly with
        // a different id.
        argumentsResolved = false
        launchArguments = MoreMenuInstanceId.Default
        module = null
    }
}
