/*
 * Bundles the texts, icons and text-producing lambdas for one item into an immutable object that
 * is assembled step by step through Builder. Each Builder field starts with a placeholder: a dummy
 * string resource, an IconResource.Constant(null), or a lambda returning fixed filler text. Each
 * field can be changed only through its chained setter, so build() yields a fully populated
 * instance even when some setters are never called. ItemConfig then exposes each value through a
 * plain getter and never alters it.
 */
package com.galdalor.android.identity

import android.content.Context
import com.galdalor.deferredresources.DeferredText

/**
 * Model class holding an item's texts, icons and text providers, created through [Builder].
 */
class ItemConfig private constructor(
    private val title: DeferredText,
    private val subtitle: DeferredText,
    private val icon: IconResource,
    private val secondaryIcon: IconResource,
    private val titleProvider: (Context, String, String) -> String,
    private val subtitleProvider: (Context, String, String) -> String,
    private val valueProvider: (String, String) -> String,
    private val text: DeferredText,
) {

    fun getText(): DeferredText {
        return this.text
    }

    fun getValueProvider(): (String, String) -> String {
        return this.valueProvider
    }

    fun getIcon(): IconResource {
        return this.icon
    }

    fun getTitleProvider(): (Context, String, String) -> String {
        return this.titleProvider
    }

    fun getTitle(): DeferredText {
        return this.title
    }

    fun getSecondaryIcon(): IconResource {
        return this.secondaryIcon
    }

    fun getSubtitleProvider(): (Context, String, String) -> String {
        return this.subtitleProvider
    }

    fun getSubtitle(): DeferredText {
        return this.subtitle
    }


    class Builder {

        /**
         * This placeholder is used when setTitle is not called; subtitle and text fall back to the
         * same resource.
         */
        var title: DeferredText =
            DeferredText.Resource(
                com.zaldedor.mobile.sca.R.string.dummy_text)
            /**
             * The private setter forces changes through setTitle, which returns the builder for
             * chaining.
             */
            private set
        var subtitle: DeferredText =
            DeferredText.Resource(
                com.zaldedor.mobile.sca.R.string.dummy_text)
            private set
        var icon: IconResource = IconResource.Constant(null)
            private set
        var secondaryIcon: IconResource = IconResource.Constant(null)
            private set
        /**
         * The default providers ignore their arguments and return fixed filler text, so a caller
         * always gets a callable lambda.
         */
        var titleProvider: (Context, String, String) -> String = { _, _, _ -> "Lorem Ipsum" }
            private set
        var subtitleProvider: (Context, String, String) -> String = { _, _, _ -> "Lorem Ipsum" }
            private set
        var valueProvider: (String, String) -> String = { _, _ -> "Lorem Ipsum" }
            private set
        var text: DeferredText =
            DeferredText.Resource(com.zaldedor.mobile.sca.R.string.dummy_text)
            private set

        /**
         * apply returns this Builder, so calls chain like Builder().setText(t).setIcon(i).build().
         */
        fun setText(text: DeferredText) = apply {
            this.text = text
        }

        fun setValueProvider(provider: (String, String) -> String) = apply {
            this.valueProvider = provider
        }

        fun setIcon(icon: IconResource) = apply {
            this.icon = icon
        }

        fun setTitleProvider(provider: (Context, String, String) -> String) = apply {
            this.titleProvider = provider
        }

        fun setTitle(text: DeferredText) = apply {
            this.title = text
        }

        fun setSecondaryIcon(icon: IconResource) = apply {
            this.secondaryIcon = icon
        }

        fun setSubtitleProvider(provider: (Context, String, String) -> String) = apply {
            this.subtitleProvider = provider
        }

        fun setSubtitle(text: DeferredText) = apply {
            this.subtitle = text
        }

        /**
         * Passes the builder's current values, so the same builder can build more configs, and
         * later setter calls do not change configs already built.
         */
        fun build() =
            ItemConfig(this.title,
                this.subtitle,
                this.icon,
                this.secondaryIcon,
                this.titleProvider,
                this.subtitleProvider,
                this.valueProvider,
                this.text)
    }
}
