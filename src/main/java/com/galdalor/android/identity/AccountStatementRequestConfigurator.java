/*
 * A one-argument function object that, given an AccountStatementDownloadRequestParams builder,
 * sets the builder's uid to the account id captured at construction. The Object overload of invoke
 * casts its argument to that builder type, delegates to configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementRequestConfigurator extends Lambda implements Function1 {
   final String $statementAccountId;

   public AccountStatementRequestConfigurator(String $statementAccountId) {
      super(1);
      this.$statementAccountId = $statementAccountId;
   }

   public final void configure(@NotNull AccountStatementDownloadRequestParams.AccountStatementDownloadRequestParamsBuilder $this$AccountStatementDownloadRequestParams) {
      Intrinsics.checkNotNullParameter($this$AccountStatementDownloadRequestParams, "$this$AccountStatementDownloadRequestParams");
      $this$AccountStatementDownloadRequestParams.setUid(this.$statementAccountId);
   }

   @Override
   public Object invoke(Object p0) {
      // An argument that is not this builder type fails here with ClassCastException before
      // configure runs.
      this.configure((AccountStatementDownloadRequestParams.AccountStatementDownloadRequestParamsBuilder)p0);
      return Unit.INSTANCE;
   }
}
