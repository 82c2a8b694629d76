package com.zaldedor.mobile.common.utils

/**
 * Ordinals follow declaration order, from Hotfix through Prod.
 */
public enum class AppFlavor {
    Hotfix,

    Qa,

    /**
     * Developer flavor.
     */
    Dev,

    /**
     * User acceptance testing flavor.
     */
    Uat,

    /**
     * Production flavor.
     */
    Prod
}
