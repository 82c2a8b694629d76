/*
 * A no-op MoreToolbarMenu.Builder block. onBadgedMoreSectionWithConfig$default substitutes it when
 * mask bit 8 is set, which leaves the badged notifications setup as built.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBadgedMoreInitializer extends Lambda implements Function1 {

    public static final EmptyBadgedMoreInitializer INSTANCE = new EmptyBadgedMoreInitializer();

    public EmptyBadgedMoreInitializer() {
        super(1);
    }

    public final void configure(@NotNull MoreToolbarMenu.Builder $receiver) {
        // Only the non-null check runs; nothing on the builder is changed.
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((MoreToolbarMenu.Builder) arg);
        return Unit.INSTANCE;
    }
}
