package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendLoader {
    @Nullable
    Object load(@NotNull LoadRequest request, @NotNull Continuation1 continuation);
}
