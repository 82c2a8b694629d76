package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class MappingExtensionsKt
{
    @NotNull
    public static final AddressSearchViewModel toModel(@NotNull final SearchBoxConfig searchBoxConfig) {
        Intrinsics.checkNotNullParameter((Object)searchBoxConfig, "<this>");
        // The trailing 4 and null select the default for the third constructor parameter. Only
        // behavior and debounce time are copied.
        return new AddressSearchViewModel(searchBoxConfig.getBehavior(), searchBoxConfig.getDebounceTime(), null, 4, null);
    }
}
