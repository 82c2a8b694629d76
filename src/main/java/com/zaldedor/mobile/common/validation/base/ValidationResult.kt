package com.zaldedor.mobile.common.validation.base

import app.core.common.domain.validation.error.ValidationError

/**
 * Holds errors exactly as given; it does not decide validity from null or empty.
 */
abstract class ValidationResult<ERROR : ValidationError>(val errors: List<ERROR>?)
