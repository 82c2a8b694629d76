/*
 * A closed set of screen targets: close, dismiss, open a url, or More with an optional
 * initialSection.
 */
package com.galdalor.android.identity

sealed class ScreenTarget {

    object Close : ScreenTarget()

    object Dismiss : ScreenTarget()

    data class Url(val url: String) : ScreenTarget()

    data class More(val initialSection: String? = null) : ScreenTarget()
}
