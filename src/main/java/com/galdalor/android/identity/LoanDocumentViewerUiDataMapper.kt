/*
 * Bundles six mappers, each turning FileFormatErrorUiResourceProviderParams into one part of the
 * file-format error view: the image, its tint, its background tint, the text, the text appearance
 * and the text colour. The builder starts every mapper at a default that forwards to the matching
 * companion function. The top-level function at the end applies a caller's initializer to that
 * builder before building, so callers replace only the parts they set. Of the defaults, only the
 * text depends on the params: it derives an uppercased file extension from the document's content
 * type, while the others return fixed drawable or theme-attribute resources.
 */
package com.galdalor.android.identity

import android.webkit.MimeTypeMap

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

import java.util.Locale

/**
 * An immutable Data Class for storing data necessary for the File Format Error view.
 *
 * @property fileFormatErrorImage the mapper for the error image drawable provider.
 * @property fileFormatErrorImageColor the mapper for the error image color spec.
 * @property fileFormatErrorImageBackgroundColor the mapper for the error image background color spec.
 * @property fileFormatErrorText the mapper for the error text deferred text.
 * @property fileFormatErrorTextAppearance the mapper for the error text appearance spec.
 * @property fileFormatErrorTextColor the mapper for the error text color spec.
 *
 */
public class LoanDocumentViewerUiDataMapper private constructor(
        public val fileFormatErrorImage: FileFormatErrorMapper<IconResource>,
        public val fileFormatErrorImageColor: FileFormatErrorMapper<TextColor>,
        public val fileFormatErrorImageBackgroundColor: FileFormatErrorMapper<TextColor>,
        public val fileFormatErrorText: FileFormatErrorMapper<DeferredText>,
        public val fileFormatErrorTextAppearance: FileFormatErrorMapper<TextAppearance>,
        public val fileFormatErrorTextColor: FileFormatErrorMapper<TextColor>,
) {
    /**
     * Compares the six mappers pairwise with their own equals and returns false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanDocumentViewerUiDataMapper) return false

        if (fileFormatErrorImage != other.fileFormatErrorImage) return false
        if (fileFormatErrorImageColor != other.fileFormatErrorImageColor) return false
        if (fileFormatErrorImageBackgroundColor != other.fileFormatErrorImageBackgroundColor) return false
        if (fileFormatErrorText != other.fileFormatErrorText) return false
        if (fileFormatErrorTextAppearance != other.fileFormatErrorTextAppearance) return false
        if (fileFormatErrorTextColor != other.fileFormatErrorTextColor) return false

        return true
    }

    /**
     * Combines the six mapper hashes in constructor order, multiplying the running value by 31
     * before each addition, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = fileFormatErrorImage.hashCode()
        result = 31 * result + fileFormatErrorImageColor.hashCode()
        result = 31 * result + fileFormatErrorImageBackgroundColor.hashCode()
        result = 31 * result + fileFormatErrorText.hashCode()
        result = 31 * result + fileFormatErrorTextAppearance.hashCode()
        result = 31 * result + fileFormatErrorTextColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoanDocumentViewerUiDataMapper(" +
                "fileFormatErrorImage=$fileFormatErrorImage, " +
                "fileFormatErrorImageColor=$fileFormatErrorImageColor, " +
                "fileFormatErrorImageBackgroundColor=$fileFormatErrorImageBackgroundColor, " +
                "fileFormatErrorText=$fileFormatErrorText, " +
                "fileFormatErrorTextAppearance=$fileFormatErrorTextAppearance, " +
                "fileFormatErrorTextColor=$fileFormatErrorTextColor" +
                ")"
    }

    /**
     * LoanDocumentViewerUiDataMapper builder static inner class.
     */
    public class LoanDocumentViewerUiDataMapperBuilder {
        /**
         * Each default calls the companion mapping of the same part.
         */
        public var fileFormatErrorImage: FileFormatErrorMapper<IconResource> = FileFormatErrorMapper { mapImage(it) }
        public var fileFormatErrorImageColor: FileFormatErrorMapper<TextColor> = FileFormatErrorMapper { mapImageColor(it) }
        public var fileFormatErrorImageBackgroundColor: FileFormatErrorMapper<TextColor> = FileFormatErrorMapper { mapImageBackgroundColor(it) }
        public var fileFormatErrorText: FileFormatErrorMapper<DeferredText> = FileFormatErrorMapper { mapText(it) }
        public var fileFormatErrorTextAppearance: FileFormatErrorMapper<TextAppearance> = FileFormatErrorMapper { mapTextAppearance(it) }
        public var fileFormatErrorTextColor: FileFormatErrorMapper<TextColor> = FileFormatErrorMapper { mapTextColor(it) }

        /**
         * Returns a {@code LoanDocumentViewerUiDataMapper} built from the parameters previously set.
         *
         * @return a {@code LoanDocumentViewerUiDataMapper} built with parameters of this {@code LoanDocumentViewerUiDataMapperBuilder}
         */
        public fun build(): LoanDocumentViewerUiDataMapper {
            // Arguments are passed by position and must follow the constructor's order; swapping
            // any of the three TextColor mappers would still compile.
            return LoanDocumentViewerUiDataMapper(
                    fileFormatErrorImage,
                    fileFormatErrorImageColor,
                    fileFormatErrorImageBackgroundColor,
                    fileFormatErrorText,
                    fileFormatErrorTextAppearance,
                    fileFormatErrorTextColor
            )
        }
    }

    /**
     * Holds the defaults the builder wires in; each map function is a one-line forward to a
     * private create function, so changing a part for one caller means replacing the builder
     * field, not these functions.
     */
    internal companion object {
        fun mapImage(params: FileFormatErrorUiResourceProviderParams): IconResource {
            return createImage(params)
        }

        fun mapImageColor(params: FileFormatErrorUiResourceProviderParams): TextColor {
            return createImageColor(params)
        }

        fun mapImageBackgroundColor(params: FileFormatErrorUiResourceProviderParams): TextColor {
            return createImageBackgroundColor(params)
        }

        fun mapTextColor(params: FileFormatErrorUiResourceProviderParams): TextColor {
            return createTextColor(params)
        }

        /**
         * This is the only default whose output depends on params; see createFileExtensionText.
         */
        fun mapText(params: FileFormatErrorUiResourceProviderParams): DeferredText {
            return createFileExtensionText(params)
        }

        fun mapTextAppearance(params: FileFormatErrorUiResourceProviderParams): TextAppearance {
            return createTextAppearance(params)
        }

        /**
         * Ignores params and always returns the same description drawable, whatever the document
         * type.
         */
        private fun createImage(
                params: FileFormatErrorUiResourceProviderParams,
        ): IconResource {
            return IconResource.Resource(resId = R.drawable.accounts_transactions_journey_loan_document_ic_description)
        }

        /**
         * Fixed tint taken from the theme's colorOnBackground attribute; params are unused.
         */
        private fun createImageColor(params: FileFormatErrorUiResourceProviderParams): TextColor {
            return TextColor.AttributeColor(R.attr.colorOnBackground)
        }

        /**
         * AttributeColorTint receives two theme attributes, colorPrimaryLightest then
         * colorSelected; params are unused.
         */
        private fun createImageBackgroundColor(params: FileFormatErrorUiResourceProviderParams): TextColor {
            return AttributeColorTint(R.attr.colorPrimaryLightest, R.attr.colorSelected)
        }

        /**
         * Fixed text colour taken from the colorNeutral_00 theme attribute, independent of params.
         */
        private fun createTextColor(params: FileFormatErrorUiResourceProviderParams): TextColor {
            return TextColor.AttributeColor(R.attr.colorNeutral_00)
        }

        private fun createFileExtensionText(params: FileFormatErrorUiResourceProviderParams): DeferredText {
            // When the platform table has no extension for this content type,
            // getExtensionFromMimeType returns null, and orEmpty turns that into an empty string.
            val documentContentType = params.documentContentType
            // Example: application/pdf maps to pdf, then to PDF, and the text becomes ".PDF".
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            val documentExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(documentContentType).orEmpty().uppercase(Locale.ROOT)
            // The leading dot is added in front of the extension only when an extension is known.
            return DeferredText.Constant(if (documentExtension.isEmpty()) "" else ".${documentExtension}")
        }

        /**
         * Fixed headline text appearance taken from the theme attribute, regardless of params.
         */
        private fun createTextAppearance(params: FileFormatErrorUiResourceProviderParams): TextAppearance {
            return TextAppearance.Attribute(R.attr.textAppearanceHeadline5)
        }

    }
}

/**
 * Builds a [LoanDocumentViewerUiDataMapper] from the defaults, changed by [initializer].
 */
fun LoanDocumentViewerUiDataMapper(
    initializer: LoanDocumentViewerUiDataMapper.LoanDocumentViewerUiDataMapperBuilder.() -> Unit
): LoanDocumentViewerUiDataMapper = LoanDocumentViewerUiDataMapper.LoanDocumentViewerUiDataMapperBuilder().apply(initializer).build()
