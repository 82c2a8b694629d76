/*
 * Contract for turning screen-loaded accessibility announcement parameters into a DeferredText.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public interface DeferredTextFactory {
    @NotNull
    DeferredText createText(@NotNull ScreenLoadedAccessibilityAnnouncementProviderParams screenLoadedAccessibilityAnnouncementProviderParams);
}
