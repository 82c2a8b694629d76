package com.galdalor.android.identity

/** The phone number presenter that a host may register with the user profile; the add phone number screen resolves it lazily and calls none of its members. */
interface PhoneNumberPresenter
