/*
 * A no-op block that contactUsSection$default passes when mask bit 2 is set. The contact section
 * then stays with messages, places and, when requested, the rtc item.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptySectionInitializer extends Lambda implements Function1 {

    public static final EmptySectionInitializer INSTANCE = new EmptySectionInitializer();

    public EmptySectionInitializer() {
        super(1);
    }

    public final void configure(@NotNull MenuSection.MenuSectionBuilder $receiver) {
        // Only the null check runs; the builder's items and title stay as contactUsSection set
        // them.
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((MenuSection.MenuSectionBuilder) arg);
        return Unit.INSTANCE;
    }
}
