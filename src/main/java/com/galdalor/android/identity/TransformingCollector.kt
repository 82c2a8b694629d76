package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

// Folds each emitted value into the shared accumulator.
class TransformingCollector<T, R>(
    private val accumulator: Ref.ObjectRef<R>,
    private val operation: suspend (R, T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        accumulator.element = operation(accumulator.element, value)
    }
}
