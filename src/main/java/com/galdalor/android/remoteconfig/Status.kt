package com.galdalor.android.remoteconfig

/**
 * The release status the remote config reports for this app version.
 */
enum class Status {
    OK,
    DEPRECATED,
    OBSOLETE
}
