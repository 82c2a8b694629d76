/*
 * Closed set of screen states: seven singleton objects, plus Content, which carries a list of
 * TravelNoticeOverviewItem, so an exhaustive when needs no else branch.
 */
package com.galdalor.android.identity

/**
 * Sealed class representing screen states.
 */
public sealed class ScreenState3 {
    public object Loading : ScreenState3()
    public object Error : ScreenState3()
    public object Empty : ScreenState3()
    public object Success : ScreenState3()
    public data class Content(val items: List<TravelNoticeOverviewItem>) : ScreenState3()
    public object Retry : ScreenState3()
    public object Refresh : ScreenState3()
    public object Dismiss : ScreenState3()
}
