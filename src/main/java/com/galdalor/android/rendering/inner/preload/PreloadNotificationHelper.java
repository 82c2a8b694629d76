/*
 * Tracks the preloading of one item over a local broadcast channel and reports the end of it as an
 * "item.loaded" broadcast that carries the item id and a PreloadState. startPreload records the
 * item and its child ids, registers this receiver for "bb.item.loaded", and then either finishes
 * at once when there are no children or arms a timeout timer. finishPreload reports SUCCESS, while
 * PreloadTimeoutTask reports TIMEOUT if the timer fires first, and both unregister this receiver.
 * onReceive only stores the id read from each event's payload in receivedId.
 */
package com.galdalor.android.rendering.inner.preload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.pubsub.PubSubEvent;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.PreloadState;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONObject;

@Deprecated
public abstract class PreloadNotificationHelper extends BroadcastReceiver {

    protected static final String logTag = "PreloadNotificationHelper";

    protected String itemId;
    protected List<String> childIds;
    protected LocalBroadcastManager broadcastManager;
    protected String receivedId = "";
    private Timer timeoutTimer;

    /**
     * Finishes the preloading process and reports it as successful.
     */
    public void finishPreload() {
        // Cancelling the timer stops a pending PreloadTimeoutTask, so no timeout is reported after
        // success; the timer is null when startPreload found no children.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();

        }

        PreloadState status = PreloadState.SUCCESS;
        Intent intent = new Intent("item.loaded");
        intent.putExtra("id", itemId);
        intent.putExtra("status", status);
        broadcastManager.sendBroadcast(intent);
        broadcastManager.unregisterReceiver(this);
    }

    /**
     * Starts the preloading process
     */
    public void startPreload(Context context, Renderable renderable, boolean isAsync) {
        itemId = renderable.getId();

        // Only direct children are collected, and an item without children takes the
        // immediate-finish path below.
        List<String> ids = new ArrayList<>();
        for (Renderable child : renderable.getChildren()) {
            ids.add(child.getId());
        }
        childIds = ids;
        // broadcastManager must be set before finishPreload or the timeout task runs, because both
        // send through it and unregister with it.
        broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(this, new IntentFilter("bb.item.loaded"));

        if (childIds.isEmpty()) {
            BBLogger.warning(logTag, "No items to preload in " + itemId + ".");
            finishPreload();
        } else {
            // The configured timeout is in seconds and is converted to milliseconds for the Timer,
            // so a setting of 5 becomes a 5000 ms delay.
            int timeoutInSeconds = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getPreloadTimeout();
            timeoutInSeconds = timeoutInSeconds * 1000;
            // The timer thread is a daemon, so a pending timeout does not keep the process alive.
            timeoutTimer = new Timer("timeout", true);
            timeoutTimer.schedule(new PreloadTimeoutTask(this), timeoutInSeconds);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        PubSubEvent event = (PubSubEvent) extras.getSerializable("EVENT_BUS_PAYLOAD");
        String eventName = event.getEventName();
        String message = event.getData();

        BBLogger.debug(logTag, "Received Pubsub " + eventName + " with payload " + message);

        String id;
        try {
            // A payload that is not JSON, or that has no "id" string, is logged and leaves
            // receivedId as the empty string.
            JSONObject data = new JSONObject(message);
            id = data.getString("id");
        } catch (Exception e) {
            BBLogger.error(logTag, e,
                    new StringBuilder().append("ResponseCodes parsing message from widget ").append(itemId).append(" from ").append(eventName).toString());
            id = "";
        }
        receivedId = id;
    }
}
