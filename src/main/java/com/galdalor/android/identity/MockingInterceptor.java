/*
 * Clears mock state by calling onDefined with the given options on stubs from the StubRegistry.
 * clearWith reaches every stub the registry lists. clearArgs reaches only the stubs behind the
 * given mocks, after reporting a ClearMocksLogMessage through mockEventBus. The reporter is
 * created for this class and wrapped by the stringifier.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MockingInterceptor implements MockGateway.Clearer {
    @NotNull
    private final StubRegistry stubRepository;
    @NotNull
    private final SafeToStringFormatter stringifier;
    @NotNull
    private final ErrorReporter3 mockEventBus;

    public MockingInterceptor(@NotNull StubRegistry stubRepository1, @NotNull SafeToStringFormatter stringifier1) {
        Intrinsics.p(stubRepository1, "stubRepository");
        Intrinsics.p(stringifier1, "safeToString");
        this.stubRepository = stubRepository1;
        this.stringifier = stringifier1;
        // The reporter comes from ErrorReporter3's companion factory for this class and is passed
        // through stringifier.wrap before being stored.
        this.mockEventBus = stringifier1.wrap((ErrorReporter3) ErrorReporter3.Companion.getFactory().invoke(Reflection.d(MockingInterceptor.class)));
    }

    @Override
    public void clearWith(@NotNull MockGateway.ClearOptions options) {
        Intrinsics.p(options, "options");
        // This path reports nothing and visits stubs in the order listStubs returns them.
        for (ObservableScope stub : this.stubRepository.listStubs()) {
            stub.onDefined(options);
        }
    }

    @Override
    public void clearArgs(@NotNull Object[] mocks, @NotNull MockGateway.ClearOptions options) {
        Intrinsics.p(mocks, "mocks");
        Intrinsics.p(options, "options");
        // The message is reported once, before any stub is touched, even when mocks is empty.
        this.mockEventBus.onStart(new ClearMocksLogMessage(mocks, options));
        for (Object mock : mocks) {
            // Mocks are handled in array order, each through the stub the registry holds for it.
            this.stubRepository.requireStub(mock).onDefined(options);
        }
    }

    @NotNull
    public final ErrorReporter3 getMockEventBus() {
        return this.mockEventBus;
    }

    @NotNull
    public final SafeToStringFormatter getStringifier() {
        return this.stringifier;
    }

    @NotNull
    public final StubRegistry getStubRepository() {
        return this.stubRepository;
    }
}
