package com.galdalor.android.identity

/**
 * Params of the parent loan overview's summary provider ([TravelNoticeItemsMapper]): the parent loan
 * and the journey configuration. The private constructor means instances come only from
 * [RequestConfigBuilder], whose two lateinit fields must both be set before build().
 */
class RequestConfig private constructor(
    val loanProduct: DescriptionSource,
    val journeyConfig: AccountsAndTransactionsConfiguration,
) {
    override fun toString(): String = "RequestConfig(loanProduct=$loanProduct, journeyConfig=$journeyConfig)"

    class RequestConfigBuilder {
        lateinit var loanProduct: DescriptionSource
        lateinit var journeyConfig: AccountsAndTransactionsConfiguration

        fun build(): RequestConfig = RequestConfig(loanProduct, journeyConfig)
    }
}
