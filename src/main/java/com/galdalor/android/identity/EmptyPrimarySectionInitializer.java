/*
 * The default MenuSectionBuilder block for manageSection$default (mask bit 1). Because it does
 * nothing, the manage section keeps its contacts item and manage title.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPrimarySectionInitializer extends Lambda implements Function1 {

    public static final EmptyPrimarySectionInitializer INSTANCE = new EmptyPrimarySectionInitializer();

    public EmptyPrimarySectionInitializer() {
        super(1);
    }

    public final void configure(@NotNull MenuSection.MenuSectionBuilder $receiver) {
        // Throws on a null builder and otherwise performs no changes.
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((MenuSection.MenuSectionBuilder) arg);
        return Unit.INSTANCE;
    }
}
