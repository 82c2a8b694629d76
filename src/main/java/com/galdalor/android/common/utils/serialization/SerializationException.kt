/*
 * Unchecked exception that wraps either a causing throwable or a plain message.
 */
package com.galdalor.android.common.utils.serialization

internal class SerializationException : RuntimeException {
    constructor(cause: Throwable) : super(cause)
    constructor(message: String) : super(message)
}
