package com.galdalor.android.retail.journey.cardsmanagement

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.galdalor.android.identity.ActivityScopeRegistry
import org.koin.java.KoinJavaComponent
import org.koin.core.module.Module
import com.galdalor.android.identity.ModuleFactory
import com.galdalor.android.identity.OptionalModulesScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import com.galdalor.android.identity.ScopeResource
import com.galdalor.android.identity.TextSource
import com.galdalor.android.identity.fullNameOf
import org.koin.dsl.module
import java.util.UUID

/**
 * Support ViewModel that manages the lifetime of the Journey's dependency scopes: it loads the
 * Journey's module when created and closes the scopes when it is cleared.
 */
internal class CardsManagementJourneyViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * The random UUID gives each ViewModel instance its own scope id, so two live journeys never
     * share a scope.
     */
    private val scopeQualifier: TextSource =
        Qualifier(value = "${fullNameOf(CardsManagementJourneyViewModel::class)}@${UUID.randomUUID()}")

    private val scope: Lazy<Scope> = lazy {
        KoinJavaComponent.getKoin().getOrCreateScope(scopeQualifier.value, scopeQualifier)
    }

    private val activityQualifier: TextSource =
        Qualifier("Activity_${scopeQualifier.value}")

    private val scopeRegistration: Module = module {
        scope(activityQualifier) {}
    }

    /**
     * The module is loaded first so the activity scope definition exists before any scope is used.
     * getScope creates the journey scope at this point.
     */
    init {
        ModuleFactory.load(scopeRegistration)

        // link the optional modules scope
        getScope().linkScope(OptionalModulesScope.get())
    }

    /**
     * The ScopeResource is released before its scope is closed, because lookups need an open
     * scope. getOrNull returns null when none is registered.
     */
    private fun releaseResources() {
        getActivityScope().getOrNull(ScopeResource::class, null, null)?.release()
        getActivityScope().close()

        ActivityScopeRegistry
            .unregister(
                activityQualifier,
            )
    }

    fun getScope(): Scope = scope.value
    fun getActivityScope(): Scope =
        KoinJavaComponent.getKoin().getOrCreateScope(activityQualifier.value, activityQualifier)

    /**
     * The activity scope is torn down first, then the journey scope, and the module is unloaded
     * last because the definitions come from it.
     */
    public override fun onCleared() {
        releaseResources()
        getScope().close()
        ModuleFactory.unload(scopeRegistration)
        super.onCleared()
    }

    /**
     * Releases only the activity scope. The journey scope lives on until onCleared.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        releaseResources()
    }

    companion object {

        /**
         * Fixed strings, so every instance shares these qualifiers, unlike the UUID-based scope
         * qualifier.
         */
        val cvvLengthQualifier: TextSource = Qualifier(value = "CardsManagementJourneyScopeImpl:CVV_LENGTH_QUALIFIER",)
        val pinLengthQualifier: TextSource = Qualifier(value = "CardsManagementJourneyScopeImpl:PIN_LENGTH_QUALIFIER",)
    }
}
