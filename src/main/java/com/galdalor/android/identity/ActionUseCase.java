package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The user profile use case: reads and changes the user's products and submits profile actions. Each call suspends and returns its result object.
 */
public interface ActionUseCase {
    @Nullable
    Object updateProduct(@NotNull String id, @NotNull ProductRequest request, @NotNull Continuation continuation);

    @Nullable
    Object createProduct(@NotNull ProductRequest request, @NotNull Continuation continuation);

    @Nullable
    Object getProduct(@NotNull String id, @NotNull Continuation continuation);

    @Nullable
    Object submitAction(@NotNull ProfileActionRequest request, @NotNull Continuation continuation);

    @Nullable
    Object deleteProduct(@NotNull String id, @NotNull Continuation continuation);

    @Nullable
    Object getProducts(@NotNull Continuation continuation);

    @Nullable
    Object resetProduct(@NotNull String id, @NotNull Continuation continuation);

    @Nullable
    Object activateProduct(@NotNull String id, @NotNull Continuation continuation);

    @Nullable
    Object deactivateProduct(@NotNull String id, @NotNull Continuation continuation);

    @Nullable
    Object submitActionFor(@NotNull String id, @NotNull ProfileActionRequest request, @NotNull Continuation continuation);

    @Nullable
    Object observeProduct(@NotNull String id, @NotNull Continuation continuation);

    @Nullable
    Object validateAction(@NotNull ProfileActionRequest request, @NotNull Continuation continuation);

    @Nullable
    Object validateActionFor(@NotNull String id, @NotNull ProfileActionRequest request, @NotNull Continuation continuation);

    /** The user's name, e-mail addresses, phone numbers and postal addresses: a {@link PersonalInfoSuccess}, or a failure. */
    @Nullable
    Object getPersonalInfo(@NotNull Continuation continuation);

    /** Adds an e-mail address of a type, primary or not: {@link EmptyState} once added, or a failure. */
    @Nullable
    Object addEmail(@NotNull CharSequence email, @NotNull String type, boolean primary, @NotNull Continuation continuation);

    /** Adds a phone number of a type, primary or not: {@link EmptyState} once added, or a failure. */
    @Nullable
    Object addPhoneNumber(@NotNull CharSequence number, @NotNull String type, boolean primary, @NotNull Continuation continuation);

    /** The e-mail address of a key: an {@link EmailUpdateSuccess}, or a failure. */
    @Nullable
    Object fetch(@NotNull String key, @NotNull Continuation continuation);

    /** Removes the e-mail address of a key: {@link EmptyState} once removed, or a failure. */
    @Nullable
    Object save(@NotNull String key, @NotNull Continuation continuation);

    /** Changes the e-mail address of a key to the request's address, type and primary flag: {@link EmptyState} once changed, or a failure. */
    @Nullable
    Object execute(@NotNull String key, @NotNull EmailField request, @NotNull Continuation continuation);

    /** The phone number of a key: a {@link LoadPhoneNumberSuccess}, or a failure. */
    @Nullable
    Object getPhoneNumber(@NotNull String key, @NotNull Continuation continuation);

    /** Changes the phone number of a key to a number of a type, primary or not: {@link EmptyState} once changed, or a failure. */
    @Nullable
    Object updatePhoneNumber(@NotNull String key, @NotNull CharSequence number, @NotNull String type, boolean primary, @NotNull Continuation continuation);

    /** Removes the phone number of a key: {@link EmptyState} once removed, or a failure. */
    @Nullable
    Object deletePhoneNumber(@NotNull String key, @NotNull Continuation continuation);

    /** Adds a postal address: throws when it is not added. */
    @Nullable
    Object addAddress(@NotNull com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.AddressInput address, @NotNull Continuation<? super kotlin.Unit> continuation);

    /** Changes the postal address of this key: throws when it is not changed. */
    @Nullable
    Object updateAddress(@NotNull String key, @NotNull com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.AddressInput address, @NotNull Continuation<? super kotlin.Unit> continuation);

    /** The postal address of this key with its type and primary flag: throws when it cannot be read. */
    @Nullable
    Object loadAddress(@NotNull String key, @NotNull Continuation<? super ProductRequest> continuation);
}
