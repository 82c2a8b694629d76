package com.galdalor.android.identity

import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * The app updater journey's scope, kept in the journey's view model store. It opens the scope that holds the
 * configuration (ConfigHolderScope, filled by UniversalModule) and links the one that holds the router
 * (StateListenerScope, filled by JourneyKoinModule), so [scope] resolves both.
 */
class JourneyScopeViewModel : ScopedViewModel(ConfigHolderScope::class, module { }) {

    private val routerScope: Scope = KoinJavaComponent.getKoin()
        .createScope(scope.id + ":router", TypeQualifier(StateListenerScope::class), null)

    init {
        scope.linkTo(routerScope)
    }

    override fun onCleared() {
        super.onCleared()
        routerScope.close()
    }
}
