/*
 * Sealed base over SuspendableAction; subclasses must stay in this module and package.
 */
package com.galdalor.android.identity

sealed class UiStateBase : SuspendableAction()
