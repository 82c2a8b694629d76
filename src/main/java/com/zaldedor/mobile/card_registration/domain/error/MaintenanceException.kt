/*
 * Exception with no message or cause; a new instance is made per throw.
 */
package com.zaldedor.mobile.card_registration.domain.error

class MaintenanceException : Exception()
