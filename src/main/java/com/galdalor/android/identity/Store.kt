package com.galdalor.android.identity

/**
 * The address search that the autocomplete form's search dialog asks (the form configuration's behaviour): the
 * addresses matching what was typed ([load]), and those within a picked address that holds several ([save], with the
 * picked address and the query). Each answer is a [NonInstantiableBase7].
 */
interface Store {
    suspend fun load(identity: String): NonInstantiableBase7

    suspend fun save(state: TextValueSet, identity: String): NonInstantiableBase7
}
