package com.galdalor.android.common.utils.parser

import java.lang.reflect.Type

/**
 * Defines a parser used for deserializing the network response bodies.
 */
interface ResponseBodyParser {
    /**
     * Defines an exception being thrown whenever network response body could not be parsed.
     *
     * @param message the error message.
     */
    open class ResponseBodyParserException : RuntimeException {
        /**
         * Message-only form has no cause attached.
         */
        constructor(message: String) : super(message)
        /**
         * The message comes from cause.toString(), so the underlying parse error text survives
         * wrapping.
         */
        constructor(cause: Throwable) : super(cause)
    }

    /**
     * Parses the [body] json string to [T] data object.
     * @param body the response body.
     */
    @Throws(ResponseBodyParserException::class)
    fun <T> parseBody(body: String, type: Type): T
}
