/*
 * Retargets each received broadcast intent at the job service class and queues it there instead of
 * handling it in the receiver.
 */
package com.zaldedor.mobile.spendalerts.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SpendAlertPushActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.setClass(context , SpendAlertPushActionJobService::class.java)
        SpendAlertPushActionJobService.enqueue(context , intent)
    }
}
