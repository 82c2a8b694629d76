/*
 * An accounts-banner use case that completes at once without suspending: each execute call returns
 * a response built with FailureResponseBuilder, which marks the result FAILURE.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class FailingAccountsBannerUseCase implements AccountsBannerUseCase {
   @Override
   @Nullable
   public Object execute(@NotNull Continuation $completion) {
      return AccountsBannerResponseKt.AccountsBannerResponse(FailureResponseBuilder.INSTANCE);
   }
}
