package com.zaldedor.mobile.card_registration.ui.card_registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import com.zaldedor.mobile.card_registration.JourneyNavigator
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationViewModel.CardRegistrationState
import com.zaldedor.mobile.common.ui.MessageHandler
import com.galdalor.android.identity.au2
import com.galdalor.android.identity.bu2
import com.galdalor.android.identity.cu2
import com.galdalor.android.identity.fu2
import com.galdalor.android.identity.gu2
import com.galdalor.android.identity.ibk
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge
import com.galdalor.android.identity.rs2
import com.galdalor.android.identity.t5k
import com.galdalor.android.identity.v9k
import com.galdalor.android.identity.zq2
import com.galdalor.android.identity.zs2
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Card registration form with three input fields, one button that either registers or validates,
 * and a dialog for each failure state.
 */
internal class CardRegistrationScreen : zs2<CardRegistrationState, CardRegistrationViewModel, fu2>(R.layout.card_registration_screen) {

    private val navigator: JourneyNavigator by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Resolved on first access without synchronisation; every use here is inside lifecycle or view
     * callbacks.
     */
    private val stringsHolder: gu2 by lazy(LazyThreadSafetyMode.NONE) { get<rs2>().a() }

    private fun hideLoading() {
        X().b.setLoading(false)
    }

    private fun showErrors(errors: List<zq2>) {
        val (title, message) = errors.buildErrorMessage()

        MessageHandler.showDialog(
            X().root,
            title.b(requireContext()),
            message.b(requireContext()),
        )
    }

    override fun c0(bundle: Bundle?) {
        // add text watchers to the fields with the extended functionality
        X().d.addTextChangedListener(au2(this))
        X().g.addTextChangedListener(bu2(this))
        X().e.addTextChangedListener(cu2(this))

        listOf(
            X().d,
            X().g,
            X().e
        ).forEach { field ->
            field.setOnFocusChangeListener { _, _ ->
                if (field.hasFocus()) {
                    v9k.a(field)
                }
            }
        }

        X().b.apply {
            setText(stringsHolder.a().b(context))
            setOnClickListener {
                // W() picks the action: register when true, validate otherwise. v9k.h runs after
                // either.
                if (W()) {
                    b0().onRegisterClicked()
                } else {
                    b0().onValidateClicked()
                }

                v9k.h(this)
            }
        }

        // Resize the window for the soft keyboard so fields and button stay reachable; skipped
        // when no activity is attached.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // setup the view with the configured texts
        requireContext().let { context ->
            X().j.text = stringsHolder.F().b(context)
            X().i.text = stringsHolder.z().b(context)
            X().c.text = stringsHolder.i().b(context)
            X().h.text = stringsHolder.h().b(context)
            X().f.text = stringsHolder.j().b(context)
            X().b.setText(stringsHolder.a().b(context))
        }

        b0().onCancelClicked()
    }

    override fun g0(event: Any) {
        // Unchecked cast: an event that is not an RegistrationChallenge throws ClassCastException.
        onNavigation(event as RegistrationChallenge)
    }

    override fun h0(event: Any, context: Context) {
        // Unchecked cast: an event that is not a CardRegistrationState throws ClassCastException.
        renderState(event as CardRegistrationState, context)
    }

    fun onNavigation(navigation: RegistrationChallenge) {
        navigator.navigateToChallenge(navigation)
    }

