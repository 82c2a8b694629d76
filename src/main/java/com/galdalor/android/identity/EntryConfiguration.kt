package com.galdalor.android.identity

/**
 * Configuration made by BlockBuildersKt.createEntryConfig. No file reads a member of it yet, so it
 * has none; its builder only builds it.
 */
class EntryConfiguration private constructor() {
    class Builder {
        fun build(): EntryConfiguration = EntryConfiguration()
    }
}
