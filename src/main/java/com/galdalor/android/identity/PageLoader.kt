package com.galdalor.android.identity

/**
 * Which page of contacts a request asks for: [from] is the page number, [size] the page's length.
 * A loaded page names the next one, or none at the end of the list.
 */
data class PageLoader(val from: Int, val size: Int = PAGE_SIZE) {

    companion object {
        const val PAGE_SIZE = 20

        @JvmField
        val FIRST_PAGE = PageLoader(0)
    }
}
