/*
 * A process-wide registry of plugins held in one static map keyed by each plugin's simple class
 * name. exportPlugins renders the map as brace-delimited name and export pairs.
 * dispatchActivityResult gives an activity result to the first ActivityListener plugin whose
 * request code matches. Because the key is the simple class name, registering a second instance of
 * a class replaces the first one, and classes that share a simple name in different packages
 * overwrite each other.
 */
package com.galdalor.android.identity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.listeners.ActivityListener;
import com.galdalor.android.plugins.Plugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class PluginRegistry {
    private static final String TAG = "a";
    /**
     * HashMap has no fixed iteration order, so neither the export order nor which listener is
     * found first for a request code is fixed.
     */
    private static Map<String, Plugin> plugins = new HashMap<>();

    @NonNull
    public static String exportPlugins() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        Iterator<Map.Entry<String, Plugin>> it = plugins.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Plugin> next = it.next();
            // Each key is wrapped in single quotes, and each value is inserted exactly as its
            // export returns it. For example, two plugins give {'A':x,'B':y}, and an empty
            // registry gives {}.
            sb.append("'" + next.getKey() + "':" + next.getValue().export());
            if (it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("}");
        BBLogger.debug(TAG, "Plugins exported: " + sb.toString());
        return sb.toString();
    }

    @NonNull
    public static Map<String, Plugin> getPlugins() {
        // Returns the live map itself, so changes made through it change the registry.
        return plugins;
    }

    public static void registerPlugin(@NonNull final Plugin plugin) {
        BBLogger.debug(TAG, "Plugin: " + plugin.getClass().getSimpleName() + " registered");
        plugins.put(plugin.getClass().getSimpleName(), plugin);
    }

    public static void unregisterPlugin(@NonNull final Plugin plugin) {
        BBLogger.debug(TAG, "Plugin: " + plugin.getClass().getSimpleName() + " unregistered");
        // Removal is by simple class name, so passing any instance of a class removes whichever
        // instance of that class is registered.
        plugins.remove(plugin.getClass().getSimpleName());
    }

    public static boolean dispatchActivityResult(int requestCode, int resultCode, @NonNull final Intent data) {
        for (Map.Entry<String, Plugin> entry : plugins.entrySet()) {
            if (entry.getValue() instanceof ActivityListener) {
                ActivityListener activityListener = (ActivityListener) entry.getValue();
                // Only the first matching listener receives the result. The return value is true
                // when a plugin took the result and false when none matched the request code.
                if (activityListener.getRequestCode() == requestCode) {
                    activityListener.onActivityResult(requestCode, resultCode, data);
                    return true;
                }
            }
        }
        return false;
    }
}
