/*
 * Hands every received broadcast to ZaldedorPushActionJobService, so the work runs in a queued job
 * instead of in onReceive.
 */
package com.zaldedor.mobile.push.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ZaldedorPushActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Points the intent at the service class before it is queued.
        intent.setClass(context, ZaldedorPushActionJobService::class.java)
        ZaldedorPushActionJobService.enqueue(context, intent)
    }
}
