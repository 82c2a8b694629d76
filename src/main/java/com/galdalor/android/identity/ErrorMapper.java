/*
 * Picks the error screen configuration for an accounts-and-transactions error. A response whose
 * code equals ErrorCodes.NO_INTERNET gets the no-internet outcome; every other case gets the
 * general error item. Both are built through ConfigDslKt.buildConfig from the same configuration.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper {
   @NotNull
   public static final ErrorMapper INSTANCE;

   @NotNull
   public final ErrorItem mapErrorResult(@NotNull AccountsAndTransactionsErrorStateParams params) {
      Intrinsics.checkNotNullParameter(params, "params");
      AccountsAndTransactionsConfiguration cfg = params.getAccountsAndTransactionsConfiguration();
      Response response = params.getResponse();
      // A missing response yields a null code, which is then treated as a general error.
      Integer responseCode = response != null ? response.getResponseCode() : null;
      int errorCode = ErrorCodes.NO_INTERNET.getCode();
      // The null test must come first, because comparing a null Integer with an int would unbox it
      // and throw.
      return  (responseCode == null || responseCode != errorCode) ?
              ConfigDslKt.buildConfig(new ErrorItemConfigurator(cfg)) : ConfigDslKt.buildConfig(new NoInternetOutcome(cfg));
   }

   private ErrorMapper() {
   }

   static {
      // Single shared instance, built eagerly when the class loads; the private constructor
      // prevents others.
      ErrorMapper instance = new ErrorMapper();
      INSTANCE = instance;
   }
}
