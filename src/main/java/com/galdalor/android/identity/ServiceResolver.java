/*
 * Single-method contract that resolves a ResolvedService for a requested class, given a
 * MethodInvoker3.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ServiceResolver {
    @NotNull
    ResolvedService resolve(@NotNull Class<?> type, @NotNull MethodInvoker3 invoker);
}
