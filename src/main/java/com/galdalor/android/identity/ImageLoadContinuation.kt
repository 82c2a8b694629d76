/*
 * Calls e with the view and the URL and stops if it returns null; otherwise it passes the payload
 * to g for SVG images and to f for all others.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.ui.components.UCImageView
import kotlinx.coroutines.CoroutineScope

internal class ImageLoadContinuation(
    private val imageView: UCImageView,
    private val url: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val image = UCImageView.e(imageView, url) ?: return
        if (image.isSvg()) {
            UCImageView.g(imageView, url, image.payload)
        } else {
            UCImageView.f(imageView, url, image.payload)
        }
    }
}
