package com.galdalor.android.identity

// Passes the four captured values to [transformer].
internal suspend fun FourArgInvokeContinuation(transformer: QuintTransformer, first: Any, second: Any, third: Any, fourth: Any) {
    // The declared return is Unit, so any result of transform is discarded.
    transformer.transform(first, second, third, fourth)
}
