package com.galdalor.android.identity

sealed class ScreenState2 : CreditLimitResult() {
    /**
     * Carries no data; sealed, so subclasses stay within this module.
     */
    object DefaultState : ScreenState2()
}
