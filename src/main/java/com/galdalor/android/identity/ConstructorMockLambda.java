/*
 * Builds a diagnostic message saying that a newly created object is being connected to the
 * constructor mock for the captured mock's type, with the type formatted by TypeFormatter. The
 * string is rebuilt on each invoke, so it is only computed when someone asks for it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstructorMockLambda extends Lambda implements Function0 {
    final ConstructorMockRegistry.ConstructorMock constructorMock;

    public ConstructorMockLambda(ConstructorMockRegistry.ConstructorMock constructorMock) {
        super(0);
        this.constructorMock = constructorMock;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Connecting just created object to constructor representation mock for " + TypeFormatter.Companion.format(this.constructorMock.getType());
    }
}
