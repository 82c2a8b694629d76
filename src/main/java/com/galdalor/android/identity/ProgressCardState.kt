/*
 * Two states for a progress card: Create holds an optional icon, title and optional subtitle,
 * while Content holds progress, an overspend flag and four texts.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

sealed class ProgressCardState {

    data class Create(
        val icon: IconResource?,
        val title: DeferredText,
        val subtitle: DeferredText?
    ) : ProgressCardState()

    data class Content(
        val progress: Int,
        val isOverspent: Boolean,
        val title: DeferredText,
        val subtitle: DeferredText,
        val firstAccessoryText: DeferredText,
        val secondAccessoryText: DeferredText
    ) : ProgressCardState()
}
