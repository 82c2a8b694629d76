package com.galdalor.android.identity

import java.io.Serializable

data class Position(
    val line: Int,
    val column: Int,
) : Serializable {

    companion object {
        /**
         * Constant used to indicate that the position is not known.
         */
        val noPosition: Position = Position(-1, -1)
    }
}
