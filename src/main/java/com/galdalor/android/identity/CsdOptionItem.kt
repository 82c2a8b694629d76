package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType

/**
 * One row of the CSD options list ([ItemListAdapter]): the option's texts and icon, and the flow a tap starts.
 */
data class CsdOptionItem(val details: CsdCardOption, val flowType: CsdFlowType)
