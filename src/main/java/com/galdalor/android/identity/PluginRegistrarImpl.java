/*
 * Host that forwards plugin lookup, registration, removal and activity results to the shared
 * PluginRegistry. It also fills the registry with a default plugin set when constructed. Lookups
 * read the registry's plugin map by the requested type's simple class name.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.plugins.Plugin;
import com.galdalor.android.plugins.backbutton.BackButton;
import com.galdalor.android.plugins.network.BBXHR;
import com.galdalor.android.plugins.storage.BBStorage;
import com.galdalor.android.plugins.storage.memory.InMemoryStorage;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;
import com.galdalor.android.plugins.storage.persistent.PersistentStorage;

import java.util.HashMap;

public final class PluginRegistrarImpl implements PluginHost {
    /**
     * Registration happens as a side effect of construction, so each new instance calls
     * registerPlugin again with a fresh set of default plugins.
     */
    public PluginRegistrarImpl(@NonNull final Context appContext) {
        registerDefaultPlugins(appContext);
    }

    @Override
    @Nullable
    public <T> T getRegisteredPlugin(@NonNull final Class<T> pluginType) {
        // Class.cast returns null when no entry exists under that name. It throws
        // ClassCastException when the entry is not of the requested type.
        return pluginType.cast(PluginRegistry.getPlugins().get(pluginType.getSimpleName()));
    }

    @Override
    public boolean onPluginResult(int requestCode, int resultCode, @NonNull final Intent data) {
        return PluginRegistry.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void registerPlugin(@NonNull final Plugin plugin) {
        PluginRegistry.registerPlugin(plugin);
    }

    @Override
    public void unregisterPlugin(@NonNull final Plugin plugin) {
        PluginRegistry.unregisterPlugin(plugin);
    }

    /**
     * The three storage plugins and the network plugin are each initialized with the context and
     * an empty option map before registration. The back button plugin is registered without
     * initialize.
     */
    private void registerDefaultPlugins(Context context) {
        final BBStorage storage = new PersistentStorage(context);
        storage.initialize(context, new HashMap<>());
        PluginRegistry.registerPlugin(storage);
        final BBStorage storage1 = new EncryptedStorage(context);
        storage1.initialize(context, new HashMap<>());
        PluginRegistry.registerPlugin(storage1);
        final BBStorage storage2 = new InMemoryStorage(context);
        storage2.initialize(context, new HashMap<>());
        PluginRegistry.registerPlugin(storage2);
        final BBXHR bbxhr = new BBXHR();
        bbxhr.initialize(context, new HashMap<>());
        PluginRegistry.registerPlugin(bbxhr);
        final BackButton backButton = new BackButton();
        PluginRegistry.registerPlugin(backButton);
    }
}
