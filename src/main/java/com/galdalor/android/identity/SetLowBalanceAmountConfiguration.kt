package com.galdalor.android.identity

/**
 * Configuration slot of the set low balance amount screen. No screen reads a member of it, so it
 * declares none.
 */
interface SetLowBalanceAmountConfiguration {
    /** The configuration used when none is set. */
    companion object Default : SetLowBalanceAmountConfiguration
}
