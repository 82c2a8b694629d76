/*
 * Fills an AccountsBannerResponse builder from captured AccountsBannerData: it copies the banner
 * and target URL and sets the result to SUCCESS.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsBannerResponseBuilder extends Lambda<Unit> implements Function1<AccountsBannerResponse.Builder, Unit> {
    final AccountsBannerData source;

    public AccountsBannerResponseBuilder(AccountsBannerData accountsBannerData) {
        super(1);
        this.source = accountsBannerData;
    }

    /**
     * Overwrites any banner, target URL and result already set on the builder. The source getters
     * are read at call time, not at construction. A null builder fails the parameter check, with
     * the receiver name in the message.
     */
    public final void populate(@NotNull AccountsBannerResponse.Builder $this$AccountsBannerResponse) {
        Intrinsics.checkNotNullParameter($this$AccountsBannerResponse, "$this$AccountsBannerResponse");
        $this$AccountsBannerResponse.setBanner(this.source.getBanner());
        $this$AccountsBannerResponse.setTargetUrl(this.source.getTargetUrl());
        $this$AccountsBannerResponse.setResult(AccountsBannerUseCase.AccountsBannerResult.SUCCESS);
    }

    @Override
    public Unit invoke(AccountsBannerResponse.Builder builder) {
        // builder must be an AccountsBannerResponse.Builder; Unit is returned because the block only
        // acts on the builder.
        populate(builder);
        return Unit.INSTANCE;
    }
}
