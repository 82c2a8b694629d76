package com.galdalor.android.identity

/** Resolves the data of a section and posts it to the view model's sections. */
internal class FetchLiveDataCoroutine(
    private val viewModel: AccountDetailsViewModel,
    private val request: AccountDetailsSection
) {
    /**
     * Suspends while the section resolves, then posts the result to sections.
     */
    suspend operator fun invoke() {
        viewModel.mutableSections.postValue(viewModel.resolveSectionAttributes(request))
    }
}
