package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.Brand

/**
 * The transaction code journey's configuration for a brand, as TransactionCodeConfigurationDefinition asks for it.
 * No file holds brand-specific transaction code screens, so every brand gets the journey's own defaults.
 */
object TransactionCodeConfigurations {
    fun create(brand: Brand): TransactionCodeConfiguration = TransactionCodeConfiguration.Builder().build()
}
