package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters

import android.app.NotificationManager
import android.content.Context
import com.zaldedor.mobile.ZaldedorApplication

class NotificationManagerProvider(private val application: ZaldedorApplication) {

    /**
     * The service is always looked up on the application, whatever scope or parameters are given.
     */
    fun Scope2.provideNotificationManager(params: DefinitionParameters): NotificationManager {
        return application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
