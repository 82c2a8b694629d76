/*
 * Implements every contacts operation by returning a cancelled-request failure from buildFailure
 * without reading any input, so each call reports failure at once.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StubRepository implements ContactsNavigator {

    /**
     * A new cancelled-request failure is built on each call; building it logs the call.
     */
    private final ApiResult2 buildFailure() {
        return UseCaseRegistry.cancelledResult(StubRepository.class);
    }

    @Override
    @Nullable
    public Object fetchContacts(@NotNull PagingRequest paginationRequestModel, @NotNull Continuation<Object> continuation) {

        // The failure object is returned as the immediate result, so the continuation is never
        // used.
        return buildFailure();
    }

    @Override
    @Nullable
    public Object fetchContact(@NotNull String contactId, @NotNull Continuation<Object> continuation) {

        // The id is not checked; any id, including an empty one, gets the same kind of failure.
        return buildFailure();
    }

    @Override
    @Nullable
    public Object addContact(@NotNull Contact contact, @NotNull Continuation<Object> continuation) {

        return buildFailure();
    }

    @Override
    @Nullable
    public Object updateContact(@NotNull String contactId, @NotNull Contact contact, @NotNull Continuation<Object> continuation) {

        return buildFailure();
    }

    @Override
    @Nullable
    public Object removeContact(@NotNull String contactId, @NotNull Continuation<Object> continuation) {

        return buildFailure();
    }
}
