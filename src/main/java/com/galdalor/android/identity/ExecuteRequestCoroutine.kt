/*
 * Passes the stored option to the spec's request executor and returns its result.
 */
package com.galdalor.android.identity

public class ExecuteRequestCoroutine(private val masterSpec: MasterSpec, private val qualifier: Option) {
    public suspend fun invoke(): Any? = masterSpec.requestExecutor.execute(qualifier)
}
