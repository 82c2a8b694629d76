/*
 * Queues intents as JobIntentService work on this service class, using the same job id for every
 * call.
 */
package com.zaldedor.mobile.push.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

class ZaldedorPushActionJobService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
    }

    companion object {
        /**
         * JobIntentService requires every enqueue for one service class to use the same job id,
         * which the fixed constant here keeps.
         */
        fun enqueue(context: Context, intent: Intent) {
            enqueueWork(
                context,
                ZaldedorPushActionJobService::class.java,
                1,
                intent
            )
        }
    }
}
