package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Button text and end icon must not be null. Start icon and title are optional and may be set to
 * null. These are the shared properties of the pockets success screen Builders.
 */
public abstract class IconTextModel {
    @Nullable
    public abstract IconResource getStartIcon();

    @NotNull
    public abstract DeferredText getButtonText();

    @NotNull
    public abstract IconResource getEndIcon();

    @Nullable
    public abstract DeferredText getTitle();

    public abstract void setStartIcon(@Nullable IconResource drawableProvider);

    public abstract void setButtonText(@NotNull DeferredText deferredText);

    public abstract void setEndIcon(@NotNull IconResource drawableProvider);

    public abstract void setTitle(@Nullable DeferredText deferredText);
}
