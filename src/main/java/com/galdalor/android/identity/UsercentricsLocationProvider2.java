/*
 * Supplies a UsercentricsLocation on demand by reading it from the Usercentrics instance that
 * StatementDetails exposes for the captured holder. The lookup happens on each invoke, not at
 * construction.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import org.jetbrains.annotations.NotNull;

public final class UsercentricsLocationProvider2 extends Lambda implements Function0<UsercentricsLocation> {
    final StatementDetails holder;

    public UsercentricsLocationProvider2(StatementDetails holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    @NotNull
    public final UsercentricsLocation invoke() {
        return StatementDetails.getUsercentrics(this.holder).getLocation();
    }
}
