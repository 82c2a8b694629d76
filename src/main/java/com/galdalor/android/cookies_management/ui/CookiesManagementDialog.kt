/*
 * Shows CookiesManagementScreen in a full-screen dialog by hosting it in the layout's fragment
 * container. Once the view exists, it passes its own arguments to that child, so the screen can
 * read its flow.
 */
package com.galdalor.android.cookies_management.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import com.galdalor.android.cookies_management.R

class CookiesManagementDialog : DialogFragment(R.layout.cookies_management_dialog) {

    override fun getTheme() = com.galdalor.android.retail.app.common.R.style.FullscreenDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the container holds no CookiesManagementScreen, and requireArguments
        // throws if the dialog has no arguments.
        view.findViewById<FragmentContainerView>(R.id.cookiesManagementFragmentContainer)!!
            .let { childFragmentManager.findFragmentById(it.id) as CookiesManagementScreen }
            .apply { arguments = this@CookiesManagementDialog.requireArguments() }
    }
}
