/*
 * Shows a payment step where the user types a security question and its answer, with every label,
 * hint and error text taken from the SecurityQuestionAnswer step settings. onViewCreated fills
 * those texts and puts back any question already held in the payment data. The skip button clears
 * that question and moves on. onPaymentComplete stores the typed values in the journey-scoped view
 * model, checks them and navigates forward only when both pass. The view model's payment data is
 * written into the fragment arguments when state is saved.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.SecurityQuestionAnswer
import com.galdalor.android.retail.journey.payments.model.SecurityQuestion
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.galdalor.android.retail.journey.payments.journeyScopedViewModel

/**
 * The screen responsible for showing a security question/answer form to the user.
 */
internal class SecurityQuestionAnswerFragment : PaymentStepFragment(R.layout.payment_journey_security_question_answer_screen) {

    private val viewModel: PaymentFormViewModel by journeyScopedViewModel(journeyTypeOrNull)
    /**
     * The cast runs on first use and throws if this fragment's step is not a
     * SecurityQuestionAnswer.
     */
    private val securityQuestionAnswer: SecurityQuestionAnswer by lazy { step as SecurityQuestionAnswer }
    private val fieldsScrollView: NestedScrollView by bindView(R.id.fieldsScrollView)
    private val fieldsContainer: ConstraintLayout by bindView(R.id.fieldsContainer)
    private val informationText: MaterialTextView by bindView(R.id.informationText)
    private val questionTitle: MaterialTextView by bindView(R.id.questionTitle)
    private val questionInputEditText: TextInputEditText by bindView(R.id.questionInputEditText)
    private val questionInputLayout: TextInputLayout by bindView(R.id.questionInputLayout)
    private val answerTitle: MaterialTextView by bindView(R.id.answerTitle)
    private val answerInputEditText: TextInputEditText by bindView(R.id.answerInputEditText)
    private val answerInputLayout: TextInputLayout by bindView(R.id.answerInputLayout)
    private val skipButton: BackbaseButton by bindView(R.id.skipButton)

    private fun navigateToNext() {
        securityQuestionCompleteAction.navigate(findNavController(), nextStepIndex(), viewModel.paymentData)
    }

    /**
     * Takes the clicked View so it can be passed as a click listener reference.
     */
    private fun skipQuestion(view: View) {
        // The question is cleared before navigating, so the next step gets payment data without
        // it. With no next step, the question is still cleared but the screen stays.
        viewModel.paymentData.securityQuestion = null

        if (hasNextStep) {
            navigateToNext()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        collapseAndDisableScrolling(configuration.expandTitle, appBar, fieldsScrollView)

        // Hands this step's payment data to the view model, whose paymentData is then used by the
        // skip, complete, back and save paths.
        viewModel.setPaymentData(paymentData)
        toolbar.title = securityQuestionAnswer.title.resolve(requireContext())
        informationText.text = securityQuestionAnswer.informationText.resolve(requireContext())
        questionTitle.text = securityQuestionAnswer.questionFieldTitle.resolve(requireContext())
        questionInputEditText.hint = securityQuestionAnswer.questionFieldHint.resolve(requireContext())
        answerTitle.text = securityQuestionAnswer.answerFieldTitle.resolve(requireContext())
        answerInputEditText.hint = securityQuestionAnswer.answerFieldHint.resolve(requireContext())
        skipButton.text = securityQuestionAnswer.skipActionText.resolve(requireContext())
        // bottomActionText is nullable, so this text is set only when that view exists.
        bottomActionText?.text = securityQuestionAnswer.bottomActionText.resolve(requireContext())

        // When no question is stored yet, both fields are set to empty text.
        questionInputEditText.setText(paymentData.securityQuestion?.question)
        answerInputEditText.setText(paymentData.securityQuestion?.answer)
        // Next on the keyboard moves from the question to the answer, and Done ends input on the
        // answer.
        questionInputEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
        questionInputEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        answerInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        answerInputEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)

        skipButton.setOnClickListener(::skipQuestion)
        fieldsContainer.setOnClickListener { ViewExtensions2.hideKeyboard(it) }
    }

    override fun onPaymentComplete() {
        // The typed text is stored before the view model checks below are run. It stays stored
        // even when a check fails.
        viewModel.paymentData.securityQuestion = SecurityQuestion(
            question = questionInputEditText.text.toString(),
            answer = answerInputEditText.text.toString()
        )

        val hasQuestion = viewModel.hasSecurityQuestion()
        val hasAnswer = viewModel.hasSecurityAnswer()

        // Each field gets its own error set or cleared, so both messages can show at the same
        // time.
        when {
            hasQuestion -> questionInputLayout.error = null
            else -> questionInputLayout.error = securityQuestionAnswer.questionValidationError.resolve(requireContext())
        }

        when {
            hasAnswer -> answerInputLayout.error = null
            else -> answerInputLayout.error = securityQuestionAnswer.answerValidationError.resolve(requireContext())
        }

        when {
            // When either check fails, the user stays on this screen with the errors shown.
            hasQuestion && hasAnswer -> navigateToNext()
            else -> Unit
        }
    }

    override fun onStepBack() {
        // Goes back with the view model's current payment data, including any question stored by
        // an earlier complete attempt.
        stepBackAction.navigate(findNavController(), previousStepIndex(), viewModel.paymentData)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The data is written into the fragment arguments under "payment-data-model", not into
        // outState, and only when arguments exist.
        arguments?.putParcelable("payment-data-model", viewModel.paymentData)
        super.onSaveInstanceState(outState)
    }
}
