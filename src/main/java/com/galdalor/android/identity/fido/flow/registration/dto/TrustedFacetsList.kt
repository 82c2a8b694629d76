package com.galdalor.android.identity.fido.flow.registration.dto

/**
 * The trusted facets list of a FIDO UAF application ID: the facets whose IDs may use the app's
 * credentials.
 */
data class TrustedFacetsList(val trustedFacets: List<TrustedFacet>)

/**
 * One entry of a [TrustedFacetsList]: the facet IDs trusted for a protocol version.
 */
data class TrustedFacet(val ids: List<String>)
