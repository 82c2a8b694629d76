/*
 * Declares one navigation callback, close, taking no arguments and returning nothing.
 */
package com.zaldedor.mobile.contact_form.router

interface ContactFormRouter {
    fun close()
}
