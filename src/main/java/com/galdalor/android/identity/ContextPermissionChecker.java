/*
 * Tests whether the app holds a given runtime permission by asking
 * ContextCompat.checkSelfPermission through the stored Context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContextPermissionChecker implements StringPredicate {
    @NotNull
    private final Context context;

    public ContextPermissionChecker(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean test(@NotNull String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is granted and -1
        // when it is denied, so only a grant yields true.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }
}
