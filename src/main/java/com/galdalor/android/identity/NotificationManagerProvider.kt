/*
 * Koin definition function that returns the system NotificationManager from the application and
 * ignores both the scope and the definition parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import android.app.NotificationManager
import android.content.Context
import com.zaldedor.mobile.ZaldedorApplication

class NotificationManagerProvider(private val application: ZaldedorApplication) :
    (Scope, DefinitionParameters) -> NotificationManager {

    override fun invoke(scope: Scope, params: DefinitionParameters): NotificationManager {
        // The cast throws if getSystemService returns null.
        return application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
