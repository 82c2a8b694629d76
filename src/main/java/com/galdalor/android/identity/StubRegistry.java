/*
 * Keeps one stub per mock object and forwards stub-chain work to a StubChainBuilder. Stubs are
 * stored wrapped in ValueHolder5 inside a map from IdentityHashUtils. Every read unwraps the
 * holder and returns the value only if it is an ObservableScope, so a holder with a null or
 * differently typed value reads as absent. findStub and removeStub return null in that case,
 * requireStub turns it into a MockKException, and the SafeToStringFormatter is kept for error text
 * and exposed to callers.
 */
package com.galdalor.android.identity;

import io.mockk.MockKException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StubRegistry {
    @NotNull
    private final SafeToStringFormatter safeToString;
    @NotNull
    private final Map<Object, ValueHolder5> stubsByMock;
    @NotNull
    private final StubChainBuilder chainBuilder;

    public StubRegistry(@NotNull SafeToStringFormatter safeToString) {
        Intrinsics.checkNotNullParameter(safeToString, "safeToString");
        this.safeToString = safeToString;
        IdentityHashUtils identityHashUtils = IdentityHashUtils.INSTANCE;
        // The map and the chain builder come from IdentityHashUtils; the map decides how mock keys
        // are matched.
        this.stubsByMock = identityHashUtils.createStubsMap();
        this.chainBuilder = identityHashUtils.createChainBuilder();
    }

    public final void putStub(@NotNull Object mock, @NotNull ObservableScope stub) {
        Intrinsics.checkNotNullParameter(mock, "mock");
        Intrinsics.checkNotNullParameter(stub, "stub");
        // The stub is wrapped before being stored, and a later put for a matching mock replaces
        // the earlier holder.
        this.stubsByMock.put(mock, IdentityHashUtils.INSTANCE.createValueHolder(stub));
    }

    @Nullable
    public final ObservableScope findStub(@NotNull Object mock) {
        Object obj2;
        Intrinsics.checkNotNullParameter(mock, "mock");
        ValueHolder5 valueHolder5 = this.stubsByMock.get(mock);
        ObservableScope observableScope = null;
        if (valueHolder5 != null) {
            obj2 = valueHolder5.getValue();
        } else {
            obj2 = null;
        }
        // instanceof is false for null, so a missing entry and a holder without a usable value
        // both produce null.
        if (obj2 instanceof ObservableScope) {
            observableScope = (ObservableScope) obj2;
        }
        return observableScope;
    }

    @NotNull
    public final List<ObservableScope> listStubs() {
        // Builds a new list on each call, in the map's iteration order. Values that are not an
        // ObservableScope are skipped, so the list can be shorter than the map.
        Iterable<ValueHolder5> values = this.stubsByMock.values();
        ArrayList<ObservableScope> arrayList = new ArrayList<>();
        for (ValueHolder5 valueHolder5 : values) {
            Object value = valueHolder5.getValue();
            ObservableScope observableScope;
            if (value instanceof ObservableScope) {
                observableScope = (ObservableScope) value;
            } else {
                observableScope = null;
            }
            if (observableScope != null) {
                arrayList.add(observableScope);
            }
        }
        return arrayList;
    }

    @NotNull
    public final SafeToStringFormatter getSafeToString() {
        return this.safeToString;
    }

    public final void registerStub(@NotNull StubInfo stub) {
        Intrinsics.checkNotNullParameter(stub, "stub");
        this.chainBuilder.register(stub);
    }

    @NotNull
    public final StubChainBuilder.StubChain createChain(@NotNull List<? extends ObservableScope> stubs, long j) {
        Intrinsics.checkNotNullParameter(stubs, "stubs");
        return this.chainBuilder.createChain(stubs, j);
    }

    @Nullable
    public final ObservableScope removeStub(@NotNull Object mock) {
        Object obj2;
        Intrinsics.checkNotNullParameter(mock, "mock");
        // The entry is removed even when its holder has no ObservableScope; null is then returned
        // although something was removed.
        ValueHolder5 valueHolder5 = this.stubsByMock.remove(mock);
        ObservableScope observableScope = null;
        if (valueHolder5 != null) {
            obj2 = valueHolder5.getValue();
        } else {
            obj2 = null;
        }
        if (obj2 instanceof ObservableScope) {
            observableScope = (ObservableScope) obj2;
        }
        return observableScope;
    }

    @NotNull
    public final ObservableScope requireStub(@NotNull Object mock) {
        Intrinsics.checkNotNullParameter(mock, "mock");
        ObservableScope findStub = findStub(mock);
        if (findStub != null) {
            return findStub;
        }
        // The error text comes from formatting a StubNotFoundMessage for the mock through the
        // registry's formatter.
        throw new MockKException((String) this.safeToString.format(new StubNotFoundMessage(mock)), null, 2, null);
    }
}
