/*
 * Mapper that turns a remote SddSetupResponse into the domain SddSetupItem. It copies the active
 * and terms flags as they are and maps the active own account and each simple own account through
 * injected mappers. It then builds an SddConfigurationItem, using fallbacks for missing fields,
 * and fills the availability flag from the realm storage. map is the untyped entry point and casts
 * its input before delegating to mapSetupResponse.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.mapper.SddAmountTypeRemoteMapper;


import kotlin.collections.CollectionsKt;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.zaldedor.mobile.sdd.domain.model.SddAmountType;
import com.zaldedor.mobile.sdd.domain.model.SddConfigurationItem;
import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;
import com.zaldedor.mobile.sdd.domain.model.SetupOwnAccountItem;
import com.galdalor.android.sddclient.model.AmountTypeRemote;
import com.galdalor.android.sddclient.model.response.SddSetupResponse;
import com.galdalor.android.sddclient.model.response.SetupActiveOwnAccountRemote;
import com.galdalor.android.sddclient.model.response.SetupSimpleOwnAccountRemote;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SddSetupResponseMapper implements Mapper {

    @NotNull
    private final InitialBrandStorage realmHandler;

    @NotNull
    private final SddAmountTypeRemoteMapper sddAmountTypeRemoteMapper;

    @NotNull
    private final SetupOwnAccountMapper setupActiveOwnAccountRemoteMapper;

    @NotNull
    private final SimpleOwnAccountRemoteMapper simpleOwnAccountRemoteMapper;

    public SddSetupResponseMapper(@NotNull final InitialBrandStorage realmHandler, @NotNull final SddAmountTypeRemoteMapper sddAmountTypeRemoteMapper, @NotNull final SetupOwnAccountMapper setupOwnAccountMapper, @NotNull final SimpleOwnAccountRemoteMapper simpleOwnAccountRemoteMapper) {
        Intrinsics.checkNotNullParameter(realmHandler, "realmHandler");
        Intrinsics.checkNotNullParameter(sddAmountTypeRemoteMapper, "sddAmountTypeRemoteMapper");
        Intrinsics.checkNotNullParameter(setupOwnAccountMapper, "setupActiveOwnAccountRemoteMapper");
        Intrinsics.checkNotNullParameter(simpleOwnAccountRemoteMapper, "simpleOwnAccountRemoteMapper");
        this.realmHandler = realmHandler;
        this.sddAmountTypeRemoteMapper = sddAmountTypeRemoteMapper;
        this.setupActiveOwnAccountRemoteMapper = setupOwnAccountMapper;
        this.simpleOwnAccountRemoteMapper = simpleOwnAccountRemoteMapper;
    }

    @Override
    public Object map(Object obj) {
        // Input that is not an SddSetupResponse throws ClassCastException.
        return mapSetupResponse((SddSetupResponse) obj);
    }

    @NotNull
    public SddSetupItem mapSetupResponse(@NotNull SddSetupResponse sddSetupResponse) {
        SddAmountType sddAmountType;
        Intrinsics.checkNotNullParameter(sddSetupResponse, "remote");
        // Both flags are kept as nullable Boolean objects, so a null flag stays null in the
        // result.
        Boolean isActive = sddSetupResponse.isActive();
        Boolean acceptTermsAndConditions = sddSetupResponse.getTermsAndConditionsAccepted();
        SetupActiveOwnAccountRemote ownAccount = sddSetupResponse.getActiveOwnAccount();
        // If the response has no active own account, the result's account is null and the mapper
        // is not called.
        SetupOwnAccountItem mapActiveOwnAccount = ownAccount != null ? this.setupActiveOwnAccountRemoteMapper.map(ownAccount) : null;
        AmountTypeRemote amountType = sddSetupResponse.getAmountType();
        // Two cases share one fallback: a missing amount type, or one that the mapper turns into
        // null, both become SddAmountType.MIN.
        if (amountType == null || (sddAmountType = this.sddAmountTypeRemoteMapper.mapAmountType(amountType)) == null) {
            sddAmountType = SddAmountType.MIN;
        }
        BigDecimal customAmount = sddSetupResponse.getCustomAmount();
        if (customAmount == null) {
            // A missing custom amount is replaced by the zero amount from FeeLimitValidator.
            customAmount = FeeLimitValidator.Companion.getZeroAmount();
        }
        Boolean customAmountRecurring = sddSetupResponse.isCustomAmountRecurring();
        // A null recurring flag is treated as false.
        SddConfigurationItem sddConfigurationItem = new SddConfigurationItem(sddAmountType, customAmount, customAmountRecurring != null ? customAmountRecurring.booleanValue() : false);
        Iterable<SetupSimpleOwnAccountRemote> ownAccounts = sddSetupResponse.getOwnAccounts();
        ArrayList arrayList;
        if (ownAccounts != null) {
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
            // the Iterable is not a Collection.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownAccounts, 10));
            for (SetupSimpleOwnAccountRemote setupSimpleOwnAccountRemote : ownAccounts) {
                arrayList.add(this.simpleOwnAccountRemoteMapper.mapOwnAccount(setupSimpleOwnAccountRemote));
            }
        } else {
            // A missing list stays null rather than becoming an empty list.
            arrayList = null;
        }
        // Availability is worked out from realmHandler on every call and is not cached in this
        // mapper.
        return new SddSetupItem(isActive, acceptTermsAndConditions, mapActiveOwnAccount, sddConfigurationItem, arrayList, AccountCacheWriter.isAvailable(this.realmHandler), false, 64, null);
    }
}
