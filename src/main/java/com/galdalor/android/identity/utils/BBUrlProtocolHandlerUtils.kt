package com.galdalor.android.identity.utils

import com.galdalor.android.core.utils.DoNotObfuscate
import java.net.URL
import java.net.URLStreamHandler

/**
 * Utility for handling the URLStreamHandlerFactory functionality of the [java.net] package.
 * This utility enables the BB SDK to use its own stream handlers.
 */
@DoNotObfuscate
object BBUrlProtocolHandlerUtils {

    /**
     * Whether [setUrlStreamHandlerFactory] may install the SDK's [URLStreamHandlerFactory].
     */
    @JvmStatic
    public var overrideUrlStreamHandlerFactory: Boolean = true

    /**
     * The no-op URLStreamHandler implementation.
     */
    @JvmStatic
    public val noOpUrlStreamHandler: URLStreamHandler by lazy { NoOpUrlStreamHandler() }
    private val streamHandlerFactory by lazy { UrlProtocolHandlerFactory() }
    private var isSet = false

    /**
     * The only protocol to be handled
     */
    private const val DEFAULT_PROTOCOL = "imsdk"

    /**
     * @return true if the protocol can be handled by this Util.
     */
    @JvmStatic
    public fun canHandle(protocol: String?): Boolean {
        // Exact, case-sensitive match, so null or "IMSDK" returns false.
        return protocol == DEFAULT_PROTOCOL
    }

    /**
     * Installs the stream handler factory once, if [overrideUrlStreamHandlerFactory] is enabled.
     */
    @JvmStatic
    public fun setUrlStreamHandlerFactory() {
        if (overrideUrlStreamHandlerFactory && !isSet) {
            // Java allows this factory to be set once per JVM, and a second call throws an Error.
            // The flag only guards calls made through this object.
            URL.setURLStreamHandlerFactory(streamHandlerFactory)
            isSet = true
        }
    }
}
