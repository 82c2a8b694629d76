/*
 * Registers with Glide a decoder that reads an InputStream into an SVG and a transcoder that turns
 * that SVG into a PictureDrawable, so SVG streams can be loaded as drawables. Manifest parsing is
 * turned off, so Glide modules declared in the manifest are not picked up.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.icons

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.module.AppGlideModule
import com.galdalor.android.identity.SvgDecoder
import com.galdalor.android.identity.SvgDrawableTranscoder
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import java.io.InputStream

@GlideModule
@Suppress("UNUSED")
class SvgModule : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean = false

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
