package com.galdalor.android.identity;

import androidx.annotation.NonNull;

/**
 * Restores the upper-case characters of a pin from the mapping {@link UserMappingStorage} saved:
 * the comma-separated char positions that were upper case, such as "1,3".
 */
public final class UserMappingCodec {

    /**
     * Returns a copy of the pin with the characters at the mapped positions in upper case. An
     * empty mapping leaves the pin unchanged; positions outside the pin are skipped.
     */
    @NonNull
    public char[] applyMapping(@NonNull String mapping, @NonNull char[] pin) {
        char[] result = pin.clone();
        if (mapping.isEmpty()) {
            return result;
        }
        for (String position : mapping.split(",")) {
            int index = Integer.parseInt(position.trim());
            if (index >= 0 && index < result.length) {
                result[index] = Character.toUpperCase(result[index]);
            }
        }
        return result;
    }
}
