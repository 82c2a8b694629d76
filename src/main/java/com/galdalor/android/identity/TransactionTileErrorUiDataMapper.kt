/*
 * Turns a transaction tile state and app configuration into the content of an error tile: icon,
 * icon background color, title, message and primary button text, each of which may be null. Each
 * piece comes from its own function. The Builder starts with defaults: image, title and message go
 * to TransactionTileErrorUiDefaults, while the background color and button text return fixed
 * resources whatever the inputs. build() then freezes the current functions into a mapper that
 * cannot be changed.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.common.AppConfiguration

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.poko.Poko

/**
 * Poko generates equals, hashCode and toString from these five function properties, so equality
 * depends on how the function values themselves compare.
 */
@Poko
class TransactionTileErrorUiDataMapper private constructor(
    val image: (state: TransactionTileState, configuration: AppConfiguration) -> IconResource?,
    val imageBackgroundColor: (state: TransactionTileState, configuration: AppConfiguration) -> TextColor?,
    val title: (state: TransactionTileState, configuration: AppConfiguration) -> DeferredText?,
    val message: (state: TransactionTileState, configuration: AppConfiguration) -> DeferredText?,
    val primaryButtonText: (state: TransactionTileState, configuration: AppConfiguration) -> DeferredText?,
) {

    /**
     * The constructor is private, so this Builder is the only way to create a mapper; callers
     * replace individual vars to override single pieces.
     */
    class Builder {

        /**
         * The image resource to be displayed in the tile.
         */
        var image: (state: TransactionTileState, configuration: AppConfiguration) -> IconResource? =
            { state, configuration -> TransactionTileErrorUiDefaults.image(state, configuration) }

        /**
         * The background color of the image resource.
         */
        var imageBackgroundColor: (state: TransactionTileState, configuration: AppConfiguration) -> TextColor? =
            { _, _ -> TextColor.AttributeColor(R.attr.stateViewIconBackground) }

        /**
         * The title to be displayed in the tile.
         */
        var title: (state: TransactionTileState, configuration: AppConfiguration) -> DeferredText? =
            { state, configuration -> TransactionTileErrorUiDefaults.title(state, configuration) }

        /**
         * The message to be displayed in the tile.
         */
        var message: (state: TransactionTileState, configuration: AppConfiguration) -> DeferredText? =
            { state, configuration -> TransactionTileErrorUiDefaults.message(state, configuration) }

        /**
         * The primary button text to be displayed in the tile.
         */
        var primaryButtonText: (state: TransactionTileState, configuration: AppConfiguration) -> DeferredText? =
            { _, _ -> DeferredText.Resource(R.string.accountsAndTransactions_transactionTile_title_actionButton_title) }

        /**
         * Captures the function references held at call time, so reassigning a var afterwards
         * leaves mappers already built unchanged, and repeated calls share the same functions.
         */
        fun build(): TransactionTileErrorUiDataMapper = TransactionTileErrorUiDataMapper(
            image = image,
            imageBackgroundColor = imageBackgroundColor,
            title = title,
            message = message,
            primaryButtonText = primaryButtonText,
        )
    }
}
