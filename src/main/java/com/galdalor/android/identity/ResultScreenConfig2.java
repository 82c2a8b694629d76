package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base configuration of a result screen.
 *
 * @property icon Optional icon.
 * @property nextActionTitle Title of the next action.
 * @property successImage Image for the success state.
 * @property title Optional title.
 */
public abstract class ResultScreenConfig2 {
    /**
     * All fields are final and set once in the constructor, and the getters return them unchanged.
     */
    @Nullable
    private final IconResource icon;

    @NotNull
    private final DeferredText nextActionTitle;

    @NotNull
    private final IconResource successImage;

    @Nullable
    private final DeferredText title;

    /**
     * Only nextActionTitle and successImage are required; passing null for either throws. icon and
     * title may be null.
     */
    public ResultScreenConfig2(@Nullable IconResource icon, @NotNull DeferredText nextActionTitle, @NotNull IconResource successImage, @Nullable DeferredText title) {
        Intrinsics.checkNotNullParameter(nextActionTitle, "nextActionTitle");
        Intrinsics.checkNotNullParameter(successImage, "successImage");
        this.icon = icon;
        this.nextActionTitle = nextActionTitle;
        this.successImage = successImage;
        this.title = title;
    }

    @Nullable
    public final IconResource getIcon() {
        return this.icon;
    }

    @NotNull
    public final DeferredText getNextActionTitle() {
        return this.nextActionTitle;
    }

    @NotNull
    public final IconResource getSuccessImage() {
        return this.successImage;
    }

    @Nullable
    public final DeferredText getTitle() {
        return this.title;
    }
}
