/*
 * Holds the shared deferred resources for a code-complete view: a placeholder text, a success icon
 * and that icon's size. Each one is created once when the class is initialised, and its getter
 * returns that same instance every time.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredDimension;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public abstract class CodeCompleteResources {
    @NotNull
    private static final DeferredText.Resource placeholderText = new DeferredText.Resource(com.galdalor.android.retail.app.common.R.string.dummy_text);
    @NotNull
    private static final IconResource.Resource successIcon = new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_success_common);
    @NotNull
    private static final DeferredDimension.Resource completeIconSize = new DeferredDimension.Resource(com.galdalor.android.retail.app.common.R.dimen.code_complete_icon_size);

    public static final IconResource.Resource getSuccessIcon() {
        return successIcon;
    }

    public static final DeferredDimension.Resource getCompleteIconSize() {
        return completeIconSize;
    }

    public static final DeferredText.Resource getPlaceholderText() {
        return placeholderText;
    }
}
