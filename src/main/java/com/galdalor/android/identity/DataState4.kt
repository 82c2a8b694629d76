package com.galdalor.android.identity

/**
 * A use case result that carries its loaded [data] (a page of accounts, an arrangement, ...).
 */
data class DataState4<out T>(val data: T)
