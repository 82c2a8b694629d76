package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.android.retail.journey.payments.PaymentContactsUseCase
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

class PaymentContactsViewModel(val contactsUseCase: PaymentContactsUseCase) : ViewModel() {

    abstract class PaymentContactsState {
        object LoadingState : PaymentContactsState()
        object ResultState : PaymentContactsState()
    }

    /**
     * Must be assigned before it is first read, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentData: PaymentData
    /**
     * The use case runs only once the returned LiveData has an active observer; the vararg params
     * are handed on to PaymentContactsLiveDataCoroutine.
     */
    fun fetchContacts(vararg requestParams: PaymentContactsUseCase.RequestParams): LiveData<PaymentContactsState> =
        liveData { PaymentContactsLiveDataCoroutine(this@PaymentContactsViewModel, requestParams)(this) }
}
