/*
 * Emits IdleState first, then creates a contact for the given party through the view model's use
 * case. The result is combined with the order and response by createStateResult, and the resulting
 * state is emitted as the second value.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import com.galdalor.android.identity.PaymentOrderViewModel2.ContactsResultState
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentParty

private suspend fun LiveDataScope<ContactsResultState>.loadPaymentContacts(
    viewModel: PaymentOrderViewModel2,
    party: PaymentParty,
    order: PaymentOrder,
    response: PaymentOrderResponse
) {
    emit(ContactsResultState.IdleState)
    with(viewModel) {
        val createContactResultV2 =
            paymentContactsUseCase!!.createContact(party)
        val contactsStateResult = createStateResult(order, response, createContactResultV2)
        return@with emit(contactsStateResult)
    }
}
