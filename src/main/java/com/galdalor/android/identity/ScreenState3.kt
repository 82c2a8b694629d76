package com.galdalor.android.identity

/**
 * Sealed class representing screen states.
 */
public sealed class ScreenState {
    public object Loading : ScreenState()
    public object Error : ScreenState()
    public object Empty : ScreenState()
    public object Success : ScreenState()
    /**
     * The only state that carries data. As a data class it compares by its item list, while the
     * object states compare by identity.
     */
    public data class Content(val items: List<TravelNoticeOverviewItem>) : ScreenState()
    public object Retry : ScreenState()
    public object Refresh : ScreenState()
    public object Dismiss : ScreenState()
}
