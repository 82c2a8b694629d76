package com.galdalor.android.identity

/**
 * A config snapshot kept in memory only.
 */
public class ValueStore : ConfigCache {
    private var snapshot: ConfigSnapshot? = null

    override fun getLastFetched(): ConfigSnapshot? = snapshot

    override fun setLastFetched(snapshot: ConfigSnapshot?) {
        this.snapshot = snapshot
    }
}
