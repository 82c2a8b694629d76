package app.shared.extensions.common.file

import java.io.File

/**
 * The file called [name] in the folder that holds this file, or null when [name] would lead out
 * of that folder (such as "../x") or cannot be resolved.
 */
fun File.childFile(name: String): File? = runCatching {
    val folder = canonicalFile.parentFile ?: return null
    File(folder, name).canonicalFile.takeIf { it.parentFile == folder }
}.getOrNull()
