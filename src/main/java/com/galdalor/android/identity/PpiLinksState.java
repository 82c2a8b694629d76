/*
 * A Target.Links variant that carries one non-null PpiLinks. The superclass is given null, and
 * then the links are checked and stored.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PpiLinksState extends Target.Links {
    @NotNull
    private final PpiLinks ppiLinks;

    public PpiLinksState(@NotNull PpiLinks ppiLinks) {
        super(null);
        Intrinsics.checkNotNullParameter(ppiLinks, "ppiLinks");
        this.ppiLinks = ppiLinks;
    }

    @NotNull
    public final PpiLinks getPpiLinks() {
        return this.ppiLinks;
    }
}
