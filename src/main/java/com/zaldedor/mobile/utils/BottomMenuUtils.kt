package com.zaldedor.mobile.utils

import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.galdalor.android.retail.journey.app.common.menu.BottomMenuConfiguration
import com.galdalor.android.retail.journey.app.common.menu.BottomMenuItem
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import f.c.b.n.a.c.a.g.a
import f.c.b.n.a.c.a.g.b

object BottomMenuUtils {

    /**
     * The default order is dashboard, transfers, more. With the direct debit option it becomes
     * dashboard, direct debit, transfers, more.
     */
    private fun buildBottomMenuItems(setupCompleteHandler: SetupCompleteHandler): List<BottomMenuItem> {
        // The list is mutable so the optional item can be inserted at index 1 after it is built.
        val bottomMenuItems = mutableListOf<BottomMenuItem>(
            b.a {
                m(DeferredText.Resource(R.string.bottom_menu_dashboard))
                g(DeferredDrawable.Resource(R.drawable.ic_bottom_dashboard))
                i(R.navigation.app_accounts_tab)
            },
            b.a {
                m(DeferredText.Resource(R.string.bottom_menu_transfers))
                g(DeferredDrawable.Resource(R.drawable.ic_bottom_transfers))
                i(R.navigation.app_transfers_tab)
            },
            b.a {
                m(DeferredText.Resource(R.string.bottom_menu_more))
                g(DeferredDrawable.Resource(R.drawable.ic_bottom_more))
                i(R.navigation.app_more_tab)
            }
        )
        // Direct debit goes second, right after the dashboard
        if (setupCompleteHandler.isSddOption) bottomMenuItems.add(
            1,
            b.a {
                m(DeferredText.Resource(R.string.bottom_menu_direct_debit))
                g(DeferredDrawable.Resource(R.drawable.ic_bottom_direct_debit))
                i(R.navigation.app_direct_debit_tab)
            },
        )
        return bottomMenuItems
    }

    /**
     * The items are rebuilt on every call, so isSddOption is read when the configuration is
     * created.
     */
    fun createBottomMenuConfiguration(setupCompleteHandler: SetupCompleteHandler): BottomMenuConfiguration =
        a.a {
            d(buildBottomMenuItems(setupCompleteHandler))
        }
}
