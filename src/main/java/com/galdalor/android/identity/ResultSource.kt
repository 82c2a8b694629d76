/*
 * A source whose suspending fetch yields one of three fixed states, or null.
 */
package com.galdalor.android.identity

interface ResultSource
{
    suspend fun fetch(): ResultSource.ResultState?

    sealed class ResultState
    {
        object ResultStateFirst: ResultSource.ResultState()
        object ResultStateSecond: ResultSource.ResultState()
        object ResultStateThird: ResultSource.ResultState()
    }
}
