package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * This class represents error view item.
 *
 * @param image Present the error image
 * @param backgroundColor Present the error item view background color
 * @param title Present the error view item title
 * @param message Present the error view item message
 * @param primaryButtonText Present the error view item primary button text
 * @param secondaryButtonText Present the error view item secondary button text
 */
public data class ErrorItem private constructor(
    val image: IconResource? = null,
    val backgroundColor: TextColor? = null,
    val title: DeferredText? = null,
    val message: DeferredText? = null,
    val primaryButtonText: DeferredText? = null,
    val secondaryButtonText: DeferredText? = null,
) {

    /**
     *The Builder of [ErrorItem].
     */
    public class Builder {

        public var image: IconResource? = null
        public var backgroundColor: TextColor? = null
        public var title: DeferredText? = null
        public var message: DeferredText? = null
        public var primaryButtonText: DeferredText? = null
        public var secondaryButtonText: DeferredText? = null

        /**
         * Every property is optional, so a Builder left untouched yields an ErrorItem whose fields
         * are all null. The constructor is private, so instances are created only through this
         * method.
         */
        public fun build(): ErrorItem {
            return ErrorItem(
                image = image,
                backgroundColor = backgroundColor,
                title = title,
                message = message,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
            )
        }
    }
}
