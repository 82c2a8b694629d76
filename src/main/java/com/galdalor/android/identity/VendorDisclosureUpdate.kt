/*
 * Builds the disclosures for one consent id from the vendor list, the disclosure lookup and the
 * additional consent, then writes them back to the repository.
 */
package com.galdalor.android.identity

internal class VendorDisclosureUpdate(
    private val repository: ConsentDataRepository,
    private val consentId: String
) {

    suspend operator fun invoke(scope: WorkScope) {
        // If the vendor list is missing, this !! throws NullPointerException before anything is
        // written; a missing additional consent does the same.
        val set = ConsentDataRepository.getVendorListLoader(repository).getVendorList()!!
        val map = set.p()

        val disclosures = ConsentDataRepository.getDisclosureLookup(repository).findDisclosure(consentId)
        val addtlConsent = repository.getAdditionalConsent()!!

        val mapper = DisclosureMapper(
            disclosures,
            addtlConsent,
            map ?: emptyMap()
        )

        ConsentDataRepository.setDisclosures(repository, mapper.map())
    }
}
