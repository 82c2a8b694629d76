/*
 * Handles back from the documents screen by calling navigateUp on the given NavController.
 */
package com.zaldedor.mobile.navigation

import androidx.navigation.NavController
import com.zaldedor.mobile.documents.router.DocumentsRouter

class AppDocumentsRouter(
    private val navController: NavController,
) : DocumentsRouter {
    override fun goBack() {
        navController.navigateUp()
    }
}
