/*
 * Enumerates five file kinds plus an UNKNOWN value.
 */
package com.galdalor.engagementchannels.messages.conversation

enum class FileFormat {
    CSV,
    DOC,
    IMG,
    PDF,
    XLS,
    UNKNOWN
}
