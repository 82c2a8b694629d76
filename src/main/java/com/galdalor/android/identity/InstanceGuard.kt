/*
 * Abstract base with a protected constructor, so only subclasses can create instances.
 */
package com.galdalor.android.identity

abstract class InstanceGuard protected constructor()
