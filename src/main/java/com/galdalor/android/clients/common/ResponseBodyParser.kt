package com.galdalor.android.clients.common

import java.lang.reflect.Type

/**
 * Defines a parser for deserializing the network response bodies.
 */
interface ResponseBodyParser {
    /**
     * Defines an exception thrown whenever the response body could not be parsed.
     *
     * @param message custom error message.
     */
    open class ResponseBodyParserException : RuntimeException {
        /**
         * Message-only form has no cause attached.
         */
        constructor(message: String) : super(message)
        /**
         * Throwable(Throwable) uses cause.toString() as the message, so the wrapped error text is
         * kept.
         */
        constructor(cause: Throwable) : super(cause)
    }

    /**
     * Parses the [body] JSON string into a data object of type [T].
     *
     * @param body the raw JSON response.
     * @param type the target [Type] to deserialize into.
     * @throws ResponseBodyParserException when parsing fails.
     */
    @Throws(ResponseBodyParserException::class)
    fun <T> parseBody(body: String, type: Type): T
}
