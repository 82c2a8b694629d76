package com.galdalor.android.identity

/**
 * What the upcoming payments use case ([ListingRepository]) answers: the payment orders asked for
 * ([ResponseSuccess]), no connection ([ResponseIdle]) or the bank's refusal ([ResponseError]).
 */
abstract class ListingResult

/** No connection reached the bank. */
object ResponseIdle : ListingResult()

/** The bank refused the call, with its message if it gave one. */
class ResponseError(val message: String?) : ListingResult()

/** A list of payment orders as the view model publishes it, and whether it holds the last of them. */
internal class Loaded(val items: List<PaymentOrderViewData>, val hasLoadedAll: Boolean) : PaymentOrderViewModel.ViewState()
