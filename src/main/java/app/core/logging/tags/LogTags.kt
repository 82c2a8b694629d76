package app.core.logging.tags

import com.galdalor.android.identity.ClassNames

/**
 * Log tags for the app's classes: the simple name of the object's class.
 */
object LogTags {
    @JvmStatic
    fun getTag(source: Any): String = ClassNames.describeType(source)
}
