package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier

/**
 * The qualifier of one journey instance's definitions: IdentityKoinModule qualifies them by the
 * instance id (the launch args) itself.
 */
fun journeyInstanceQualifier(instanceId: AccountDetailsState): Qualifier = instanceId
