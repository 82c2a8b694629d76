/*
 * Two helpers around SavingsAccounts: buildConfig runs a caller's block on a fresh Builder and
 * returns the built result, and itemsOf reads the product list without failing on null.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SddConfigurationKt {

    public static final SavingsAccounts buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        SavingsAccounts.Builder builder = new SavingsAccounts.Builder();
        // The block configures the builder in place, and its return value is discarded. build runs
        // only after the block returns.
        block.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final List<com.galdalor.android.identity.SavingsAccount2> itemsOf(@Nullable SavingsAccounts savingsAccounts) {
        List<SavingsAccount2> list;
        // A null SavingsAccounts and a null product list both fall through to the empty-list case
        // below.
        if (savingsAccounts != null) {
            list = savingsAccounts.getProducts();
            if (list != null) {
                return list;
            }
        }

        // Callers always get a non-null list and can iterate it without null checks.
        list = CollectionsKt.emptyList();
        return list;
    }
}
