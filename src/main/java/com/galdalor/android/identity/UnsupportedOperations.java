/*
 * Answers each method it overrides without doing any work: arguments and the continuation are
 * ignored. Every product, action, personal info, email and phone number call returns
 * UseCaseRegistry.cancelledResult for this class straight away. The three postal address calls
 * instead throw UnsupportedOperationException from the call itself, so they reach the caller as an
 * exception rather than a returned value. No fields exist, so one instance can serve any number of
 * callers.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/** Fallback use case that answers every operation with a missing-implementation failure. */
public final class UnsupportedOperations implements ActionUseCase {
   @Override
   @Nullable
   public Object updateProduct(@NotNull String id, @NotNull ProductRequest request, @NotNull Continuation continuation) {
      // The continuation is never resumed; whatever cancelledResult returns is handed back
      // directly as the call's result, keyed by this class.
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object createProduct(@NotNull ProductRequest request, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object getProduct(@NotNull String id, @NotNull Continuation continuation) {
      // No lookup happens, so an unknown id gets the same answer as a known one.
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object submitAction(@NotNull ProfileActionRequest request, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object deleteProduct(@NotNull String id, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object getProducts(@NotNull Continuation continuation) {
      // Yields the same cancelledResult as the single-item calls, not an empty collection.
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object resetProduct(@NotNull String id, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object activateProduct(@NotNull String id, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object deactivateProduct(@NotNull String id, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object submitActionFor(@NotNull String id, @NotNull ProfileActionRequest request, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object observeProduct(@NotNull String id, @NotNull Continuation continuation) {
      // Returns once with the cancelledResult value; nothing is observed or emitted afterwards.
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object validateAction(@NotNull ProfileActionRequest request, @NotNull Continuation continuation) {
      // Validation never runs, so valid and invalid input get the same answer.
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object validateActionFor(@NotNull String id, @NotNull ProfileActionRequest request, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object getPersonalInfo(@NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object addEmail(@NotNull CharSequence email, @NotNull String type, boolean primary, @NotNull Continuation continuation) {
      // The email text, type and primary flag are discarded, and nothing is stored.
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object addPhoneNumber(@NotNull CharSequence number, @NotNull String type, boolean primary, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object fetch(@NotNull String key, @NotNull Continuation continuation) {
      // fetch, save and execute use the key only as an ignored parameter, so results don't vary by
      // key.
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object save(@NotNull String key, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object execute(@NotNull String key, @NotNull EmailField request, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object getPhoneNumber(@NotNull String key, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object updatePhoneNumber(@NotNull String key, @NotNull CharSequence number, @NotNull String type, boolean primary, @NotNull Continuation continuation) {
      // Neither the number nor the primary flag is applied; the call returns without touching any
      // stored number.
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   @Override
   @Nullable
   public Object deletePhoneNumber(@NotNull String key, @NotNull Continuation continuation) {
      return UseCaseRegistry.cancelledResult(UnsupportedOperations.class);
   }

   // The postal address calls: the app hands no postal address use case in, so each is refused (the screen's request error).
   @Override
   @Nullable
   public Object addAddress(@NotNull com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.AddressInput address, @NotNull Continuation continuation) {
      // Thrown before any suspension, so a coroutine caller sees it at the call site and must
      // catch UnsupportedOperationException; all three address calls carry the same message.
      throw new UnsupportedOperationException("No postal address use case");
   }

   @Override
   @Nullable
   public Object updateAddress(@NotNull String key, @NotNull com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.AddressInput address, @NotNull Continuation continuation) {
      // The key is not read, so an existing address gets the same exception as a missing one.
      throw new UnsupportedOperationException("No postal address use case");
   }

   @Override
   @Nullable
   public Object loadAddress(@NotNull String key, @NotNull Continuation continuation) {
      // Loading fails the same way, so no address value ever reaches the caller.
      throw new UnsupportedOperationException("No postal address use case");
   }
}
