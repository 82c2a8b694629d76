/*
 * Declares a service that fetches or maps entitlements against CollectionMatcher values keyed by
 * an arbitrary type. Its requests are immutable and are created through the nested Builder.
 */
package com.galdalor.android.identity

interface EntitlementsService {

    suspend fun <F> fetchEntitlements(
        entitlements: Map<F, CollectionMatcher>,
        entitlementsRequest: EntitlementsRequest
    ): Any?

    class EntitlementsRequest private constructor(val cachedEntitlementsResponse: Boolean) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is EntitlementsRequest) {
                return false
            }
            // Equality and the hash both rest only on the cached-response flag, so two requests
            // with the same flag are interchangeable.
            return cachedEntitlementsResponse == other.cachedEntitlementsResponse
        }

        override fun hashCode(): Int = cachedEntitlementsResponse.hashCode()

        override fun toString(): String = "Request(cachedEntitlementsResponse=$cachedEntitlementsResponse)"

        class Builder {

            /**
             * Stays false unless set before build is called.
             */
            var cachedEntitlementsResponse: Boolean = false

            fun build(): EntitlementsRequest = EntitlementsRequest(cachedEntitlementsResponse)
        }
    }

    suspend fun <E, F> mapEntitlements(
        collection: Collection<E>,
        entitlements: Map<F, CollectionMatcher>
    ): Any?
}
