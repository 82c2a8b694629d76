/*
 * Logging interface whose companion holds one shared implementation with empty method bodies, so
 * it ignores every message and exception passed to it.
 */
package io.mockk.proxy

public interface MockKAgentLogger {

    public fun a(ex: Throwable, msg: String)

    public fun b(msg: String)

    public fun c(msg: String)

    public companion object {
        private val a = object : MockKAgentLogger {
            override fun a(ex: Throwable, msg: String) {
            }

            override fun b(msg: String) {
            }

            override fun c(msg: String) {
            }

            fun d(ex: Throwable, msg: String) {
            }

            fun e(msg: String) {
            }
        }

        // Returns the same empty implementation on every call.
        public fun a(): MockKAgentLogger = a
    }
}
