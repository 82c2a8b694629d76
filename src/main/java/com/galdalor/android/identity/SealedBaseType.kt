package com.galdalor.android.identity

/**
 * Base type of a closed set of data types.
 */
sealed class BaseDataType
