package com.galdalor.android.identity

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the accounts-and-transactions journey's screens (the transactions list and the
 * transactions search): a fragment that inflates the given layout.
 */
abstract class BaseJourneyFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId)
