/*
 * Reads one JSON element by peeking at the next token's type code and handing off to the parser's
 * boolean, object or array reader. Any other token makes the reader fail.
 */
package com.galdalor.android.identity

import kotlinx.serialization.json.JsonElement

internal class JsonElementReader(private val parser: JsonParser) {
    suspend operator fun invoke(scope: JsonScope): JsonElement {
        // dispatch on the type code of the next token
        return when (parser.reader.peekToken()) {
            1.toByte() -> parser.readBoolean(true)
            0.toByte() -> parser.readBoolean(false)
            6.toByte() -> parser.readObject(scope)
            8.toByte() -> parser.readArray()
            else -> parser.reader.fail("Can't begin reading element, unexpected token")
        }
    }
}
