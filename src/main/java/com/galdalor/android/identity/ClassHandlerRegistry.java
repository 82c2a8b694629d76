/*
 * Maps classes to handlers in an ordered list and answers a lookup with the first entry whose
 * matches test accepts the class, so earlier entries win; register appends and registerFirst
 * inserts at the front. Each method synchronizes on the registry instance.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ClassHandlerRegistry {

    private final List<ClassHandlerEntry> handlers = new ArrayList<>();

    public synchronized <T> void register(@NonNull Class<T> clazz,
            @NonNull ClassHandler handler) {
        handlers.add(new ClassHandlerEntry((Class<Object>) (Class<?>) clazz, handler));
    }

    @Nullable
    public synchronized <T> ClassHandler findHandler(@NonNull Class<T> clazz) {
        // Returns null when no entry matches, including when the registry is empty.
        for (ClassHandlerEntry entry : handlers) {
            if (entry.matches(clazz)) {
                return entry.handler;
            }
        }
        return null;
    }

    public synchronized <T> void registerFirst(@NonNull Class<T> clazz,
            @NonNull ClassHandler handler) {
        handlers.add(0, new ClassHandlerEntry((Class<Object>) (Class<?>) clazz, handler));
    }
}
