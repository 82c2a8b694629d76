/*
 * Returns the fragment's current step as a SecurityQuestionAnswer each time it is invoked.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.SecurityQuestionAnswer

class SecurityQuestionAnswerGetter(private val type: SecurityQuestionAnswerFragment) :
    Function0<SecurityQuestionAnswer> {

    override fun invoke(): SecurityQuestionAnswer {
        // Throws ClassCastException if the current step is another type.
        return type.getStep() as SecurityQuestionAnswer
    }
}
