/*
 * Converts SDD configuration records between a domain item and a view item: encode maps domain to
 * view and decode maps view to domain. The amount type travels as the string from the enum's
 * toString and the custom amount as BigDecimal text, so a round trip keeps CUSTOM and FULL, while
 * any other amount type, and any unmatched string, comes back as MIN. The other fields are copied
 * across as they are.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;
import com.zaldedor.mobile.sdd.domain.model.SddAmountType;
import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SddConfigurationMapper implements Codec {
    private final SddAmountType resolveAmountType(LocalSddConfigurationViewItem localSddConfigurationViewItem) {
        // Tests CUSTOM first, then FULL; any other string, null included, yields MIN.
        String amountType = localSddConfigurationViewItem.getAmountType();
        SddAmountType sddAmountType = SddAmountType.CUSTOM;
        if (!Intrinsics.areEqual(amountType, sddAmountType.toString())) {
            sddAmountType = SddAmountType.FULL;
            if (!Intrinsics.areEqual(amountType, sddAmountType.toString())) {
                sddAmountType = SddAmountType.MIN;
            }
        }
        return sddAmountType;
    }

    @Override
    public Object encode(Object obj) {
        return toViewItem((LocalSddConfigurationItem) obj);
    }

    @Override
    public Object decode(Object obj) {
        return toDomainItem((LocalSddConfigurationViewItem) obj);
    }

    @NotNull
    public LocalSddConfigurationItem toDomainItem(@NotNull LocalSddConfigurationViewItem localSddConfigurationViewItem) {
        Intrinsics.checkNotNullParameter(localSddConfigurationViewItem, "view");
        String ownAccountId = localSddConfigurationViewItem.getOwnAccountId();
        String ownAccountLocalName = localSddConfigurationViewItem.getOwnAccountLocalName();
        String ownAccountIBAN = localSddConfigurationViewItem.getOwnAccountIBAN();
        SddAmountType amountType = resolveAmountType(localSddConfigurationViewItem);
        Boolean termsAndConditionAccepted = localSddConfigurationViewItem.getTermsAndConditionAccepted();
        Boolean mandateSigned = localSddConfigurationViewItem.getMandateSigned();
        // new BigDecimal throws if the custom amount string is null or not a number; a valid
        // string such as 12.50 keeps its scale, giving 12.50 rather than 12.5.
        LocalSddConfigurationItem localSddConfigurationItem = new LocalSddConfigurationItem(ownAccountId, ownAccountLocalName, ownAccountIBAN, amountType, termsAndConditionAccepted, mandateSigned, new BigDecimal(localSddConfigurationViewItem.getCustomAmount()), localSddConfigurationViewItem.getCustomRecurrence(), localSddConfigurationViewItem.getFileReference());
        return localSddConfigurationItem;
    }

    @NotNull
    public LocalSddConfigurationViewItem toViewItem(@NotNull LocalSddConfigurationItem localSddConfigurationItem) {
        Intrinsics.checkNotNullParameter(localSddConfigurationItem, "domain");
        String ownAccountId = localSddConfigurationItem.getOwnAccountId();
        String ownAccountLocalName = localSddConfigurationItem.getOwnAccountLocalName();
        // The amount type goes out through toString so resolveAmountType can match it on the way
        // back, and the custom amount through BigDecimal.toString, which new BigDecimal parses
        // again; a null amount type or custom amount throws here.
        LocalSddConfigurationViewItem localSddConfigurationViewItem = new LocalSddConfigurationViewItem(ownAccountId, ownAccountLocalName, localSddConfigurationItem.getOwnAccountIBAN(), localSddConfigurationItem.getAmountType().toString(), localSddConfigurationItem.getTermsAndConditionAccepted(), localSddConfigurationItem.getMandateSigned(), localSddConfigurationItem.getCustomAmount().toString(), localSddConfigurationItem.getCustomRecurrence(), localSddConfigurationItem.getFileReference());
        return localSddConfigurationViewItem;
    }
}
