/*
 * Builds an account-details row for the last-update time through an AccountDetailsRowConfigurer
 * holding the formatter and the time. A null time yields null instead of a row.
 */
package com.galdalor.android.identity;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class LastUpdateUtils {
    @Nullable
    public static final AccountDetailsRow lastUpdatedLabel(@Nullable OffsetDateTime time, @NotNull LastUpdateFormatter lastUpdateFormatter) {
        Intrinsics.checkNotNullParameter(lastUpdateFormatter, "lastUpdateFormatter");
        return time != null ? BuilderHelper.build(new AccountDetailsRowConfigurer(lastUpdateFormatter, time)) : null;
    }
}
