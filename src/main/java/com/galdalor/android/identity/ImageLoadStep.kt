/*
 * Suspending step that passes its stored URL to a call chain on its stored image view.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.ui.components.UCImageView

internal class ImageLoadStep(
    private val view: UCImageView,
    private val url: String
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        UCImageView.c(view).a(url)
}
