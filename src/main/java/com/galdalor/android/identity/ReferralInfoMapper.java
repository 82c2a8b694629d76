/*
 * Maps a remote referral info response to the domain ReferralInfo by copying seven fields one to
 * one: market domain, market, campaign slug, customer id, full name, email address and signature.
 * map is the untyped entry point and casts its input.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.referral.domain.model.ReferralInfo;

import com.galdalor.android.referral.data.model.ReferralInfoResponse;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralInfoMapper implements ResponseMapper {
   @Override
   public Object map(Object value) {
      return this.mapToReferralInfo((ReferralInfoResponse)value);
   }

   @NotNull
   public ReferralInfo mapToReferralInfo(@NotNull ReferralInfoResponse remote) {
      Intrinsics.checkNotNullParameter(remote, "remote");
      return new ReferralInfo(remote.getMarketDomain(), remote.getMarket(), remote.getCampaignSlug(), remote.getCustomerId(), remote.getFullName(), remote.getEmailAddress(), remote.getSignature());
   }
}
