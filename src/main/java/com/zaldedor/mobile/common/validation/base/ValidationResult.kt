/*
 * Base result carrying a nullable error list typed to one ValidationError family.
 */
package com.zaldedor.mobile.common.validation.base

import com.zaldedor.mobile.common.validation.base.ValidationError

abstract class ValidationResult<ERROR : ValidationError>(val errors: List<ERROR>?)
