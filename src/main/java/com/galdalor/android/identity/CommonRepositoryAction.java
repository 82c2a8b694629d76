/*
 * Wraps a CommonRepository so that refresh() calls its cancel(). The repository is null-checked
 * once, at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommonRepositoryAction {

    @NotNull
    private final CommonRepository commonRepository;

    public CommonRepositoryAction(@NotNull CommonRepository commonRepository) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");

        this.commonRepository = commonRepository;
    }

    public final void refresh() {
        this.commonRepository.cancel();
    }
}
