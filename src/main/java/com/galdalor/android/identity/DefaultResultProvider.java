/*
 * Supplies a fallback access-control use case in which both methods return an Error result at once
 * instead of suspending. The continuation and the request parameters are ignored.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.GenerateUserContextRequestParams;
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UseCaseResult;
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * The default user context (entitlements) use case: every call logs that no implementation was provided and
 * answers with a cancelled-request error.
 */
public final class DefaultResultProvider implements UserContextSelectorAccessControlUseCase {
   /**
    * Shared by both methods. On each call it logs a missing-implementation warning through
    * UseCaseRegistry, then wraps the registry's message and the REQUEST_CANCELLED code in a
    * Response inside an Error.
    */
   private UseCaseResult.Error cancelled() {
      UseCaseRegistry.warnMissingImplementation(DefaultResultProvider.class);
      return new UseCaseResult.Error(new Response(UseCaseRegistry.missingImplementationMessage(DefaultResultProvider.class), ErrorCodes.REQUEST_CANCELLED));
   }

   @Override
   @Nullable
   public Object generateUserContext(@NotNull GenerateUserContextRequestParams param, @NotNull Continuation continuation) {
      // Returning a value rather than a suspension marker means the caller receives the error
      // synchronously.
      return cancelled();
   }

   @Override
   @Nullable
   public Object fetchServiceAgreements(@NotNull Continuation continuation) {
      return cancelled();
   }
}
