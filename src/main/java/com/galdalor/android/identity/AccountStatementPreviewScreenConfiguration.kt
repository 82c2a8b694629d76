/*
 * Holds the display settings for an account statement preview screen: an image for file format
 * errors, a toolbar background color, accessibility text for the up action and an inline flag. The
 * constructor is private, so instances come only from Builder. Builder starts with resource-backed
 * defaults and copies its fields into a new immutable object in build(). The object compares by
 * value.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.accountstatements.R
import com.galdalor.deferredresources.DeferredText

public class AccountStatementPreviewScreenConfiguration private constructor(
    public val fileFormatErrorImage: IconResource,
    public val toolbarBackground: TextColor,
    public val homeAsUpActionAccessibilityText: DeferredText,
    public val documentInlined: Boolean,
) {

    /**
     * Value equality over all four properties, so two builds from the same settings are equal even
     * though this is not a data class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountStatementPreviewScreenConfiguration) return false

        if (fileFormatErrorImage != other.fileFormatErrorImage) return false
        if (toolbarBackground != other.toolbarBackground) return false
        if (homeAsUpActionAccessibilityText != other.homeAsUpActionAccessibilityText) return false
        return documentInlined == other.documentInlined
    }

    /**
     * Combines the property hashes with the usual multiplier of 31, over the same four properties
     * equals checks, so equal objects always share a hash.
     */
    override fun hashCode(): Int {
        var result = fileFormatErrorImage.hashCode()
        result = 31 * result + toolbarBackground.hashCode()
        result = 31 * result + homeAsUpActionAccessibilityText.hashCode()
        result = 31 * result + documentInlined.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountStatementPreviewScreenConfiguration(" +
            "fileFormatErrorImage=$fileFormatErrorImage, " +
            "toolbarBackground=$toolbarBackground, " +
            "homeAsUpActionAccessibilityText=$homeAsUpActionAccessibilityText, " +
            "documentInlined=$documentInlined" +
            ")"
    }

    public class Builder {
        public var fileFormatErrorImage: IconResource =
            IconResource.Resource(R.drawable.account_statements_file_format_error)
        public var toolbarBackground: TextColor =
            TextColor.AttributeColor(R.attr.colorSurface)
        public var homeAsUpActionAccessibilityText: DeferredText =
            DeferredText.Resource(R.string.accountStatements_preview_a11y_homeAsUpIndicator)
        /**
         * Stays true unless the caller changes it before build().
         */
        public var documentInlined: Boolean = true

        /**
         * Each call makes a new instance from the current fields, so later changes to the builder
         * leave earlier results unchanged.
         */
        public fun build(): AccountStatementPreviewScreenConfiguration {
            return AccountStatementPreviewScreenConfiguration(
                fileFormatErrorImage = fileFormatErrorImage,
                toolbarBackground = toolbarBackground,
                homeAsUpActionAccessibilityText = homeAsUpActionAccessibilityText,
                documentInlined = documentInlined
            )
        }
    }

}
