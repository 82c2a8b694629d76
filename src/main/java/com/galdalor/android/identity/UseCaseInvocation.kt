/*
 * Calls the view model's loans use case with the stored params, returning whatever handleEvent
 * returns.
 */
package com.galdalor.android.identity

class UseCaseInvocation(private val viewModel: ChildLoansViewModel, private val params: ChildLoansParams) :
    suspend (LaunchScope) -> Any? {

    override suspend fun invoke(scope: LaunchScope): Any? {
        val useCase = viewModel.loansUseCase

        return useCase.handleEvent(params)
    }
}
