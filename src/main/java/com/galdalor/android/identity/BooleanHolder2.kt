package com.galdalor.android.identity

/**
 * A boolean that the bottom menu's listeners share and change: whether the first menu item's host
 * is the one shown.
 */
class BooleanHolder2 {
    var value: Boolean = false
}
