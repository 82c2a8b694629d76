/*
 * Zero-argument function that reads the parent loan overview configuration from the captured
 * owner's journey configuration each time it is invoked.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Function0 {
    final DeferredTextOwner owner;

    public ServiceProvider(DeferredTextOwner deferredTextOwner) {
        super(0);
        this.owner = deferredTextOwner;
    }

    @Override
    @NotNull
    public final ParentLoanOverviewConfiguration invoke() {
        return this.owner.getJourneyConfig().getParentLoanOverview();
    }
}
