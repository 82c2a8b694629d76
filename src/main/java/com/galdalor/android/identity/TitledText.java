/*
 * Immutable pair of non-null strings, a title and its description, with getters only.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TitledText {
    @NotNull
    private final String titleDescription;
    @NotNull
    private final String title;

    /**
     * The description comes first in the constructor and the title second, the reverse of the
     * getter order, so swapped arguments compile without complaint.
     */
    public TitledText(@NotNull String titleDescription, @NotNull String title) {
        Intrinsics.checkNotNullParameter(titleDescription, "titleDescription");
        Intrinsics.checkNotNullParameter(title, "title");
        this.titleDescription = titleDescription;
        this.title = title;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getTitleDescription() {
        return this.titleDescription;
    }
}
