/*
 * Returns the NotificationListState registered in the Koin scope for these parameters. If none is
 * registered, it builds a NotificationSettingsNavigator from the first parameter, which must be a
 * NavController.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import androidx.navigation.NavController

class NavControllerFactory5(private val scope: Scope) {

    fun createNavigator(factory: Scope, parameters: DefinitionParameters): NotificationListState {
        return scope.getOrNull(
            NotificationListState::class,
            null,
            { parameters }
        ) as NotificationListState?
            ?: NotificationSettingsNavigator(
                navController = parameters.component1<Any>() as NavController
            )
    }
}
