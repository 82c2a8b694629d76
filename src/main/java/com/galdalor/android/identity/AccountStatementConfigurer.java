/*
 * Function1 lambda that fills an account-statement download request builder from the request
 * parameters it was given. invoke casts its argument to the builder, copies the uid and the inline
 * flag into it through configure, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.accountstatementsclient2.api.AccountStatementApiParams;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementConfigurer extends Lambda implements Function1 {
  final AccountStatementDownloadRequestParams request;

  public AccountStatementConfigurer(AccountStatementDownloadRequestParams request) {
    super(1);
    this.request = request;
  }

  /**
   * Throws if the builder is null; both values are read from the request again on every call.
   */
  public final void configure(@NotNull AccountStatementApiParams.DownloadAccountStatements.Builder builder) {
    Intrinsics.checkNotNullParameter(builder, "$this$DownloadAccountStatements");
    builder.setUid(this.request.getUid());
    builder.setInline(this.request.getInline());
  }

  @Override
  public Object invoke(Object value) {
    this.configure((AccountStatementApiParams.DownloadAccountStatements.Builder)value);
    return Unit.INSTANCE;
  }
}
