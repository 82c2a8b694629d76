/*
 * Carries optional paging values for a notifications request. The private constructor means
 * instances come only from the builder, whose with* methods chain, whose set* methods accept null,
 * and whose build copies the current page and size.
 */
package com.galdalor.android.identity

data class GetNotificationsRequest private constructor(
    val page: Int?,
    val size: Int?
) {

    class GetNotificationsRequestBuilder {
        private var page: Int? = null
        private var size: Int? = null

        /**
         * Any value never set stays null in the built request.
         */
        fun build() = GetNotificationsRequest(page, size)
        fun getPage(): Int? {
            return page
        }

        fun getSize(): Int? {
            return size
        }

        fun withPage(page: Int): GetNotificationsRequestBuilder {
            this.page = page
            return this
        }

        fun setPage(page: Int?) {
            this.page = page
        }

        fun withSize(size: Int): GetNotificationsRequestBuilder {
            this.size = size
            return this
        }

        fun setSize(size: Int?) {
            this.size = size
        }
    }
}
