/*
 * Forwards a quick-action lookup: fetch takes the product out of params and returns whatever the
 * data source returns for it.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class QueryHelper {
    @NotNull
    public static <T extends Product> List<QuickActionButtonConfiguration> fetch(@NotNull ItemSource dataSource, @NotNull QuickActionButtonProviderParams params) {
        // Only params is null-checked here.
        Intrinsics.checkNotNullParameter(params, "params");
        return dataSource.fetch(params.getProduct());
    }
}
