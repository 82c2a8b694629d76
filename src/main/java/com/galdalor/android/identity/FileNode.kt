/*
 * Holds one file-system entry's metadata, where -1 marks unset times, depth and offset, null an
 * unknown size, and children starts empty.
 */
package com.galdalor.android.identity

class FileNode(
    val canonicalPath: FilePath,
    val isDirectory: Boolean = false,
    val comment: String = "",
    val createdTime: Long = -1,
    val modifiedTime: Long = -1,
    val accessedTime: Long = -1,
    val depth: Int = -1,
    val size: Long? = null,
    val offset: Long = -1,
) {
    val children: MutableList<FilePath> = mutableListOf()
}
