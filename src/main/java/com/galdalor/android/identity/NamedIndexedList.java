/*
 * Match group collection that adds lookup by group name alongside lookup by index; both lookups
 * may return null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NamedIndexedList extends MatchGroupCollection {
    @Override
    @Nullable
    MatchGroup get(int index);

    @Nullable
    MatchGroup get(@NotNull String name);
}
