/*
 * One shared exception instance, so its stack trace comes from first use.
 */
package com.zaldedor.mobile.card_registration.domain.error

object UserTemporaryDisabledException : Exception()
