/*
 * Static wrapper that registers the given list of dynamic shortcuts with the supplied
 * ShortcutManager in a single call.
 */
package com.galdalor.android.identity;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {
    public static void addShortcuts(ShortcutManager manager, List dynamicShortcuts) {
        manager.addDynamicShortcuts(dynamicShortcuts);
    }
}
