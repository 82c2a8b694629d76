package com.galdalor.android.identity

import androidx.navigation.NavController

class NavControllerFactory5(private val scope: Scope2) {

    /**
     * Uses a NotificationListState from scope when one exists. Otherwise the first parameter must
     * be a NavController, or the cast throws.
     */
    fun createNavigator(factory: Scope2, parameters: ParametersHolder): NotificationListState {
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
