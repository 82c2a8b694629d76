package com.galdalor.android.identity

import androidx.lifecycle.ViewModel

/**
 * Keeps the id of the form's first field while the form screen's view is re-created.
 */
class PaymentFormStateViewModel : ViewModel() {

    private var firstFieldId: Int? = null

    fun saveFirstField(id: Int?) {
        firstFieldId = id
    }

    fun loadFirstField(): Int? = firstFieldId
}
