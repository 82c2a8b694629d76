package com.galdalor.android.plugins.storage;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Key/value data store. This interface is implemented by the actual storages,
 * where the real behaviour happens.
 */
@DoNotObfuscate
public interface StorageComponent {
    /**
     * Clear all items from the storage.
     */
    void clear();

    /**
     * Optional method. Clears all keys for the given prefix.
     */
    default void clearAllWithKeyPrefix(String keyPrefix) {
        // Implementations that do not override this throw, so callers must know the concrete
        // storage supports prefix clearing.
        throw new UnsupportedOperationException();
    }

    /**
     * Get the value of an item from the storage by its key.
     *
     * @param key The key identifying the item.
     * @return The value of the item if it exists.
     */
    @Nullable
    String getItem(String key);

    /**
     * Removes an item from the storage by its key.
     *
     * @param key The key identifying the item to be removed.
     */
    void removeItem(String key);

    /**
     * Sets an item in the storage by its key.
     *
     * @param key The key which will identify the item.
     * @param value The value of the item.
     */
    void setItem(String key, String value);

    /**
     * Optional method. Retrieves the value for the given key as a byte array.
     */
    @Nullable
    default byte[] getItemBytes(String key) {
        // Like the other optional methods, this throws unless the implementation overrides it;
        // byte storage is not part of the required contract.
        throw new UnsupportedOperationException();
    }

    /**
     * Optional method. Stores the byte array as the value for the given key.
     */
    default void setItem(String key, byte[] bytes) {
        // Overloads setItem(String, String). Passing a null value can be ambiguous at compile
        // time, so a typed null is needed.
        throw new UnsupportedOperationException();
    }

    /**
     * Subscribes to receive notifications for changes for all keys.
     *
     * @param context  is current application context.
     * @param receiver instance of Broadcast Receiver.
     */
    void subscribe(Context context, BroadcastReceiver receiver);

    /**
     * Unsubscribes from receiving item's changes.
     *
     * @param context  is current application context.
     * @param receiver instance of Broadcast Receiver.
     */
    void unsubscribe(Context context, BroadcastReceiver receiver);
}
