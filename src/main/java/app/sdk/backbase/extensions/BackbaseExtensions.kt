package app.sdk.backbase.extensions

import com.galdalor.android.Backbase

/**
 * The log tag for messages about the Backbase instance.
 */
val Backbase.logger: String
    get() = Backbase::class.java.simpleName
