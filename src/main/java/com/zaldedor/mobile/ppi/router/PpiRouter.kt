/*
 * Abstracts one navigation action behind an interface, leaving the mechanics to implementations.
 */
package com.zaldedor.mobile.ppi.router

interface PpiRouter {

    fun navigateToPpi()

}
