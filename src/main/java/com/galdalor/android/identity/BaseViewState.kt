/*
 * Declares a sealed view-state root that extends BaseConfiguration, so every subclass must live in
 * this package and module.
 */
package com.galdalor.android.identity

sealed class BaseViewState: BaseConfiguration()
