/*
 * Holds five functions that each turn AccountsTileErrorUiDataMapperParams into one part of the
 * accounts tile's error state: icon, icon background colour, title, message and primary button
 * text. Instances come only from AccountsTileErrorUiDataBuilder, whose vars start as private
 * default objects and can be replaced before build copies them into the mapper. The icon, title
 * and message defaults pass the params' tileState and journeyConfiguration on to MapperDefaults.
 * The button text and background colour defaults return fixed resources whatever the params hold.
 * Equality, hash and string form all come from the five function objects.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Because the constructor is private, the builder's build is the only way to create a mapper.
 */
internal class AccountsTileErrorUiDataMapper private constructor(
    public val image: (AccountsTileErrorUiDataMapperParams) -> IconResource?,
    public val imageBackgroundColor: (AccountsTileErrorUiDataMapperParams) -> TextColor,
    public val title: (AccountsTileErrorUiDataMapperParams) -> DeferredText?,
    public val message: (AccountsTileErrorUiDataMapperParams) -> DeferredText?,
    public val primaryButtonText: (AccountsTileErrorUiDataMapperParams) -> DeferredText?
) {

    /** What the accounts tile's error state view shows (AccountsTileFragment): its icon, title, message and button. */
    val iconMapper get() = image
    val titleMapper get() = title
    /**
     * These aliases map by position: subtitleMapper returns message and messageMapper returns
     * primaryButtonText.
     */
    val subtitleMapper get() = message
    val messageMapper get() = primaryButtonText

    public class AccountsTileErrorUiDataBuilder {

        public var image: ((AccountsTileErrorUiDataMapperParams) -> IconResource?) =
            ImageDefaultFactory

        public var imageBackgroundColor: ((AccountsTileErrorUiDataMapperParams) -> TextColor) =
            ImageBackgroundColorDefaultFactory

        public var title: ((AccountsTileErrorUiDataMapperParams) -> DeferredText?) =
            TitleDefaultFactory

        public var message: ((AccountsTileErrorUiDataMapperParams) -> DeferredText?) =
            MessageDefaultFactory

        public var primaryButtonText: ((AccountsTileErrorUiDataMapperParams) -> DeferredText?) =
            PrimaryButtonTextDefaultFactory

        /**
         * Reads each var once, so assignments made to the builder after build do not reach the
         * returned mapper.
         */
        public fun build(): AccountsTileErrorUiDataMapper = AccountsTileErrorUiDataMapper(
            image = image,
            imageBackgroundColor = imageBackgroundColor,
            title = title,
            message = message,
            primaryButtonText = primaryButtonText
        )

        /**
         * MapperDefaults.image() is called again on every invoke, and the function it returns is
         * applied to the params' tile state and journey configuration.
         */
        private object ImageDefaultFactory : ((AccountsTileErrorUiDataMapperParams) -> IconResource?) {
            override fun invoke(params: AccountsTileErrorUiDataMapperParams): IconResource? =
                MapperDefaults.image().invoke(
                    params.tileState,
                    params.journeyConfiguration
                )
        }

        private object TitleDefaultFactory : ((AccountsTileErrorUiDataMapperParams) -> DeferredText?) {
            override fun invoke(params: AccountsTileErrorUiDataMapperParams): DeferredText? =
                MapperDefaults.title().invoke(
                    params.tileState,
                    params.journeyConfiguration
                )
        }

        private object MessageDefaultFactory : ((AccountsTileErrorUiDataMapperParams) -> DeferredText?) {

            override fun invoke(params: AccountsTileErrorUiDataMapperParams): DeferredText? {
                return MapperDefaults.message().invoke(
                    params.tileState,
                    params.journeyConfiguration
                )
            }
        }

        private object PrimaryButtonTextDefaultFactory :
            ((AccountsTileErrorUiDataMapperParams) -> DeferredText?) {

            /**
             * Ignores params, and the non-null return type means this default never yields null
             * even though the builder's var allows it.
             */
            override fun invoke(params: AccountsTileErrorUiDataMapperParams): DeferredText {
                return DeferredText.Resource(R.string.accountsAndTransactions_transactions_errors_loanInfo_actionButton_title)
            }
        }

        private object ImageBackgroundColorDefaultFactory :
            ((AccountsTileErrorUiDataMapperParams) -> TextColor) {

            /**
             * Ignores params, so every tile state gets the same stateViewIconBackground theme
             * attribute.
             */
            override fun invoke(params: AccountsTileErrorUiDataMapperParams): TextColor {
                return TextColor.AttributeColor(R.attr.stateViewIconBackground)
            }
        }
    }


    /**
     * Fields are compared with the function objects' own equals, and the defaults are singleton
     * objects, so two mappers built from untouched builders compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountsTileErrorUiDataMapper) return false

        if (image != other.image) return false
        if (imageBackgroundColor != other.imageBackgroundColor) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (primaryButtonText != other.primaryButtonText) return false

        return true
    }

    /**
     * Combines the same five fields as equals with the usual 31 multiplier, so equal mappers get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + imageBackgroundColor.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + primaryButtonText.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountsTileErrorUiDataMapper(" +
            "image=$image, " +
            "imageBackgroundColor=$imageBackgroundColor, " +
            "title=$title, " +
            "message=$message, " +
            "primaryButtonText=$primaryButtonText" +
            ")"
    }
}
