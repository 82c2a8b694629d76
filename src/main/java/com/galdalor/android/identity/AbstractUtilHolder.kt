/*
 * Declares an empty internal sealed class; any subclasses must be in this package and module.
 */
package com.galdalor.android.identity

internal sealed class AbstractUtilHolder
