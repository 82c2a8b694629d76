/*
 * Each suspend invocation returns a new ChannelSource constructed with -2.
 */
package com.galdalor.android.identity

class ChannelSourceSuspend {
    suspend operator fun invoke(): ChannelSource = ChannelSource(-2)
}
