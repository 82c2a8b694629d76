/*
 * Builds the domain setup item from the setup response. It hands the active account, the account
 * list and the amount type to injected mappers and fills defaults for absent configuration fields.
 * The delete flag comes from the realm handler, not from the response.
 */
package com.zaldedor.mobile.sdd.domain.mapper.setup

import com.zaldedor.mobile.common.realm.requiresAuthentication
import com.zaldedor.mobile.common.utils.RealmHandler
import com.zaldedor.mobile.sdd.domain.mapper.SddAmountTypeRemoteMapper
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.zaldedor.mobile.sdd.domain.model.SddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.screen.configuration.validation.CustomAmountValidation
import com.galdalor.android.sddclient.model.response.SddSetupResponse

class SddSetupRemoteMapper(
    private val realmHandler: RealmHandler,
    private val amountTypeMapper: SddAmountTypeRemoteMapper,
    private val activeOwnAccountMapper: SetupActiveOwnAccountRemoteMapper,
    private val simpleOwnAccountMapper: SetupSimpleOwnAccountRemoteMapper
) {
    /**
     * A missing amount type falls back to MIN, a missing custom amount to the validation's
     * zeroAmount and a missing recurrence flag to false, so the configuration item is always
     * built. The account list and active account stay null when the response omits them, and each
     * listed account goes through the simple mapper, so every entry is marked inactive.
     */
    fun mapToSetupItem(remote: SddSetupResponse): SddSetupItem {
        return SddSetupItem(
            isActive = remote.isActive,
            termsAndConditionsAccepted = remote.termsAndConditionsAccepted,
            activeSetupOwnAccount = remote.activeOwnAccount?.let { activeOwnAccountMapper.mapToSetupOwnAccountItem(it) },
            configurationItem = SddConfigurationItem(
                amountType = remote.amountType?.let { amountTypeMapper.mapToAmountType(it) }
                    ?: SddAmountType.MIN,
                customAmount = remote.customAmount ?: CustomAmountValidation.zeroAmount,
                customRecurrence = remote.isCustomAmountRecurring ?: false
            ),
            setupOwnAccounts = remote.ownAccounts?.map { simpleOwnAccountMapper.mapToSetupOwnAccountItem(it) },
            deleteActive = realmHandler.requiresAuthentication()
        )
    }
}
