/*
 * An immutable holder of three caller-supplied functions, returned unchanged by the title,
 * subtitle and secondary-subtitle getters. The subtitle function takes two arguments and the
 * others take one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedAccountDetails {
    @NotNull
    private final Function1 title;
    @NotNull
    private final Function2 subtitle;
    @NotNull
    private final Function1 secondarySubtitle;

    public SelectedAccountDetails(@NotNull Function1 singleArgBlock, @NotNull Function2 binaryFunction, @NotNull Function1 singleArgBlock2) {
        // Each null argument fails immediately, reporting the name passed here. The third check
        // reports selectedAccountSubtitle2, although that value is stored as secondarySubtitle.
        Intrinsics.checkNotNullParameter(singleArgBlock, "selectedAccountTitle");
        Intrinsics.checkNotNullParameter(binaryFunction, "selectedAccountSubtitle");
        Intrinsics.checkNotNullParameter(singleArgBlock2, "selectedAccountSubtitle2");
        this.title = singleArgBlock;
        this.subtitle = binaryFunction;
        this.secondarySubtitle = singleArgBlock2;
    }

    @NotNull
    public final Function2 getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final Function1 getSecondarySubtitle() {
        return this.secondarySubtitle;
    }

    @NotNull
    public final Function1 getTitle() {
        return this.title;
    }
}
