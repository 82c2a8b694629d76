package com.galdalor.android.identity.journey.self_enrollment

import com.galdalor.android.identity.CompletionCallback3
import com.galdalor.android.identity.Disposable
import com.galdalor.android.identity.MainScreenViewModel
import com.galdalor.android.identity.PayloadSerializer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the self-enrollment journey's welcome screen (the configuration's older main screen) looks up in Koin beside
 * the host's configuration: its view model, whose buttons leave the journey through the host's routes
 * ([existingAccountRouter] for an existing account, [newEnrollmentRouter] for a new enrollment), tracked by the app's
 * tracker where it has one. The app that shows the journey gives those routes and loads it.
 */
fun selfEnrollmentJourneyModule(existingAccountRouter: CompletionCallback3, newEnrollmentRouter: Disposable): Module =
    module(override = true) {
        viewModel { MainScreenViewModel(existingAccountRouter, newEnrollmentRouter, getOrNull<PayloadSerializer>()) }
    }
