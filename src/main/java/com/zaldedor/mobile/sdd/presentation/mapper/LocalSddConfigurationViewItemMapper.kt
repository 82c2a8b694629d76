package com.zaldedor.mobile.sdd.presentation.mapper

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem
import java.math.BigDecimal

class LocalSddConfigurationViewItemMapper {

    // Any amount type other than CUSTOM or FULL falls back to MIN
    private fun toAmountType(item: LocalSddConfigurationViewItem): SddAmountType {
        // Compares against each enum constant's toString, which is the same form toView writes.
        return when {
            item.amountType == SddAmountType.CUSTOM.toString() -> SddAmountType.CUSTOM
            item.amountType == SddAmountType.FULL.toString() -> SddAmountType.FULL
            else -> SddAmountType.MIN
        }
    }

    fun toDomain(view: LocalSddConfigurationViewItem): LocalSddConfigurationItem {
        return LocalSddConfigurationItem(
            ownAccountId = view.ownAccountId,
            ownAccountLocalName = view.ownAccountLocalName,
            ownAccountIBAN = view.ownAccountIBAN,
            amountType = toAmountType(view),
            termsAndConditionAccepted = view.termsAndConditionAccepted,
            mandateSigned = view.mandateSigned,
            customAmount = BigDecimal(view.customAmount),
            customRecurrence = view.customRecurrence,
            fileReference = view.fileReference
        )
    }

    fun toView(domain: LocalSddConfigurationItem): LocalSddConfigurationViewItem {
        return LocalSddConfigurationViewItem(
            ownAccountId = domain.ownAccountId,
            ownAccountLocalName = domain.ownAccountLocalName,
            ownAccountIBAN = domain.ownAccountIBAN,
            amountType = domain.amountType.toString(),
            termsAndConditionAccepted = domain.termsAndConditionAccepted,
            mandateSigned = domain.mandateSigned,
            customAmount = domain.customAmount.toString(),
            customRecurrence = domain.customRecurrence,
            fileReference = domain.fileReference
        )
    }
}
