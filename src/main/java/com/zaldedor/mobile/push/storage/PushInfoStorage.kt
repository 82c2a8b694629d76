/*
 * Keeps three push notification counters as decimal strings in encrypted storage: general, OOB and
 * spend alert. Every getter reads a missing key as 0, and only the general count can be cleared.
 */
package com.zaldedor.mobile.push.storage

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent

internal class PushInfoStorage(private val storageComponent: EncryptedStorageComponent) {

    /**
     * A missing key falls back to "0", so this returns 0 after clearNotificationsAmount(). A
     * stored value that is not a decimal integer makes toInt() throw NumberFormatException.
     */
    fun getNotificationsAmount(): Int =
        (storageComponent.getItem(CACHED_NOTIFICATION_AMOUNT) ?: "0").toInt()

    fun getOobNotificationsAmount(): Int =
        (storageComponent.getItem(CACHED_OOB_NOTIFICATION_AMOUNT) ?: "0").toInt()

    fun setNotificationsAmount(data: Int) {
        storageComponent.setItem(CACHED_NOTIFICATION_AMOUNT, data.toString())
    }

    fun setOobNotificationsAmount(data: Int) {
        storageComponent.setItem(CACHED_OOB_NOTIFICATION_AMOUNT, data.toString())
    }

    fun setSpendAlertNotificationsData(amount: Int) {
        storageComponent.setItem(CACHED_SPEND_ALERT_NOTIFICATION_DATA, amount.toString())
    }

    fun getSpendAlertNotificationsData(): Int =
        (storageComponent.getItem(CACHED_SPEND_ALERT_NOTIFICATION_DATA) ?: "0").toInt()

    /**
     * Removes the key rather than writing 0, yet the getter still reports 0 afterwards.
     */
    fun clearNotificationsAmount() {
        storageComponent.removeItem(CACHED_NOTIFICATION_AMOUNT)
    }

    private companion object {
        const val CACHED_NOTIFICATION_AMOUNT = "advz.notificationsAmount"
        const val CACHED_OOB_NOTIFICATION_AMOUNT = "advz.oobNotificationsAmount"
        const val CACHED_SPEND_ALERT_NOTIFICATION_DATA = "advz.spendAlertNotificationsData"
    }
}
