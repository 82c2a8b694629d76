package com.galdalor.android.identity

/**
 * Always returns a NavigateToAction built with the fixed -9.
 */
internal suspend fun defaultNavigation(): NavigateToAction {
    return NavigateToAction(-9)
}
