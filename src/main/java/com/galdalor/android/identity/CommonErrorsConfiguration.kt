package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText

/**
 * Keeps the builder it was built from so that customize can start from these values rather than
 * from the defaults.
 */
public class CommonErrorsConfiguration private constructor(
    private val builder: Builder,

    /**
     * The drawable to be displayed when there is no internet connection.
     */
    public val noInternetConnectionDrawable: IconResource,

    /**
     * The title to be displayed on no internet connection error screen.
     */
    public val noInternetConnectionTitle: DeferredText,

    /**
     * The subtitle to be displayed on no internet connection error screen.
     */
    public val noInternetConnectionSubtitle: DeferredText?,

    /**
     * The error message to be displayed on no internet connection error screen.
     */
    public val noInternetConnectionMessage: DeferredText,

    /**
     * The text on the action button that gets displayed on no internet connection error screen.
     */
    public val noInternetConnectionRetryButtonText: DeferredText?,

    /**
     * The drawable to be displayed when loading fails.
     */
    public val loadingFailedDrawable: IconResource,

    /**
     * The title to be displayed on loading failure screen.
     */
    public val loadingFailedTitle: DeferredText,

    /**
     * The subtitle to be displayed on loading failure screen.
     */
    public val loadingFailedSubtitle: DeferredText?,

    /**
     * The text on the action button that gets displayed on loading failure screen.
     */
    public val loadingFailedRetryButtonText: DeferredText?,
) {

    public fun customize(initializer: Builder.() -> Unit): CommonErrorsConfiguration {
        // Changes are applied to a fresh builder holding this instance's values, so this
        // instance and its stored builder stay as they are.
        val source = this
        return Builder().apply {
            noInternetConnectionDrawable = source.noInternetConnectionDrawable
            noInternetConnectionTitle = source.noInternetConnectionTitle
            noInternetConnectionSubtitle = source.noInternetConnectionSubtitle
            noInternetConnectionMessage = source.noInternetConnectionMessage
            noInternetConnectionRetryButtonText = source.noInternetConnectionRetryButtonText
            loadingFailedDrawable = source.loadingFailedDrawable
            loadingFailedTitle = source.loadingFailedTitle
            loadingFailedSubtitle = source.loadingFailedSubtitle
            loadingFailedRetryButtonText = source.loadingFailedRetryButtonText
        }.apply(initializer).build()
    }

    /**
     * A configuration object used to customize common errors message.
     */
    public class Builder {

        /**
         * @see CommonErrorsConfiguration.noInternetConnectionDrawable
         */
        public var noInternetConnectionDrawable: IconResource =
            IconResource.Attribute(
                com.galdalor.android.design.R.attr.iconNoWifi,
            )

        /**
         * @see CommonErrorsConfiguration.noInternetConnectionTitle
         */
        public var noInternetConnectionTitle: DeferredText =
            DeferredText.Resource(R.string.financialInsights_errors_noInternetConnection_title)

        /**
         * @see CommonErrorsConfiguration.noInternetConnectionSubtitle
         */
        public var noInternetConnectionSubtitle: DeferredText? =
            DeferredText.Resource(R.string.financialInsights_errors_noInternetConnection_subtitle)

        /**
         * @see CommonErrorsConfiguration.noInternetConnectionMessage
         */
        public var noInternetConnectionMessage: DeferredText =
            DeferredText.Resource(FinancialInsightsStrings.instance.noInternetMessage)

        /**
         * @see CommonErrorsConfiguration.noInternetConnectionRetryButtonText
         */
        public var noInternetConnectionRetryButtonText: DeferredText? =
            DeferredText.Resource(R.string.financialInsights_errors_noInternetConnection_button_retry)

        /**
         * @see CommonErrorsConfiguration.loadingFailedDrawable
         */
        public var loadingFailedDrawable: IconResource =
            IconResource.Attribute(
                com.galdalor.android.design.R.attr.iconLoadingFailed,
            )

        /**
         * @see CommonErrorsConfiguration.loadingFailedTitle
         */
        public var loadingFailedTitle: DeferredText =
            DeferredText.Resource(R.string.financialInsights_errors_loadingFailed_title)

        /**
         * @see CommonErrorsConfiguration.loadingFailedSubtitle
         */
        public var loadingFailedSubtitle: DeferredText? =
            DeferredText.Resource(R.string.financialInsights_errors_loadingFailed_subtitle)

        /**
         * @see CommonErrorsConfiguration.loadingFailedRetryButtonText
         */
        public var loadingFailedRetryButtonText: DeferredText? =
            DeferredText.Resource(R.string.financialInsights_errors_loadingFailed_button_retry)

        /**
         * Hands this builder to the new configuration, so later edits to this builder also change
         * how that configuration compares and hashes.
         */
        public fun build(): CommonErrorsConfiguration {
            return CommonErrorsConfiguration(
                this,
                noInternetConnectionDrawable,
                noInternetConnectionTitle,
                noInternetConnectionSubtitle,
                noInternetConnectionMessage,
                noInternetConnectionRetryButtonText,
                loadingFailedDrawable,
                loadingFailedTitle,
                loadingFailedSubtitle,
                loadingFailedRetryButtonText,
            )
        }

        /**
         * Equal when all nine values are equal, whatever the instance. Two builders left at their
         * defaults are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Excludes null and any object of another class.
            if (javaClass != other?.javaClass) return false

            other as Builder

            if (noInternetConnectionDrawable != other.noInternetConnectionDrawable) return false
            if (noInternetConnectionTitle != other.noInternetConnectionTitle) return false
            if (noInternetConnectionSubtitle != other.noInternetConnectionSubtitle) return false
            if (noInternetConnectionMessage != other.noInternetConnectionMessage) return false
            if (noInternetConnectionRetryButtonText != other.noInternetConnectionRetryButtonText) return false
            if (loadingFailedDrawable != other.loadingFailedDrawable) return false
            if (loadingFailedTitle != other.loadingFailedTitle) return false
            if (loadingFailedSubtitle != other.loadingFailedSubtitle) return false
            if (loadingFailedRetryButtonText != other.loadingFailedRetryButtonText) return false

            return true
        }

        /**
         * Hashes the same nine values that equals compares, so equal builders hash alike. Null
         * optional texts add 0, and each earlier field's hash is multiplied by 31 at every later
         * step.
         */
        override fun hashCode(): Int {
            var result = noInternetConnectionDrawable.hashCode()
            result = 31 * result + noInternetConnectionTitle.hashCode()
            result = 31 * result + (noInternetConnectionSubtitle?.hashCode() ?: 0)
            result = 31 * result + noInternetConnectionMessage.hashCode()
            result = 31 * result + (noInternetConnectionRetryButtonText?.hashCode() ?: 0)
            result = 31 * result + loadingFailedDrawable.hashCode()
            result = 31 * result + loadingFailedTitle.hashCode()
            result = 31 * result + (loadingFailedSubtitle?.hashCode() ?: 0)
            result = 31 * result + (loadingFailedRetryButtonText?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Compares the stored builder by its current values as well as the ones copied at build time.
     * These can differ once the builder has been edited after build.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonErrorsConfiguration) return false

        // Uses Builder.equals, so separately built configurations with the same values still match
        // here.
        if (builder != other.builder) return false
        if (noInternetConnectionDrawable != other.noInternetConnectionDrawable) return false
        if (noInternetConnectionTitle != other.noInternetConnectionTitle) return false
        if (noInternetConnectionSubtitle != other.noInternetConnectionSubtitle) return false
        if (noInternetConnectionMessage != other.noInternetConnectionMessage) return false
        if (noInternetConnectionRetryButtonText != other.noInternetConnectionRetryButtonText) return false
        if (loadingFailedDrawable != other.loadingFailedDrawable) return false
        if (loadingFailedTitle != other.loadingFailedTitle) return false
        if (loadingFailedSubtitle != other.loadingFailedSubtitle) return false
        if (loadingFailedRetryButtonText != other.loadingFailedRetryButtonText) return false

        return true
    }

    /**
     * Includes the builder's hash, which changes when that builder is edited after build. A
     * configuration stored in a hash-based collection can then no longer be found.
     */
    override fun hashCode(): Int {
        var result = builder.hashCode()
        result = 31 * result + noInternetConnectionDrawable.hashCode()
        result = 31 * result + noInternetConnectionTitle.hashCode()
        result = 31 * result + (noInternetConnectionSubtitle?.hashCode() ?: 0)
        result = 31 * result + noInternetConnectionMessage.hashCode()
        result = 31 * result + (noInternetConnectionRetryButtonText?.hashCode() ?: 0)
        result = 31 * result + loadingFailedDrawable.hashCode()
        result = 31 * result + loadingFailedTitle.hashCode()
        result = 31 * result + (loadingFailedSubtitle?.hashCode() ?: 0)
        result = 31 * result + (loadingFailedRetryButtonText?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the builder's current values first, then the values copied when this configuration was
     * built.
     */
    override fun toString(): String =
        "CommonErrorsConfiguration(" +
            "builder=$builder, " +
            "noInternetConnectionDrawable=$noInternetConnectionDrawable, " +
            "noInternetConnectionTitle=$noInternetConnectionTitle, " +
            "noInternetConnectionSubtitle=$noInternetConnectionSubtitle, " +
            "noInternetConnectionMessage=$noInternetConnectionMessage, " +
            "noInternetConnectionRetryButtonText=$noInternetConnectionRetryButtonText, " +
            "loadingFailedDrawable=$loadingFailedDrawable, " +
            "loadingFailedTitle=$loadingFailedTitle, " +
            "loadingFailedSubtitle=$loadingFailedSubtitle, " +
            "loadingFailedRetryButtonText=$loadingFailedRetryButtonText" +
            ")"
}

/** Builds a [CommonErrorsConfiguration] from the defaults, changed by [initializer]. */
fun CommonErrorsConfiguration(initializer: CommonErrorsConfiguration.Builder.() -> Unit): CommonErrorsConfiguration =
    CommonErrorsConfiguration.Builder().apply(initializer).build()
