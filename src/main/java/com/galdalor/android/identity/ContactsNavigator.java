/*
 * Declares the contacts use case in Java as Kotlin suspend functions: each method takes a
 * Continuation and returns its result, or the coroutine suspension marker, as an untyped Object.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The contacts use case: pages through the user's contacts and adds, updates and removes them.
 */
public interface ContactsNavigator {
    /**
     * Kotlin callers treat a ContactsPageOutcome result as the page outcome and any other result
     * as a failure.
     */
    @Nullable
    Object fetchContacts(@NotNull PagingRequest paginationRequestModel, @NotNull Continuation<Object> continuation1);

    @Nullable
    Object fetchContact(@NotNull String contactId, @NotNull Continuation<Object> continuation1);

    @Nullable
    Object addContact(@NotNull Contact contact, @NotNull Continuation<Object> continuation1);

    @Nullable
    Object updateContact(@NotNull String contactId, @NotNull Contact contact, @NotNull Continuation<Object> continuation1);

    @Nullable
    Object removeContact(@NotNull String contactId, @NotNull Continuation<Object> continuation1);
}
