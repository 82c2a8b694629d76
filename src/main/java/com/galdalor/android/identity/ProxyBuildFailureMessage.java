/*
 * Lazily builds a log message saying that a proxy for the captured class could not be built and
 * that plain instantiation will be tried. The class name is resolved through EventBus.INSTANCE
 * only when the message is requested.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProxyBuildFailureMessage extends LambdaBase implements Function0 {
    final KClass proxyTarget;

    public ProxyBuildFailureMessage(KClass proxyTarget) {
        super(0);
        this.proxyTarget = proxyTarget;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Failed to build proxy for " + EventBus.INSTANCE.getClassName(this.proxyTarget) + ". Trying just instantiate it. This can help if it's last call in the chain";
    }
}
