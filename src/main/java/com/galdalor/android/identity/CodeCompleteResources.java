package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredDimension;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Shared resource descriptors created once at class load. Each getter returns the same instance on
 * every call, so callers must not expect fresh objects.
 */
public abstract class CodeCompleteResources {
    @NotNull
    private static final DeferredText.Resource placeholderText = new DeferredText.Resource(com.galdalor.android.retail.app.common.R.string.dummy_text, null, 2, null);
    @NotNull
    private static final DrawableProvider.ResourceDrawable successIcon = new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.app.common.R.drawable.ic_success_common, false, null, 6, null);
    @NotNull
    private static final DeferredDimension.b completeIconSize = new DeferredDimension.b(com.galdalor.android.retail.app.common.R.dimen.code_complete_icon_size);

    public static final DrawableProvider.ResourceDrawable getSuccessIcon() {
        return successIcon;
    }

    public static final DeferredDimension.b getCompleteIconSize() {
        return completeIconSize;
    }

    public static final DeferredText.Resource getPlaceholderText() {
        return placeholderText;
    }
}
