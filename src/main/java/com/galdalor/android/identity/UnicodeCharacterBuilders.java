/*
 * Returns a new UnicodeCharacter.Builder built from the given character; every call creates a
 * separate builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class UnicodeCharacterBuilders {
    @NotNull
    public static UnicodeCharacter.Builder builderOf(@NotNull UnicodeCharacter character) {
        return new UnicodeCharacter.Builder(character);
    }
}
