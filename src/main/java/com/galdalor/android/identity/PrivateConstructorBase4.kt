/*
 * Abstract class that only subclasses can instantiate, through its protected empty constructor.
 */
package com.galdalor.android.identity

public abstract class PrivateConstructorBase4 protected constructor()
