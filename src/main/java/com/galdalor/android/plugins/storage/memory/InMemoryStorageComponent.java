/*
 * Keeps string items in a concurrent map and sends a change notification carrying the old and new
 * value for every set and remove.
 */
package com.galdalor.android.plugins.storage.memory;

import android.content.Context;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.storage.BaseStorageComponent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Non-encrypted storage of objects in memory.
 */
@DoNotObfuscate
public class InMemoryStorageComponent extends BaseStorageComponent {

    // Passed along with change notifications
    private Context context;
    private Map<String, String> storageMap = new ConcurrentHashMap<String, String>();

    public InMemoryStorageComponent(final Context context) {
        this.context = context;
    }

    /**
     * Clears the storage, inherits the behavior of the {@link #removeItem(String)} method.
     */
    @Override
    public void clear() {
        // Removing entries while iterating a ConcurrentHashMap key set does not throw, and each
        // key goes through removeItem, so one notification is sent per key.
        for (String key : this.storageMap.keySet()) {
            removeItem(key);
        }
    }

    @Override
    @Nullable
    public String getItem(final String key) {
        return this.storageMap.get(key);
    }

    @Override
    public void removeItem(final String key) {
        String oldValue = storageMap.get(key);
        storageMap.remove(key);
        // A notification is sent even when the key was absent, with null as both the old and the
        // new value.
        sendNotification(context, key, oldValue, null);
    }

    @Override
    public void setItem(final String key, final String value) {
        String oldValue = storageMap.get(key);

        // ConcurrentHashMap cannot hold null values, so a null value becomes a removal; e.g.
        // setItem("a", null) after setItem("a", "1") notifies old "1" and new null.
        if (value == null) {
            removeItem(key);
        } else {
            this.storageMap.put(key, value);
            sendNotification(context, key, oldValue, value);
        }
    }
}
