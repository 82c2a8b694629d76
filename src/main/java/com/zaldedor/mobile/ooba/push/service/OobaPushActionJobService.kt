/*
 * Sends work to a JobIntentService. enqueue always submits under the fixed job id 1, so every
 * caller shares that one id for this service class, as JobIntentService expects.
 */
package com.zaldedor.mobile.ooba.push.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

internal class OobaPushActionJobService : JobIntentService() {

    companion object {
        private const val JOB_ID = 1
        fun enqueue(context: Context, intent: Intent) =
            enqueueWork(
                context,
                OobaPushActionJobService::class.java, JOB_ID, intent
            )
    }

    override fun onHandleWork(intent: Intent) {
    }
}
