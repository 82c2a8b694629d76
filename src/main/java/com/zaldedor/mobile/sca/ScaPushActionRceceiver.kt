/*
 * Retargets each received broadcast at ScaPushActionJobService and queues it there, so the count
 * update runs as background work instead of in onReceive.
 */
package com.zaldedor.mobile.sca

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScaPushActionRceceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.setClass(context, ScaPushActionJobService::class.java)
        ScaPushActionJobService.Launcher.enqueue(context, intent)
    }

}
