package com.galdalor.android.identity.journey.userprofile.email.edit

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get

/** The user profile journey's configuration, shared by its screens, as the host registers it. */
internal inline fun <reified T : Any> Fragment.scopedSharedViewModel(): Lazy<T> = lazy { get<T>() }

/** The screen's own configuration, as the journey's module (userProfileJourneyModule) takes it from the host's configuration. */
internal inline fun <reified T : Any> Fragment.configuration(): Lazy<T> = lazy { get<T>() }
