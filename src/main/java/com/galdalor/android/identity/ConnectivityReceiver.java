/*
 * Waits for a connectivity-change broadcast to restart a pending background sync task. register
 * subscribes through the owner's context. On a broadcast where the pending task reports
 * connectivity, onReceive schedules the task with zero delay, unregisters the receiver and clears
 * the task. Because this runs under the receiver's lock, the sync is started at most once per
 * receiver.
 */
package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Cleared after scheduling; the null check in onReceive then turns any later broadcast into a
     * no-op.
     */
    @GuardedBy("this")
    @Nullable
    private BackgroundSyncTask pendingInstance;
    final BackgroundSyncTask owner;

    public ConnectivityReceiver(BackgroundSyncTask owner, BackgroundSyncTask task) {
        this.owner = owner;
        this.pendingInstance = task;
    }

    public void register() {
        if (BackgroundSyncTask.isDebugLogEnabled()) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }

        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        BackgroundSyncTask.getContext(owner).registerReceiver(this, filter);
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        // A broadcast while still offline leaves the task pending and the receiver registered, so
        // a later change can still trigger the sync.
        if (this.pendingInstance == null) {
            // already handled
        } else if (!BackgroundSyncTask.hasConnectivity(pendingInstance)) {
            // still offline, keep waiting
        } else {
            if (BackgroundSyncTask.isDebugLogEnabled()) {
                Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
            }

            BackgroundSyncTask.getScheduler(this.pendingInstance).scheduleWithDelay(this.pendingInstance, 0L);
            context.unregisterReceiver(this);
            this.pendingInstance = null;
        }
    }
}
