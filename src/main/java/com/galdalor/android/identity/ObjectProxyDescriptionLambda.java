/*
 * Supplies a log message on demand, naming the proxied class descriptor through EventBus.formatter
 * and giving its identity hash, so the string is built only when invoke is called.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ObjectProxyDescriptionLambda extends LambdaBase implements Function0 {
    final ClassDescriptor3 proxy;

    public ObjectProxyDescriptionLambda(ClassDescriptor3 classDescriptor) {
        super(0);
        this.proxy = classDescriptor;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Building object proxy for " + EventBus.formatter.describe(this.proxy) + " hashcode=" + IdentityHashUtils.INSTANCE.identityHash(this.proxy);
    }
}
