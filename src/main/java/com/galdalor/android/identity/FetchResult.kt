package com.galdalor.android.identity

/**
 * Empty is a single shared instance that carries no data.
 */
internal sealed class FetchResult {
    object Empty : FetchResult()
}
