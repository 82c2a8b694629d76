/*
 * Declares a contract with a single back-navigation call that implementers supply.
 */
package com.zaldedor.mobile.documents.router

interface DocumentsRouter {
    fun goBack()
}
