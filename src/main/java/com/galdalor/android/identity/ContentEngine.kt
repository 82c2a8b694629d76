package com.galdalor.android.identity

/** The content service that a host may register with the user profile; the add phone number screen looks it up and calls none of its members. */
interface ContentEngine
