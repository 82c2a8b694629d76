/*
 * Reads values from fragment argument bundles and falls back to defaults instead of failing when
 * the bundle or key is missing.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentArgumentsKt {
    public static final int getIntArgument(Bundle bundle, String key, int defaultValue) {
        // A null bundle gives defaultValue. With a bundle present, Bundle.getInt also returns
        // defaultValue when the key is missing.
        return FragmentArgumentsKt.getIntOrDefault(bundle, key, defaultValue);
    }

    @NotNull
    public static final StatementsInstanceId getAccountStatementsInstanceId(@NotNull Fragment fragment0) {
        Intrinsics.checkNotNullParameter(fragment0, "<this>");
        Bundle bundle0 = fragment0.getArguments();
        // A missing arguments bundle and a missing key both give the Default instance id, so
        // callers always receive a non-null id. A value of another type under the key would fail
        // the cast.
        StatementsInstanceId statementsInstanceId0 = bundle0 == null ? null : ((StatementsInstanceId)bundle0.getParcelable(AccountStatementsJourney.INSTANCE_ID));
        if(statementsInstanceId0 == null) {
            statementsInstanceId0 = StatementsInstanceId.Default.INSTANCE;
        }
        Intrinsics.checkNotNullExpressionValue(statementsInstanceId0, "arguments?.getParcelable…tementsInstanceId.Default");
        return statementsInstanceId0;
    }

    private static final int getIntOrDefault(Bundle bundle0, String key, int defaultValue) {
        return bundle0 == null ? defaultValue : bundle0.getInt(key, defaultValue);
    }
}
