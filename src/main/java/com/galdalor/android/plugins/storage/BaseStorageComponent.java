/*
 * Gives storage components a shared change notification. Events use the topic
 * "bb.storage.item.changed." followed by the concrete subclass's simple name.
 * BBStorage.extraFunctions builds the same topic for its JavaScript subscribe, so both sides must
 * keep that prefix.
 */
package com.galdalor.android.plugins.storage;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.galdalor.android.core.pubsub.BBPubSub;
import com.galdalor.android.core.utils.BBLogger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseStorageComponent implements StorageComponent {

    /**
     * {@value}
     */
    public static final String KEY = "key";

    /**
     * {@value}
     */
    public static final String OLD_VALUE = "oldValue";

    /**
     * {@value}
     */
    public static final String NEW_VALUE = "newValue";

    private static final String LOGTAG = "a";

    /**
     * The payload holds key, oldValue and newValue. Android's JSONObject.put drops a key when its
     * value is null, so a first write with oldValue null publishes no oldValue field.
     */
    public void sendNotification(final Context context, final String key, String oldValue, String newValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY, key);
            jsonObject.put(OLD_VALUE, oldValue);
            jsonObject.put(NEW_VALUE, newValue);
        } catch (JSONException e) {
            // If a put fails, the event is still published with the fields added before the
            // failure.
            BBLogger.error(LOGTAG, e);
        }
        BBPubSub.publishEvent(context,
            "bb.storage.item.changed." + this.getClass().getSimpleName(),
            jsonObject.toString(),
            "EVENT_ORIGIN_APP");
    }

    @Override
    public void subscribe(final Context context, final BroadcastReceiver receiver) {
        BBPubSub.registerObserver(context,
            "bb.storage.item.changed." + this.getClass().getSimpleName(),
            receiver);
    }

    @Override
    public void unsubscribe(final Context context, final BroadcastReceiver receiver) {
        // The observer is removed without naming a topic.
        BBPubSub.unregisterObserver(context, receiver);
    }
}
