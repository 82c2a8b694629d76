/*
 * Parses an SVG string with Sharp and renders it into the given image view.
 */
package com.galdalor.android.identity

import com.pixplicity.sharp.Sharp
import com.usercentrics.sdk.ui.components.UCImageView

suspend fun loadSvgAction(svg: String, imageView: UCImageView) {
    Sharp.loadString(svg).into(imageView)
}
