/*
 * An immutable presentation model holding one section title string, with value-style equality and
 * copy methods.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SectionTitlePresentationModel extends AbstractCompanionHolder {
    @NotNull
    private final String title;

    public SectionTitlePresentationModel(@NotNull String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    /**
     * Bit 1 of the mask means the title was not supplied, so the current title is reused. For
     * example, mask 1 copies the model unchanged, while mask 0 uses the given title.
     */
    public static SectionTitlePresentationModel copy$default(SectionTitlePresentationModel sectionTitlePresentationModel, String title, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = sectionTitlePresentationModel.title;
        }
        return sectionTitlePresentationModel.copy(title);
    }

    @NotNull
    public final String component1() {
        return this.title;
    }

    @NotNull
    public final SectionTitlePresentationModel copy(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new SectionTitlePresentationModel(title);
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Equality depends only on the title text, so two models with the same title are equal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionTitlePresentationModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((SectionTitlePresentationModel) obj).title);
    }

    public int hashCode() {
        return this.title.hashCode();
    }

    @NotNull
    public String toString() {
        // Formats the text as UCSectionTitlePM(title=...), which differs from the class name.
        return new StringBuilder("UCSectionTitlePM(title=").append(this.title).append(')').toString();
    }
}
