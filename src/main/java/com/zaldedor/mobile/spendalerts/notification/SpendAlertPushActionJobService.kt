/*
 * Background work service that the push-action receiver hands intents to; every enqueue uses the
 * same fixed job id, 1.
 */
package com.zaldedor.mobile.spendalerts.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

class SpendAlertPushActionJobService : JobIntentService() {

    companion object {
        const val JOB_ID = 1

        fun enqueue(context: Context, intent: Intent) {
            enqueueWork(context, SpendAlertPushActionJobService::class.java, JOB_ID, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
    }
}
