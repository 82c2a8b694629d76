package com.galdalor.android.identity

import androidx.annotation.IdRes

/**
 * A journey screen (fragment or activity) that the journey's navigator can track and close.
 */
interface DialogHost {

    /** The id of the view or destination that hosts this screen. */
    @IdRes
    fun getHostViewId(): Int

    /** Closes this screen. */
    fun close()
}
