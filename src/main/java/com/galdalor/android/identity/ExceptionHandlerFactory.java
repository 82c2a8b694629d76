/*
 * Abstract source of a one-argument handler function for a given Throwable subclass; each subclass
 * decides which handler an exception class gets.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public abstract class ExceptionHandlerFactory {
    @NotNull
    public abstract Function1 getHandler(@NotNull Class<? extends Throwable> exceptionClass);
}
