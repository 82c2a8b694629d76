/*
 * Builds a log message naming the type of a constructor-mock request; the text is made only when
 * invoke is called, using the shared TypeDescriber.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstructorMockMessageProvider extends LambdaBase implements NoArgFunction {
    final ConstructorMockFactory.Request constructor;

    public ConstructorMockMessageProvider(ConstructorMockFactory.Request request) {
        super(0);
        this.constructor = request;
    }

    @Override
    @NotNull
    public final String invoke() {
        // Reads the request's type at call time, not at construction.
        return "Creating constructor representation mock for " + TypeDescriber.instance.describe(this.constructor.getType());
    }
}
