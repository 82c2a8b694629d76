package com.galdalor.android.identity

/** The e-mail service that a host may register with the user profile; the add e-mail screen looks it up and calls none of its members. */
interface EmailService
