package com.zaldedor.mobile.sdd.screen.setup;

import com.galdalor.android.identity.qa9;

import org.jetbrains.annotations.NotNull;

public final class OwnAccountSelectedState extends SddSetupViewModel.SddSetupNavigation {
    @NotNull
    private final String ownAccountId;

    public OwnAccountSelectedState(@NotNull String str) {
        super(null);
        qa9.p(str, "ownAccountId");
        this.ownAccountId = str;
    }

    @NotNull
    public final String getOwnAccountId() {
        return this.ownAccountId;
    }
}
