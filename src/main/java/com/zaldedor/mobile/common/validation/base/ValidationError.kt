package com.zaldedor.mobile.common.validation.base

/**
 * Marker for the errors a form validator reports; each form has its own sealed set.
 */
interface ValidationError
