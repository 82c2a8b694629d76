package com.galdalor.android.identity

/**
 * Base of the states [OtpViewModel] sends on its success flow (EmptyState17, EmptyState20,
 * EmptyState22, DefaultState4, [CountdownTick]). Abstract, so it is never instantiated itself;
 * the Java subclasses need a constructor they can call.
 */
abstract class NonInstantiableBase10
