/*
 * Hosts an out-of-band authentication session screen by rendering the session authenticator's UI
 * into this fragment. onCreate fetches the session authenticator from the identity auth client and
 * builds the renderer, so both exist before onCreateView inflates the binding and calls
 * startRendering. startRendering asks the auth client for the renderable registered under the
 * authenticator's class name, starts it in rootContainer, then gives the brand logo to the
 * authenticator's view. The fragment lifecycle callbacks pass pause, resume, stop and destroy on
 * to the same renderer.
 */
package com.zaldedor.mobile.ooba.screens.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.ooba.R
import com.zaldedor.mobile.ooba.view.session.OutOfBandSessionView
import com.galdalor.android.Backbase
import com.zaldedor.mobile.ooba.databinding.OutOfBandSessionScreenBinding
import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManager
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticator
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionView
import com.galdalor.android.rendering.BBRenderer
import org.koin.android.ext.android.inject

/**
 * Fragment containing the UI for out-of-band authentication session.
 */
internal class OutOfBandSessionScreen : Fragment(R.layout.out_of_band_session_view) {

    /**
     * Provides the brand whose logo resource startRendering resolves against the fragment context.
     */
    private val settingsProvider by inject<BrandStorage>()

    private val localizer by inject<OutOfBandAuthManager>()

    /**
     * Read from the platform singleton on every access; the cast throws if the registered auth
     * client is not a BBIdentityAuthClient.
     */
    private val authClient get() = Backbase.requireInstance().authClient as BBIdentityAuthClient

    private var authenticator: BBOutOfBandAuthSessionAuthenticator<BBOutOfBandAuthSessionView<*>>? = null

    private lateinit var binding: OutOfBandSessionScreenBinding

    private lateinit var bbRenderer: BBRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // error() throws IllegalStateException, so the fragment cannot be created without a
        // registered session authenticator.
        authenticator = authClient.outOfBandAuthSessionAuthenticator
            ?: error("BBOutOfBandAuthSessionAuthenticator should not be null & registered with auth client.")
        // Created here rather than in onCreateView so it exists before startRendering and the
        // lifecycle forwarders use it.
        bbRenderer = BBRenderer(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OutOfBandSessionScreenBinding.inflate(inflater, container, false)

        // binding must be assigned before this call because rendering targets binding.rootContainer.
        startRendering()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bbRenderer.destroy()
    }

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

    private fun startRendering() {
        // The renderable is looked up by the authenticator's fully qualified class name; if none
        // is returned nothing is rendered, but the logo step below still runs.
        authClient.getAuthenticatorRenderable(BBOutOfBandAuthSessionAuthenticator::class.qualifiedName!!)?.let {
            bbRenderer.start(it, binding.rootContainer)
        }

        authenticator?.view?.let {
            (it as? OutOfBandSessionView)?.apply {
                // The logo is set only when the authenticator's view is an OutOfBandSessionView;
                // other view types are left unchanged.
                setLogo(settingsProvider.brand.property.logoResource().resolve(requireContext()))
            }
        }
    }
}
