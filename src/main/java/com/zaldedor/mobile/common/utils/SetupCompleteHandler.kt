/*
 * Stores four boolean flags in encrypted storage as "true" or "false" strings, each under its own
 * fixed key. Every getter parses the stored string and falls back to false when nothing is stored,
 * so an unset flag reads the same as false. Only the setup-complete flag has a removal method
 * here.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent

class SetupCompleteHandler(
    private val storageComponent: EncryptedStorageComponent
) {
    fun setSetupComplete(value: Boolean) =
        storageComponent.setItem(KEY_SETUP_COMPLETE, value.toString())

    /**
     * toBoolean ignores case, so "TRUE" also reads as true. Any other string, including a
     * malformed one, reads as false.
     */
    fun isSetupComplete(): Boolean =
        storageComponent.getItem(KEY_SETUP_COMPLETE)?.toBoolean() ?: false

    fun clearSetupComplete() {
        storageComponent.removeItem(KEY_SETUP_COMPLETE)
    }

    fun setPpiOption(value: Boolean) =
        storageComponent.setItem(KEY_PPI_OPTION, value.toString())

    fun isPpiOption(): Boolean =
        storageComponent.getItem(KEY_PPI_OPTION)?.toBoolean() ?: false

    fun setSddOption(value: Boolean) =
        storageComponent.setItem(KEY_SDD_OPTION, value.toString())

    fun isSddOption(): Boolean =
        storageComponent.getItem(KEY_SDD_OPTION)?.toBoolean() ?: false

    fun setReferralsOption(value: Boolean) =
        storageComponent.setItem(KEY_REFERRALS_OPTION, value.toString())

    fun isReferralsOption(): Boolean =
        storageComponent.getItem(KEY_REFERRALS_OPTION)?.toBoolean() ?: false

    companion object {
        private const val KEY_SETUP_COMPLETE = "advz.setupcomplete"
        private const val KEY_PPI_OPTION = "advz.ppiOption"
        private const val KEY_SDD_OPTION = "advz.sddOption"
        private const val KEY_REFERRALS_OPTION = "advz.referralsOption"
    }

}
