/*
 * A message supplier that defers building its text, including the instance's toString, until
 * invoke is called.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactoryMessage extends Lambda implements Function0 {
    final Object instance;

    public InstanceFactoryMessage(Object instance) {
        super(0);
        this.instance = instance;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Instance factory returned instance " + instance;
    }
}
