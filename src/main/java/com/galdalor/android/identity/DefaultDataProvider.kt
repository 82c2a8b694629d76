package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider

/**
 * The data provider a generated client uses when none is passed: requests go over the network.
 */
public open class DefaultDataProvider(context: Context) : NetworkDBSDataProvider(context)
