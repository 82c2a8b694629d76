package com.galdalor.android.identity

interface NetworkProvider {

    suspend fun intercept(request: Request)

    /**
     * Provides additional parameters to be used along with [intercept].
     */
    class Request private constructor(
        /**
         * Indicates whether responses can be returned from the cache.
         */
        val cachedResponse: Boolean
    ) {

        /**
         * Builder class used to construct a [Request] object.
         */
        class Builder {

            /**
             * Indicates whether responses can be returned from the cache.
             * Default is set to false.
             */
            var cachedResponse: Boolean = false

            /**
             * Builds a new [Request] object with the values of this [Builder].
             *
             * @return A new [Request] object.
             */
            fun build() = Request(cachedResponse)
        }

        // Equality depends only on cachedResponse, so any two Requests built with the same flag
        // are equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Request) return false

            if (cachedResponse != other.cachedResponse) return false

            return true
        }

        // Hashes the one field that equals compares, so equal Requests always share a hash code.
        override fun hashCode(): Int {
            return cachedResponse.hashCode()
        }

        override fun toString(): String {
            return "Request(cachedResponse=$cachedResponse)"
        }
    }
}
