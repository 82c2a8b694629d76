/*
 * Singleton check that matches a product only when its status equals "inactive", ignoring case.
 * For example "INACTIVE" and "Inactive" match, while "in-active" and a null status do not.
 */
package com.galdalor.android.identity;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InactiveStatusFilter implements AccountStatusCheck {

    @NotNull
    public static final InactiveStatusFilter INSTANCE = new InactiveStatusFilter();

    private InactiveStatusFilter() {
    }

    @Override
    public boolean matches(@NotNull ProductStatusCheckerParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        String status = AccountIdResolver.getStatus(params.getProduct());
        String lowerStatus;
        if (status != null) {
            lowerStatus = status.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerStatus, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            // A missing status stays null and never equals "inactive", so it does not match.
            lowerStatus = null;
        }
        return Intrinsics.areEqual(lowerStatus, "inactive");
    }
}
