package com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit_success

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BaseStatusScreen
import com.galdalor.android.identity.LifecycleCallbacks2
import com.galdalor.android.identity.SingleValueWrapper
import com.galdalor.android.identity.StatusScreenConfig
import kotlin.LazyThreadSafetyMode

/**
 * Concrete implementation of [BaseStatusScreen].
 *
 * This screen presents statuses when certain flow is completed. For example on completion of
 * credit limit change. This screen will make use of [StatusScreenConfig] on what configuration to use
 */
class ChangeCreditLimitSuccess : BaseStatusScreen() {

    /**
     * Default navigator callback defined at [ComponentProvider] object.
     */
    private val navigator: LifecycleCallbacks2 by lazy(LazyThreadSafetyMode.NONE) {
        // This is resolved on first access rather than at construction. NONE means no locking, so
        // it must be read from a single thread.
        ComponentProvider.getNavigator(this)
    }

    /**
     * Default viewModel defined at [ComponentProvider] object. The [StatusScreenConfig]
     * is taken from the extension dependencies.
     */
    private val statusConfig: StatusScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        // The status screen configuration is looked up by type among the extension dependencies.
        ComponentProvider.getViewModel(this) { extensionDeps: SingleValueWrapper ->
            extensionDeps.getValueOfType<ChangeCreditLimitSuccessConfig>().config
        }
    }

    override fun getViewModel(): StatusScreenConfig = statusConfig

    override fun onPrimaryAction() {
        BBLogger.debug("ChangeCreditLimitSuccess", "Primary Selected")
        // The primary action hands control back through the navigator.
        navigator.onStarted()
    }
}
