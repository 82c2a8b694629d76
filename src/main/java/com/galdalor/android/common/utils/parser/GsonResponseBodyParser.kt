/*
 * Holds EmptyJsonException, a ResponseBodyParserException carrying a default empty-input message.
 */
package com.galdalor.android.common.utils.parser

class GsonResponseBodyParser {

    class EmptyJsonException(
        message: String = "Empty JSON cannot be parsed."
    ) : ResponseBodyParser.ResponseBodyParserException(message)
}
