package app.core.common.utils.extensions

/**
 * Turns a `when` statement into an expression, so the compiler requires every case.
 */
val <T> T.exhaustive: T
    get() = this
