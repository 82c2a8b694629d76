/*
 * Parses a JSON string into the requested type, using a Moshi adapter that is looked up on each
 * call.
 */
package com.galdalor.android.clients.common

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Type

internal class MoshiResponseBodyParser(public val moshi: Moshi) : ResponseBodyParser {

    @Throws(IOException::class)
    override fun<T> parseBody(responseBody: String, typeOfT: Type) : T {
        // Read failures, malformed JSON and data that do not fit the type all become
        // ResponseBodyParserException. A body that decodes to null, such as the literal null, is
        // treated the same way.
        val result = try {
            moshi.adapter<T>(typeOfT).fromJson(responseBody)
        } catch (e: IOException) {
            throw ResponseBodyParser.ResponseBodyParserException("Parse error")
        } catch (e: JsonDataException) {
            throw ResponseBodyParser.ResponseBodyParserException("Parse error")
        }
        result?.let {
            return@parseBody it
        }
        throw ResponseBodyParser.ResponseBodyParserException("Parse error")
    }
}
