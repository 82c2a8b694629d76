/*
 * Runs on the timer thread armed by PreloadNotificationHelper.startPreload once the preload
 * timeout elapses. It reports the owner's item as TIMEOUT through an "item.loaded" broadcast and
 * unregisters the owner from further events.
 */
package com.galdalor.android.rendering.inner.preload;

import android.content.Intent;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.rendering.PreloadState;

import java.util.TimerTask;

public final class PreloadTimeoutTask extends TimerTask {

    final PreloadNotificationHelper owner;

    PreloadTimeoutTask(final PreloadNotificationHelper owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        BBLogger.info(PreloadNotificationHelper.logTag, "Preloading time for the item " + owner.itemId +
                " has reached its limit. Check if the widget is sending the event 'bb.item.loaded'. " +
                "For more information about preloading, check the online documentation");
        PreloadState status = PreloadState.TIMEOUT;
        Intent intent = new Intent("item.loaded");
        intent.putExtra("id", owner.itemId);
        intent.putExtra("status", status);
        owner.broadcastManager.sendBroadcast(intent);
        // It reads the owner's itemId and broadcastManager directly, so startPreload must have set
        // them before the timer fires.
        owner.broadcastManager.unregisterReceiver(owner);
    }
}
