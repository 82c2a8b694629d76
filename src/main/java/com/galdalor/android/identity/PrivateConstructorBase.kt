package com.galdalor.android.identity

/**
 * Abstract, so it is never instantiated directly; its subclasses (Java singletons) share its
 * package and module.
 */
internal abstract class PrivateConstructorBase
