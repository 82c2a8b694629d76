/*
 * Closed set of passcode validation failures; its only case is a mismatch.
 */
package com.zaldedor.mobile.transaction_code.presentation.screen.setup

sealed class PasscodeValidationError {
  object PasscodeMismatch : PasscodeValidationError()
}
