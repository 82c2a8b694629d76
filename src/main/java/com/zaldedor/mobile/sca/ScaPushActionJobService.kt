/*
 * Adjusts a stored notification count in queued background work: each handled intent either lowers
 * the count by one or, when its clear flag is set, sets it to zero.
 */
package com.zaldedor.mobile.sca

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.galdalor.android.identity.NotificationStorage
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class ScaPushActionJobService : JobIntentService() {

    private val elementStore: NotificationStorage by inject(mode = LazyThreadSafetyMode.NONE)

    companion object Launcher {

        fun enqueue(context: Context, work: Intent) {
            enqueueWork(context, ScaPushActionJobService::class.java, 1, work)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val count = elementStore.getNotificationsAmount()
        // A missing extras bundle and a missing key both read as false, so the default path
        // decrements; for example, a count of 3 becomes 2.
        val clearElements = intent.extras?.getBoolean("advz.clearScaElements", false) ?: false
        // Either consume one pending element or reset the counter entirely
        elementStore.setNotificationsAmount(if (!clearElements) count - 1 else 0)
    }

}
