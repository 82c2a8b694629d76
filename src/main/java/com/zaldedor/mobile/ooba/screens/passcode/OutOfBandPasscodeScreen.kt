/*
 * Hosts the passcode authenticator inside a fragment. onCreate picks a passcode authenticator
 * registered with the SDK's auth client and creates the renderer. onCreateView then inflates the
 * binding, renders the authenticator into it, sets the brand logo and attaches a flow listener.
 * The pause, resume, stop and destroy-view callbacks are passed on to the renderer, and the
 * listener is cleared when the view is destroyed. When the authenticator reports cancellation, the
 * fragment opens the blocked screen and pops the back stack down to the session screen.
 */
package com.zaldedor.mobile.ooba.screens.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.ooba.R
import com.zaldedor.mobile.ooba.view.passcode.PasscodeAuthenticatorView
import com.galdalor.android.Backbase
import com.galdalor.android.identity.BBLeanAuthRenderable
import com.galdalor.android.identity.OutOfBandPasscodeScreenBinding
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.rendering.BBRenderer

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get

/**
 * [Fragment] that shows the Passcode Authenticator.
 */
class OutOfBandPasscodeScreen : Fragment(R.layout.out_of_band_passcode_screen) {

    /**
     * Set in onCreate, so it can be read in onCreateView and onDestroyView; if no passcode
     * authenticator is registered, onCreate throws before this would be used.
     */
    private lateinit var authenticator: BBPasscodeAuthenticator<PasscodeAuthenticatorView>
    private lateinit var bbRenderer: BBRenderer
    private lateinit var binding: OutOfBandPasscodeScreenBinding
    private val viewModel: BrandStorage by lazy(LazyThreadSafetyMode.NONE) { get() }

    /**
     * A getter, so the SDK instance is looked up again on each access; the cast throws
     * ClassCastException if the auth client is of another type.
     */
    private val authClient
        get() = Backbase.requireInstance().authClient as BBIdentityAuthClient

    /**
     * Begin the rendering of the frontend components by the [bbRenderer].
     */
    private fun startAuthenticatorRenderer() {
        // The renderable is looked up by the authenticator class's fully qualified name; if none
        // is found, rendering is skipped, but the icon step below still runs.
        val authenticatorRenderable: BBLeanAuthRenderable? =
            authClient.getAuthenticatorRenderable(
                BBPasscodeAuthenticator::class.qualifiedName!!
            )

        if (authenticatorRenderable != null) {
            bbRenderer.start(
                authenticatorRenderable,
                binding.layoutRoot
            )
        }

        // Uses the safe call, so nothing is set while the authenticator has no view; the logo
        // comes from the brand held in BrandStorage.
        authenticator.view?.apply {
            // Set the Brand icon
            setIconDrawable(
                viewModel
                    .brand
                    .property
                    .logoResource()
                    .resolve(requireContext())
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetching available BBPasscodeAuthenticator to be rendered.
        authClient.fidoAuthenticators
            .filterIsInstance<BBPasscodeAuthenticator<PasscodeAuthenticatorView>>()
            .firstOrNull()
            ?.let {
                // `let` returns Unit here, so the elvis error fires only when no authenticator
                // matched. Generic arguments are erased, so the type check matches any
                // BBPasscodeAuthenticator.
                authenticator = it
            }
            ?: error("BBPasscodeAuthenticator should not be null & registered with auth client.")

        // Created with the fragment, not the view; onCreateView needs it to exist already.
        bbRenderer = BBRenderer(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            OutOfBandPasscodeScreenBinding.inflate(inflater, container, false)

        // Must run after the binding is inflated, because the renderer draws into
        // binding.layoutRoot.
        startAuthenticatorRenderer()

        // Set listener to handle the blocked flow for PasscodeAuthenticator
        authenticator.view?.apply {
            // Paired with the reset in onDestroyView, so the authenticator view holds this
            // listener only while this fragment has a view.
            listener = authenticatorListener
        }

        return binding.layoutRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clear listener for PasscodeAuthenticator
        authenticator.view?.apply {
            listener = null
        }

        // Destroy the BBRenderer
        bbRenderer.destroy()
    }

    /**
     * onPause, onResume and onStop forward each lifecycle step to the renderer.
     */
    override fun onPause() {
        super.onPause()
        bbRenderer.pause()
    }

    override fun onResume() {
        super.onResume()
        bbRenderer.resume()
    }

    override fun onStop() {
        super.onStop()
        bbRenderer.stop()
    }

    private val authenticatorListener: PasscodeAuthenticatorView.PasscodeFlowListener =
        object : PasscodeAuthenticatorView.PasscodeFlowListener {
            // Called by the passcode view as its blocked signal. popUpTo with inclusive false
            // removes everything above the session screen, this screen included, before pushing
            // the blocked screen. Back navigation from there returns to the session screen.
            override fun onCancelled() {
                // Navigate to the blocked screen, keeping the session screen on the back stack
                findNavController().navigate(
                    R.id.ooba_blockedScreen,
                    null,
                    navOptions { popUpTo(R.id.ooba_sessionScreen) { inclusive = false } }
                )
            }
        }
}
