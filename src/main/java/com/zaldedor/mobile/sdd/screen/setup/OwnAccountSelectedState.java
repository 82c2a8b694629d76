/*
 * Navigation event that carries the id of the chosen own account as a non-null String. The
 * constructor checks the argument under the name ownAccountId before storing it.
 */
package com.zaldedor.mobile.sdd.screen.setup;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OwnAccountSelectedState extends SddSetupViewModel.SddSetupNavigation {
    @NotNull
    private final String ownAccountId;

    public OwnAccountSelectedState(@NotNull String str) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "ownAccountId");
        this.ownAccountId = str;
    }

    @NotNull
    public final String getOwnAccountId() {
        return this.ownAccountId;
    }
}
