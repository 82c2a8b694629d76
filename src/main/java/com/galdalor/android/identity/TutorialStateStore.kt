package com.galdalor.android.identity

/**
 * Remembers whether the pockets tutorial was shown.
 */
interface TutorialStateStore {

    /**
     * True the first time only: the tutorial is due, and this call marks it as shown.
     */
    fun claimTutorialShow(): Boolean
}
