/*
 * Closes the contact form by moving the given NavController up one level.
 */
package com.zaldedor.mobile.navigation

import androidx.navigation.NavController
import com.zaldedor.mobile.contact_form.router.ContactFormRouter

internal class AppContactFormRouter(
    private val navController: NavController,
) : ContactFormRouter {
    override fun close() {
        navController.navigateUp()
    }
}
