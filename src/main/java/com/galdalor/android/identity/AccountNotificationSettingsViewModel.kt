/*
 * Builds display data for an account's notification settings screen from a
 * NotificationsConfiguration and an account. getFormattedAccountNumber picks the BBAN or IBAN as
 * the configuration asks and can mask it. observeAccountSettings exposes
 * accountNotificationSettingsFlow as LiveData on the injected coroutine context.
 * buildNotificationItems turns a success state into an ordered list of rows: low balance first,
 * then new transaction, then the configured custom notifications, each tagged with its list
 * position and a click callback.
 */
package com.galdalor.android.identity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.engagementchannels.notifications.AccountNumberType
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The view model for notification settings for Accounts.
 */
class AccountNotificationSettingsViewModel(
    private val configuration: NotificationsConfiguration,
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext,
    private val account: Account4,
    val notificationPreferencesUseCase: PaymentFlowProvider,
) : ViewModel() {

    companion object {
        private const val TAG = "AccountNotificationSettingsViewModel"
    }

    /**
     * Read from the configuration on first access and then kept, so every row built later shares
     * the same settings object.
     */
    private val resources: AccountNotificationSettingsConfiguration
            by lazy { configuration.accountNotificationSettingsConfiguration }

    fun getFormattedAccountNumber(): String {
        val accountNumber = when (configuration.accountNumberType) {
            // Falls back from the preferred number to getNumber, then to an empty string; for
            // example, BBAN type with no BBAN and number 123 gives 123.
            AccountNumberType.BBAN -> this.account.getBban() ?: this.account.getNumber() ?: ""
            AccountNumberType.IBAN -> this.account.getIban() ?: this.account.getNumber() ?: ""
        }
        return if (configuration.isAccountNumberMasked) AccountNumberMasker.withAsteriskMask(accountNumber) else accountNumber
    }

    /**
     * Works on the account passed in here, not on the constructor's account; the liveData block
     * runs on coroutineContext, which defaults to EmptyCoroutineContext.
     */
    fun observeAccountSettings(account: Account4): LiveData<AccountNotificationState> =
        liveData(context = coroutineContext) {
            accountNotificationSettingsFlow(account, this@AccountNotificationSettingsViewModel)
        }

    /**
     * A row is built only for a setting present in result.settingsItems; custom rows report the
     * tapped configuration to their callback.
     */
    fun buildNotificationItems(
        result: AccountNotificationSuccessState,
        context: Context,
        onClickLowBalanceSettings: () -> Unit,
        onClickNewTransactionSettings: () -> Unit,
        onClickCustomNotificationSettings: (AccountCustomNotificationSettingsItemConfiguration) -> Unit
    ): List<AccountNotificationSettingsItem> {
        // The four channel labels are resolved once and reused as plain strings in every row's
        // supporting text.
        val pushDeferredText = resources.getPushNotificationText().resolve(context)
        val smsDeferredText = resources.getSmsText().resolve(context)
        val emailDeferredText = resources.getEmailText().resolve(context)
        val offDeferredText = resources.getOffText().resolve(context)

        return mutableListOf<AccountNotificationSettingsItem>().also { list ->
            val lowBalanceItem = result.settingsItems.find { it.name == "account-balance-low" }
            // find keeps only the first setting with a given name; a missing name gives null, and
            // that row is left out.
            val newTransactionItem = result.settingsItems.find { it.name == "new-transaction-occurred" }

            // Position is the current list size, so when present this row is always position 0 and
            // first.
            lowBalanceItem?.let { item ->
                list.add(
                    element = createPrimaryNotification(
                        config = resources,
                        context = context,
                        positionValue = ListPosition(
                            position = list.size,
                            isFirst = list.size == 0,
                            isLast = false
                        ),
                        supporting = item.formatEnabledChannels(
                            pushDeferred = pushDeferredText.toString(),
                            smsDeferred = smsDeferredText.toString(),
                            emailDeferred = emailDeferredText.toString(),
                            offDeferred = offDeferredText.toString()
                        ),
                        onClick = onClickLowBalanceSettings
                    )
                )
            }

            // If the low-balance row is absent, this row becomes position 0 and first; otherwise
            // it is position 1. isLast stays false until the final pass.
            newTransactionItem?.let { item ->
                list.add(
                    element = createSecondaryNotification(
                        config = resources,
                        context = context,
                        positionValue = ListPosition(
                            position = list.size,
                            isFirst = list.size == 0,
                            isLast = false
                        ),
                        supporting = item.formatEnabledChannels(
                            pushDeferred = pushDeferredText.toString(),
                            smsDeferred = smsDeferredText.toString(),
                            emailDeferred = emailDeferredText.toString(),
                            offDeferred = offDeferredText.toString()
                        ),
                        onClick = onClickNewTransactionSettings
                    )
                )
            }

                 // mapNotNullTo adds each result to list as it goes, so list.size inside the
                 // lambda counts the rows already added; custom rows follow the configuration
                 // order, and any config whose resolved id matches no setting name is dropped.
                 resources.getAccountCustomNotificationSettingsConfigList().mapNotNullTo(list) { customConfig ->
                     val item = result.settingsItems.find { it.name == customConfig.getGeneralNotificationId().resolve(context) }
                     item?.let {
                         // The click lambda captures customConfig, so the callback knows which
                         // custom setting was tapped.
                         createNotification(
                             config = customConfig,
                             context = context,
                             positionValue = ListPosition(
                                 position = list.size,
                                 isFirst = list.size == 0,
                                 isLast = false
                             ),
                             supporting = it.formatEnabledChannels(
                                 pushDeferred = pushDeferredText.toString(),
                                 smsDeferred = smsDeferredText.toString(),
                                 emailDeferred = emailDeferredText.toString(),
                                 offDeferred = offDeferredText.toString()
                             ),
                             onClick = { onClickCustomNotificationSettings(customConfig) }
                         )
                     }
                 }

            // If no setting matched, the list stays empty and no row is marked last.
            if (list.isNotEmpty()) {
                val lastItemPosition = list.last().positionValue
                // Replaces the last row's position with a copy flagged isLast; a single row ends
                // up both first and last.
                list.last().positionValue = ListPosition(
                    position = lastItemPosition.position,
                    isFirst = lastItemPosition.isFirst,
                    isLast = true
                )
            }
        }
    }
}
