package com.galdalor.android.identity

internal class ArrayTransformFlowCollector(
    private val transform: CombineTransform
) {
    /**
     * The array must hold at least five values or an ArrayIndexOutOfBoundsException is thrown. Any
     * entries past the fifth are ignored.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // Applies the transform to the first five combined values and emits its result downstream
        collector.emit(
            transform.combine(
                values[0],
                values[1],
                values[2],
                values[3],
                values[4]
            )
        )
    }
}
