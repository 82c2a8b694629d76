/*
 * Deferred log text: invoke joins the target's name from ClassNames and its hash from
 * IdentityHashes into one string, so the work happens only when a caller asks for the message.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildingProxyMessage extends Lambda implements Function0 {
    final ClassDescriptor3 proxyTarget;

    public BuildingProxyMessage(ClassDescriptor3 classDescriptor3) {
        super(0);
        this.proxyTarget = classDescriptor3;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Building proxy for " + ClassNames.Companion.nameOf(this.proxyTarget) + " hashcode=" + IdentityHashes.Companion.hashOf(this.proxyTarget);
    }
}
