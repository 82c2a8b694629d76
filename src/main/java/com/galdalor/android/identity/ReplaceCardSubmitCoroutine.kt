/*
 * Submits a card replacement request and posts the result to the view model's LiveData.
 */
package com.galdalor.android.identity

import java.math.BigDecimal

internal suspend fun ReplaceCardAmountScreenViewModel.submitReplaceCard(
    requestId: String,
    originAccount: ProductSummaryItem3,
    replacePhysicalCard: Boolean,
    amount: BigDecimal?,
) {
    val result = useCase.fetchValue(ReplaceCardRequestFactory.create(PaymentOrderConfigurator(requestId, this@submitReplaceCard, originAccount, replacePhysicalCard, amount)))
    // Set to false whether the request succeeded or not.
    amountLiveData.postValue(false)
    // Any result that is not a DataWrapper2 is posted as PaymentState.Failed2.
    if (result is DataWrapper2){
        resultLiveData.postValue(result.data)
    }else{
        errorLiveData.postValue(PaymentState.Failed2)
    }
}
