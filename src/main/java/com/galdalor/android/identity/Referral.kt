package com.galdalor.android.identity

/**
 * A referral deep link. It carries no data: it asks for the referrals journey, now or (without a
 * session) once the user is logged in.
 */
object Referral : ControllerMarker
