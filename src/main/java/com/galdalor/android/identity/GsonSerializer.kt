package com.galdalor.android.identity

import com.galdalor.android.remoteconfig.serialization.Serializer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * A Serializer implementation using Gson.
 */
class GsonSerializer @JvmOverloads constructor(private val gson: Gson = Gson()) : Serializer {
    /**
     * @param obj an object of type T to convert to a String
     * @return a String representation of the object instance parametrized as T
     */
    override fun <T : Any> serialize(obj: T, classOfT: Class<T>): String {
        return gson.toJson(obj)
    }

    /**
     * @param objString a non-empty String containing a JSON representation of the type to deserialize to
     * @return an object instance of type T built from its non-empty String representation
     * @throws Serializer.SerializationException when the [GsonSerializer] fails to deserialize the String
     *  to an object of the requested type
     */
    override fun <T : Any> deserialize(objString: String, classOfT: Class<T>): T {
        // isBlank also rejects whitespace-only input before it reaches Gson.
        if (objString.isBlank()) throw Serializer.SerializationException("The 'objString' String cannot be empty")

        return try {
            gson.fromJson(objString, classOfT)
        } catch (e: JsonSyntaxException) {
            throw Serializer.SerializationException(e)
        }
    }
}
