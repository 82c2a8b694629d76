/*
 * Immutable holder for the four button captions of a consent dialog: accept all, deny all, more
 * and save. The constructor checks each one for null once, and plain getters then return them
 * unchanged.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConsentDialogLabels {

    @NotNull
    private final String acceptAllLabel;

    @NotNull
    private final String denyAllLabel;

    @NotNull
    private final String moreLabel;

    @NotNull
    private final String saveLabel;

    /**
     * A null argument throws a Kotlin null-check exception naming that parameter before any field
     * is assigned. Note that the getter names drop the Label suffix used by the fields.
     */
    public ConsentDialogLabels(@NotNull String acceptAll, @NotNull String denyAll, @NotNull String more, @NotNull String save) {
        Intrinsics.checkNotNullParameter(acceptAll, "acceptAll");
        Intrinsics.checkNotNullParameter(denyAll, "denyAll");
        Intrinsics.checkNotNullParameter(more, "more");
        Intrinsics.checkNotNullParameter(save, "save");
        this.acceptAllLabel = acceptAll;
        this.denyAllLabel = denyAll;
        this.moreLabel = more;
        this.saveLabel = save;
    }

    @NotNull
    public final String getAcceptAll() {
        return this.acceptAllLabel;
    }

    @NotNull
    public final String getDenyAll() {
        return this.denyAllLabel;
    }

    @NotNull
    public final String getMore() {
        return this.moreLabel;
    }

    @NotNull
    public final String getSave() {
        return this.saveLabel;
    }
}
