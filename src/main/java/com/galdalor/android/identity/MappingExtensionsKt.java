package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class MappingExtensionsKt
{
    @NotNull
    public static final AddressSearchViewModel toModel(@NotNull final SearchBoxConfig searchBoxConfig) {
        Intrinsics.checkNotNullParameter((Object)searchBoxConfig, "<this>");
        // The third constructor parameter is its default, the IO dispatcher. Only behavior and
        // debounce time are copied.
        return new AddressSearchViewModel(searchBoxConfig.getBehavior(), searchBoxConfig.getDebounceTime(), GlobalCoroutines.getIoScope());
    }
}
