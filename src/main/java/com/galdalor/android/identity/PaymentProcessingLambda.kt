/*
 * Captures eighteen values in a suspend lambda. When invoked, the lambda passes them in the same
 * order to this ForwardingUseCase's execute, so creating it runs nothing.
 */
package com.galdalor.android.identity

internal fun ForwardingUseCase.`runPaymentProcessing`(
    value1: Any?,
    value2: Any?,
    value3: Any?,
    value4: Any?,
    value5: Any?,
    value6: Any?,
    value7: Any?,
    value8: Any?,
    value9: Any?,
    value10: Any?,
    value11: Any?,
    value12: Any?,
    value13: Any?,
    value14: Any?,
    value15: Any?,
    value16: Any?,
    value17: Any?,
    value18: Any?
): suspend () -> Unit = {
    execute(
        value1, value2, value3, value4, value5, value6, value7, value8, value9,
        value10, value11, value12, value13, value14, value15, value16, value17, value18
    )
}