    fun renderState(state: CardRegistrationState, context: Context) {
        // Initial is the only state that shows loading; every other state clears it before showing
        // anything.
        when (state) {
            is CardRegistrationState.Idle -> hideLoading()
            is CardRegistrationState.Initial -> X().b.setLoading(true)
            is CardRegistrationState.Conflict -> {
                hideLoading()

                MessageHandler.showDialog(
                    X().root,
                    stringsHolder.r().b(requireContext()),
                    stringsHolder.q().b(requireContext()),
                )
            }

            is CardRegistrationState.InvalidData -> {
                hideLoading()

                MessageHandler.showDialog(
                    X().root,
                    stringsHolder.u().b(requireContext()),
                    stringsHolder.t().b(requireContext()),
                    stringsHolder.s().b(requireContext()),
                )
            }


            is CardRegistrationState.FormValidationFailed -> {
                hideLoading()
                showErrors(state.errors)
            }

            is CardRegistrationState.OtpMaxAttemptsExceeded -> {
                hideLoading()

                // isCancelable is false here and in the next two dialogs; each action reports back
                // to the view model.
                MessageHandler.showDialog(
                    X().root,
                    stringsHolder.m().b(requireContext()),
                    stringsHolder.l().b(requireContext()),
                    stringsHolder.k().b(requireContext()),
                    isCancelable = false,
                    primaryCallback = {
                        b0().onExceededMaxAttemptsErrorActionClicked()
                    }
                )
            }

            is CardRegistrationState.UserDisabled -> {
                hideLoading()

                MessageHandler.showDialog(
                    X().root,
                    stringsHolder.E().b(requireContext()),
                    stringsHolder.D().b(requireContext()),
                    stringsHolder.C().b(requireContext()),
                    isCancelable = false,
                    primaryCallback = {
                        b0().onDisabledUserErrorActionClicked()
                    }
                )
            }

            is CardRegistrationState.UserTemporarilyDisabled -> {
                hideLoading()

                MessageHandler.showDialog(
                    X().root,
                    stringsHolder.p().b(requireContext()),
                    stringsHolder.o().b(requireContext()),
                    stringsHolder.n().b(requireContext()),
                    isCancelable = false,
                    primaryCallback = {
                        b0().onTemporarilyDisabledUserErrorActionClicked()
                    }
                )
            }

            is CardRegistrationState.Suspended -> {
                hideLoading()

                // Unlike the other non-cancelable dialogs, this one has only two texts and reports
                // through quaternaryCallback.
                MessageHandler.showDialog(
                    X().root,
                    stringsHolder.B().b(requireContext()),
                    stringsHolder.A().b(requireContext()),
                    isCancelable = false,
                    quaternaryCallback = {
                        b0().onSuspendedUserErrorActionClicked()
                    }
                )
            }

            is CardRegistrationState.UnknownError -> {
                hideLoading()

                MessageHandler.showDialog(
                    X().root,
                    stringsHolder.H().b(requireContext()),
                    stringsHolder.G().b(requireContext())
                )
            }
        }
    }

    private fun clearField(editText: AppCompatEditText) {
        t5k.x(editText)
    }

    /**
     * With several errors, every error's fields are cleared and one combined text is chosen: the
     * missing-fields pair if any error is zq2.d, otherwise a general pair. An empty list falls to
     * the else branch, where this[0] throws IndexOutOfBoundsException.
     */
    private fun List<zq2>.buildErrorMessage(): Pair<DeferredText, DeferredText> {
        when {
            this.size > 1 -> {
                var hasMissingFields = false
                this.forEach { error ->
                    error.apply { clearErrorFields() }
                    if (error is zq2.d) {
                        hasMissingFields = true
                    }
                }

                return if (hasMissingFields) {
                    (stringsHolder.y() to stringsHolder.x())
                } else {
                    (stringsHolder.w() to stringsHolder.v())
                }
            }

            else -> {
                this[0].apply { clearErrorFields() }
                // No else branch: the when must cover every zq2 subtype, so a new subtype has to
                // be handled here.
                return when (this[0]) {
                    is zq2.d -> {
                        (stringsHolder.y() to stringsHolder.x())
                    }

                    is zq2.b -> {
                        (stringsHolder.e() to stringsHolder.d())
                    }

                    is zq2.c -> {
                        (stringsHolder.g() to stringsHolder.f())
                    }

                    is zq2.a -> {
                        (stringsHolder.c() to stringsHolder.b())
                    }
                }
            }
        }
    }

    /**
     * Fields cleared by error type: zq2.d clears each field its flags name, zq2.b and zq2.c clear
     * g, and zq2.a clears e.
     */
    private fun zq2.clearErrorFields() {
        when (this) {
            is zq2.d -> {
                // Flags f, g and h map to fields d, g and e; only flagged fields are cleared.
                if (this.d().f()) clearField(X().d)
                if (this.d().g()) clearField(X().g)
                if (this.d().h()) clearField(X().e)
            }

            is zq2.b -> {
                clearField(X().g)
            }

            is zq2.c -> {
                clearField(X().g)
            }

            is zq2.a -> {
                clearField(X().e)
            }
        }
    }

    override fun Z(): CardRegistrationViewModel =
        ibk.b(this, CardRegistrationViewModel::class, null, null)

    override fun Y(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): fu2 =
        fu2.d(inflater, container, false)

    /**
     * Koin resolves the view model's three constructor arguments from whatever modules are loaded.
     */
    override fun a0(): List<Module> = listOf(module {
        viewModel<CardRegistrationViewModel> { CardRegistrationViewModel(get(), get(), get()) }
    })

}
