/*
 * Forwards each received broadcast to OobaPushActionJobService. It first retargets the intent at
 * that service class, then enqueues it for background handling.
 */
package com.zaldedor.mobile.ooba.push.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class OobaPushActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.setClass(context, OobaPushActionJobService::class.java)
        OobaPushActionJobService.enqueue(context, intent)
    }
}
