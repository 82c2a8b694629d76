package com.galdalor.android.remoteconfig.serialization

/**
 * A serialization library abstraction.
 */
public interface Serializer {

    /**
     * Serializes an object to a String.
     *
     * @param value object value
     * @param type bound class
     *
     * @return object as String
     */
    public fun <T : Any> serialize(value: T, type: Class<T>): String

    /**
     * Deserializes a raw String into an object based on a bound class.
     *
     * @param value raw object as String
     * @param type bound class
     *
     * @return deserialized object
     */
    public fun <T : Any> deserialize(value: String, type: Class<T>): T

    /**
     * General Serialization exception which carries a message or wraps an underlying exception.
     */
    public open class SerializationException : RuntimeException {
        /**
         * The message form is for failures found here; the cause form wraps an error from the
         * underlying library and keeps its stack trace.
         */
        public constructor(message: String) : super(message)
        public constructor(cause: Throwable) : super(cause)
    }
}
