package com.galdalor.android.identity

/**
 * What an [ActionProvider] is asked about. No file reads a member of it yet, so it carries
 * none; [QueryDsl] builds it through [Builder].
 */
class Query private constructor() {
    class Builder {
        fun build(): Query = Query()
    }
}
