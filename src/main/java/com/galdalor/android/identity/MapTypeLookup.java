/*
 * A lookup backed by a map from LookupKey to TypeProjection, with an enabled flag fixed at
 * construction.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapTypeLookup extends ValueLookup2 {
    final Map<LookupKey, TypeProjection> entries;
    final boolean enabled;

    public MapTypeLookup(Map<LookupKey, ? extends TypeProjection> entries, boolean enabled) {
        // The caller's map reference is stored as is, so isEmpty and findValue reflect it
        // directly.
        this.entries = (Map) entries;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    @Override
    @Nullable
    public TypeProjection findValue(@NotNull LookupKey key) {
        Intrinsics.checkNotNullParameter((Object) key, "key");
        // Returns null when the key has no entry. LookupKey's equals and hashCode decide which
        // entry matches.
        return this.entries.get(key);
    }
}
