package com.galdalor.android.identity

/**
 * A mutable int holder, e.g. the last visible decor view height kept between layout passes.
 */
class IndexCounter(var value: Int = 0)
