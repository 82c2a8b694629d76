/*
 * States a PpiStatusDto can report, matched by constant name in JSON.
 */
package com.zaldedor.mobile.ppi.data.dto

import androidx.annotation.Keep

@Keep
enum class PpiStateDto {
  Active,
  Pending,
  Cancelled
}
