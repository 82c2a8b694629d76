package com.galdalor.android.identity

/**
 * The dismissible messages a transactions list adds when a next page fails: the service's error
 * (default), no connection (main), both with try again; a failed refresh (io) without it.
 */
class MessagesProvider(private val configuration: AccountsAndTransactionsConfiguration) : DispatcherProvider {
    override fun getDefaultDispatcher(): DismissibleNextPageErrorUiMessage =
        DismissibleNextPageErrorUiMessage(configuration.transactions.combinedTransactionsNextPageError, true)

    override fun getIoDispatcher(): DismissibleNextPageErrorUiMessage =
        DismissibleNextPageErrorUiMessage(configuration.refreshFailedMessage, false)

    override fun getMainDispatcher(): DismissibleNextPageErrorUiMessage =
        DismissibleNextPageErrorUiMessage(configuration.notConnectedMessage, true)
}
