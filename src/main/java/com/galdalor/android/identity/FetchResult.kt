/*
 * Open base type for results, with a stateless singleton Empty subtype.
 */
package com.galdalor.android.identity

internal abstract class FetchResult {
    object Empty : FetchResult()
}
