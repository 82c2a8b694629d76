/*
 * LiveData block that emits Loading, asks the messages use case to remove the given ids, drops
 * them from the view model only on Success, then emits the result.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

internal class LoadStatementsLiveDataBlock(
    private val viewModel: MessageListViewModel,
    private val statementIds: List<String>
) {
    suspend operator fun invoke(scope: LiveDataScope<ActionResult>) {
        scope.emit(ActionResult.Loading)
        var actionResult: ActionResult = MessageListViewModel.getMessagesUseCase(this.viewModel)
                .removeByIds(this.statementIds)
        if (actionResult is ActionResult.Success)
            this.viewModel.removeItems(this.statementIds)
        scope.emit(actionResult)
    }
}
