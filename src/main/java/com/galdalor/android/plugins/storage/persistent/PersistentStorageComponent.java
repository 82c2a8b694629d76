package com.galdalor.android.plugins.storage.persistent;

import android.content.Context;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Persistent storage component using notifier implemented, using the shared preferences
 *
 * @see BasePersistentStorageComponent
 */
@DoNotObfuscate
public class PersistentStorageComponent extends BasePersistentStorageComponent {

    /**
     * Constructor.
     *
     * @param context the application context
     */
    public PersistentStorageComponent(final Context context) {
        // true: every setItem and removeItem sends a change notification, unlike the encrypted
        // components.
        super(context, true);
    }

}
