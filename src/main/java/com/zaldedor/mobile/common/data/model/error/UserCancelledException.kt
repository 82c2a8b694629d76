/*
 * Has no message or cause, so only its type identifies this failure.
 */
package com.zaldedor.mobile.common.data.model.error

class UserCancelledException : Exception()
