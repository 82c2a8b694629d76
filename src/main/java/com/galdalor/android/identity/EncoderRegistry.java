/*
 * Maps data classes to FileEncoders in an ordered list. append adds to the end, prepend adds to
 * the front, and find returns the encoder of the first entry whose matcher accepts the class. All
 * methods synchronize on the registry instance.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class EncoderRegistry {

    private final List<ClassTypeMatcher> entries = new ArrayList<>();

    public synchronized <Z> void append(@NonNull Class<Z> clazz, @NonNull FileEncoder encoder) {
        entries.add(new ClassTypeMatcher((Class) clazz, encoder));
    }

    @Nullable
    public synchronized <Z> FileEncoder find(@NonNull Class<Z> dataClass) {
        int size = entries.size();
        // The first match wins, so a prepended entry shadows any appended entry that matches the
        // same class.
        for (int i = 0; i < size; i++) {
            ClassTypeMatcher entry = entries.get(i);
            if (entry.matches(dataClass)) {
                return entry.factory;
            }
        }
        // Null when no entry matches.
        return null;
    }

    public synchronized <Z> void prepend(@NonNull Class<Z> dataClass, @NonNull FileEncoder encoder) {
        entries.add(0, new ClassTypeMatcher((Class) dataClass, encoder));
    }
}
