package com.galdalor.android.identity

import android.content.Context
import android.view.View

/**
 * Optional view shown below the accounts list (null by default): AccountsScreen adds the view [create] makes.
 */
interface RetailBottomViewProvider {
    fun create(context: Context): View?
}
