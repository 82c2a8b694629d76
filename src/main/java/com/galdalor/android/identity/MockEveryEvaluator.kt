/*
 * Records a mock call or a suspend block as an answer. It returns an AnswerBuilder that shares the
 * same PickValueHolder and call recorder.
 */
package com.galdalor.android.identity

class MockEveryEvaluator<every>(
    callRecorder: () -> CallRecorder<every>,
    autoHinterFactory: () -> AutoHinter,
) : BaseEvaluator<every>(callRecorder, autoHinterFactory), MockkEngine.ValueProducer<every> {
    override fun <T> produce(
        mock: (T.() -> every)?,
        block: (suspend T.() -> every)?,
    ): AnswerBuilder<T, every, Void> {
        if (block != null) {
            // State is reset only when a block is supplied. A mock-only call keeps earlier state.
            resetState()
        }

        // Marked ready before registerAnswer, so the recorder can capture the calls made while
        // registering.
        callRecorder().markReady()

        val pickValueHolder = PickValueHolder<every>()

        registerAnswer(
            CallRecorderBase(callRecorder(), pickValueHolder),
            mock,
            block,
        )

        // The cast is unchecked for the generic type, so reporter must already be an
        // AnswerOpportunity.
        @Suppress("UNCHECKED_CAST")
        val answerOpportunity = callRecorder().reporter as MockKGateway.AnswerOpportunity<every>

        return AnswerBuilder<T, every, Void>(
            answerOpportunity,
            callRecorder(),
            pickValueHolder,
        )
    }
}
