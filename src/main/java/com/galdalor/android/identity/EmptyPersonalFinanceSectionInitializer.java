/*
 * A no-op MenuSectionBuilder block that personalFinanceSection$default uses when mask bit 2 is
 * set, as defaultSections does. It keeps the insights item, the optional pockets item and the
 * section title unchanged.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPersonalFinanceSectionInitializer extends Lambda implements Function1 {

    public static final EmptyPersonalFinanceSectionInitializer INSTANCE = new EmptyPersonalFinanceSectionInitializer();

    public EmptyPersonalFinanceSectionInitializer() {
        super(1);
    }

    public final void configure(@NotNull MenuSection.MenuSectionBuilder $receiver) {
        // Null check only; the builder goes back to the caller untouched.
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((MenuSection.MenuSectionBuilder) arg);
        return Unit.INSTANCE;
    }
}
