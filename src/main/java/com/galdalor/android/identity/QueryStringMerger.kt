/*
 * Merges key–value pairs into an ampersand-separated query string, replacing the body's own values
 * for the same keys.
 */
package com.galdalor.android.identity

/**
 * Query strings are merged through mergeQueryParams on an instance; the one instance is
 * DefaultsHolder.Companion.
 */
class QueryStringMerger internal constructor() {

    private object EntryFormatter {
        fun format(entry: Map.Entry<String, String>): CharSequence = "${entry.key}=${entry.value}"
    }

    fun mergeQueryParams(body: String, vararg params: String): String {
        require(params.size % 2 == 0) { "params must contain an even number of strings as key value pairs." }
        val paramsMap = mutableMapOf<String, String>().apply {
            // A key given twice in params keeps its later value.
            for (i in params.indices step 2) {
                put(params[i], params[i + 1])
            }
        }

        // Keeps segments without "=" and those whose key, the text before the first "=", is not
        // overridden. For example, body "a=1&b=2" with params ("b","3") keeps "a=1" and returns
        // "a=1&b=3".
        val filtered = body.split("&").filter {
            return@filter !it.contains("=") || !paramsMap.contains(it.split("=", limit = 2)[0])
        }.toMutableList()

        val mergedParams = paramsMap.entries.joinToString("&", transform = EntryFormatter::format)
        // An empty body splits into one empty segment that joins to "", so no leading "&" is
        // added.
        return if (filtered.joinToString("&").isEmpty()) {
            mergedParams
        } else {
            filtered.joinToString("&") + "&" + mergedParams
        }
    }
}
