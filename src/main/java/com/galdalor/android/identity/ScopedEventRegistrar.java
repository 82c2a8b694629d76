/*
 * Contract for registering handlers against several kinds of event: parameterized events with or
 * without a supplied value, plain collectors, and callback events. registerDelayed takes a delay
 * in place of an event.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public interface ScopedEventRegistrar {
   @ExperimentalCoroutinesApi
   void registerDelayed(long delay, @NotNull SingleArgBlock block);

   <P, Q> void registerWithParam(@NotNull ParameterizedEvent event, @NotNull BinaryFunction handler);

   <Q> void registerSimple(@NotNull EventCollector event, @NotNull BinaryFunction handler);

   <P, Q> void registerWithValue(@NotNull ParameterizedEvent event, P value, @NotNull BinaryFunction handler);

   void registerCallback(@NotNull CallbackEvent event, @NotNull SingleArgBlock block);
}
