/*
 * Holds a passcode check's outcome; a null error carries no failure.
 */
package com.zaldedor.mobile.transaction_code.presentation.screen.setup

class PasscodeValidationResult(
  val error: PasscodeValidationError?
)
