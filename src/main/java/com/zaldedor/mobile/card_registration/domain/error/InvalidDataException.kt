/*
 * Exception with no message or cause, told apart only by its class.
 */
package com.zaldedor.mobile.card_registration.domain.error

class InvalidDataException : Exception()
