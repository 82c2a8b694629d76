package com.galdalor.android.identity

/**
 * Asks the server to mail the PPI terms that the user accepted (the German opt-in's first box).
 */
internal interface AcceptanceEmailUseCase {

    suspend fun execute(): Result

    sealed class Result {
        object Success : Result()
        object Failure : Result()
    }
}
