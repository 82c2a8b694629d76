/*
 * Sealed set of button arrangements: a column, a row, or a grid of rows, each empty by default.
 */
package com.galdalor.android.identity

sealed class ButtonLayout {

    data class Column(val buttons: List<ButtonSettings> = listOf()) : ButtonLayout()

    data class Row(val buttons: List<ButtonSettings> = listOf()) : ButtonLayout()

    data class Grid(val buttons: List<List<ButtonSettings>> = listOf()) : ButtonLayout()
}
