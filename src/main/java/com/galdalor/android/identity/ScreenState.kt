package com.galdalor.android.identity

/**
 * Represents the different states of the screen.
 */
internal sealed class ScreenState {

    /**
     * Represents the loading state of the screen.
     */
    object LoadingState : ScreenState()
    /**
     * Shimmering holds placeholder items, Success holds real items, and EmptyState holds none.
     */
    data class Shimmering(val items: List<CategoryItem.ShimmerItem>) : ScreenState()
    data class Success(val items: List<CategoryItem.Item>) : ScreenState()
    object EmptyState : ScreenState()

}
