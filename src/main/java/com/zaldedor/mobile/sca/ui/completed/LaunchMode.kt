/*
 * The ways the completed screen can be entered, saved across recreation.
 */
package com.zaldedor.mobile.sca.ui.completed

internal enum class LaunchMode {
    FRESH_START, RESTORE_APP, RETURN_FROM_EXTERNAL_APP
}
