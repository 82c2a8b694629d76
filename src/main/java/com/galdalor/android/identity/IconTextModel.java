package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Title and end icon must not be null. Start icon and subtitle are optional and may be set to
 * null.
 */
public abstract class IconTextModel {
    @Nullable
    public abstract IconResource getStartIcon();

    @NotNull
    public abstract DeferredText getTitle();

    @NotNull
    public abstract IconResource getEndIcon();

    @Nullable
    public abstract DeferredText getSubtitle();

    public abstract void setStartIcon(@Nullable IconResource drawableProvider);

    public abstract void setTitle(@NotNull DeferredText deferredText);

    public abstract void setEndIcon(@NotNull IconResource drawableProvider);

    public abstract void setSubtitle(@Nullable DeferredText deferredText);
}
