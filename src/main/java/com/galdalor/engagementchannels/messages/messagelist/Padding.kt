/*
 * Names two padding edges, top and bottom.
 */
package com.galdalor.engagementchannels.messages.messagelist

enum class Padding {
    TOP,
    BOTTOM,
}
