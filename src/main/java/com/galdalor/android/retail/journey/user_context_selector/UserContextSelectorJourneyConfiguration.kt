package com.galdalor.android.retail.journey.user_context_selector

import androidx.annotation.NavigationRes
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.poko.Poko

/**
 * Poko generates equals, hashCode and toString from these constructor properties, so two
 * configurations with the same values compare equal. Only the failure image may be null.
 */
@Poko
class UserContextSelectorJourneyConfiguration(
    /**
     * Navigation graph resource ID
     */
    @NavigationRes
    val navigationGraphRes: Int,
    /**
     * Failed to load user context list title
     */
    val loadingFailedTitle: DeferredText,
    /**
     * Failed to load user context list subtitle
     */
    val loadingFailedSubtitle: DeferredText,
    /**
     * Failed to load user context list image
     */
    val loadingFailedImage: DeferredDrawable?,
    /**
     * Failed to load user context list retry button text
     */
    val retryButtonTitle: DeferredText,
)
