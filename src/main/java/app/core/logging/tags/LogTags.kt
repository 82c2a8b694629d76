package app.core.logging.tags

/**
 * Log tags for the app's classes: the simple name of the object's class.
 */
object LogTags {
    @JvmStatic
    fun getTag(source: Any): String = source.javaClass.simpleName
}
