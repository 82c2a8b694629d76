package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every operation logs the call and returns a failure directly as its result. Nothing is fetched
 * or stored.
 */
public final class StubRepository implements ContactsNavigator {

    /**
     * A new Failure3 is built on each call, with its reason taken from errorFor for this class.
     */
    private final Failure3 buildFailure() {
        return new Failure3(new FailureReason(StubCalls.errorFor(StubRepository.class)));
    }

    @Override
    @Nullable
    public Object fetchContacts(@NotNull PagingRequest paginationRequestModel, @NotNull Continuation1 continuation1) {
        StubCalls.logCall(StubRepository.class);

        return buildFailure();
    }

    @Override
    @Nullable
    public Object fetchContact(@NotNull String str, @NotNull Continuation1 continuation1) {
        StubCalls.logCall(StubRepository.class);

        return buildFailure();
    }

    @Override
    @Nullable
    public Object addContact(@NotNull PhoneContact phoneContact, @NotNull Continuation1 continuation1) {
        StubCalls.logCall(StubRepository.class);

        return buildFailure();
    }

    @Override
    @Nullable
    public Object updateContact(@NotNull String contactId, @NotNull PhoneContact phoneContact, @NotNull Continuation1 continuation1) {
        StubCalls.logCall(StubRepository.class);

        return buildFailure();
    }

    @Override
    @Nullable
    public Object removeContact(@NotNull String contactId, @NotNull Continuation1 continuation1) {
        StubCalls.logCall(StubRepository.class);

        return buildFailure();
    }
}
