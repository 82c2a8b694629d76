/*
 * Stores string items in one private SharedPreferences file shared by every subclass, and can send
 * a change notification for each set and remove. All writes go through the editor returned by
 * getSharedPreferenceEditor and are applied. clear and clearAllWithKeyPrefix remove keys one at a
 * time through removeItem, so a subclass that overrides removeItem controls how those removals
 * happen.
 */
package com.galdalor.android.plugins.storage.persistent;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.storage.BaseStorageComponent;

/**
 * Base persistent storage component sharing common functionality for both {@link PersistentStorageComponent} and {@link
 * EncryptedStorageComponent}, implemented using the shared preferences
 */
@DoNotObfuscate
public abstract class BasePersistentStorageComponent extends BaseStorageComponent {

    private static final String SHARED_FILE_NAME = "cxp.mobile.library.LOCAL_STORAGE";
    protected Context context;
    protected SharedPreferences preferences;
    /**
     * Fixed at construction; when false, set and remove change the file without sending any
     * notification.
     */
    private final boolean toNotify;

    /**
     * Constructor.
     *
     * @param context the application context
     * @param toNotify when true, changes are sent as notifications
     */
    public BasePersistentStorageComponent(final Context context, final boolean toNotify) {
        this.context = context;
        this.preferences = this.context.getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE);
        this.toNotify = toNotify;
    }

    @Override
    public void clear() {
        for (String key : preferences.getAll().keySet()) {
            removeItem(key);
        }
    }

    @Override
    public void clearAllWithKeyPrefix(String keyPrefix) {
        // A plain startsWith test: the prefix "user." removes "user.id" but not "app.user", and an
        // empty prefix removes every key.
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(keyPrefix)) {
                removeItem(key);
            }
        }
    }

    @Override
    public String getItem(final String key) {
        return this.preferences.getString(key, null);
    }

    public SharedPreferences.Editor getSharedPreferenceEditor(SharedPreferences preferences) {
        return preferences.edit();
    }

    @Override
    public void removeItem(final String key) {
        String oldValue = preferences.getString(key, null);
        SharedPreferences.Editor editor = getSharedPreferenceEditor(preferences);
        editor.remove(key);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getItem already sees the change.
        editor.apply();

        if (toNotify) {
            sendNotification(context, key, oldValue, null);
        }
    }

    @Override
    public void setItem(final String key, final String value) {
        String oldValue = preferences.getString(key, null);
        SharedPreferences.Editor editor = getSharedPreferenceEditor(preferences);
        editor.putString(key, value);
        editor.apply();

        if (toNotify) {
            sendNotification(context, key, oldValue, value);
        }
    }
}
