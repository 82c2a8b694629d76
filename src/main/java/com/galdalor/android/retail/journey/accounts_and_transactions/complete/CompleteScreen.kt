/*
 * Shows a dialog whose image, title, message, button label and toolbar icon all come from the
 * completeScreen part of an injected configuration. Both the bottom button and the toolbar home
 * item dispatch the same exit args, built from this fragment. The navigator is injected first, and
 * it then serves as the qualifier for the configuration and the dispatcher. All three are resolved
 * lazily, on the first read of content in onViewCreated. The companion puts entry args into a
 * bundle, reads their text back, and exposes the screen key.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountFormatUtils
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.CompleteScreenConfiguration
import com.galdalor.android.identity.CompleteScreenExitArgs
import com.galdalor.android.identity.CompleteScreenExitArgsBuilder
import com.galdalor.android.identity.Dispatcher
import com.galdalor.android.identity.ParcelableText
import com.galdalor.android.identity.journeyInstanceQualifier
import com.galdalor.android.retail.journey.accounts_and_transactions.R

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

import org.koin.android.ext.android.inject

class CompleteScreen : DialogFragment() {

    /**
     * LazyThreadSafetyMode.NONE means no synchronisation, so first access should stay on one
     * thread; the two injections below depend on this value.
     */
    private val navigator: AccountDetailsState by inject(mode = LazyThreadSafetyMode.NONE)
    private val activityNavigator: AccountDetailsState by lazy { navigator }
    /**
     * Resolved with activityNavigator as qualifier, so reading it forces the navigator injection
     * first.
     */
    private val viewModel: AccountsAndTransactionsConfiguration by inject(qualifier = activityNavigator, mode = LazyThreadSafetyMode.NONE)
    private val dispatcher: Dispatcher by inject(qualifier = journeyInstanceQualifier(activityNavigator), mode = LazyThreadSafetyMode.NONE)
    /**
     * The fragment's tag; if the fragment was added without a tag, the first read throws
     * IllegalArgumentException.
     */
    private val screenKey: String by lazy { requireNotNull(tag) }
    /**
     * Cached after its first read in setupToolbar; every later binding reuses the same
     * configuration object.
     */
    private val content: CompleteScreenConfiguration by lazy { viewModel.completeScreen }

    /**
     * Assigned in onViewCreated; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ImageView
    private lateinit var title: MaterialTextView
    private lateinit var message: MaterialTextView
    private lateinit var bottomButton: MaterialButton

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_BackbaseRetailContactsJourney_Dialog
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.accounts_transactions_journey_complete_screen, container, false)
    }

    /**
     * The toolbar home item exits exactly like the bottom button; any other item falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setHasOptionsMenu so that the toolbar is registered with the activity before
        // menu callbacks such as home arrive.
        setupToolbar(view)
        setHasOptionsMenu(true)
        // The !! makes a layout missing any of these ids fail at once with a NullPointerException.
        imageView = view.findViewById(R.id.transactionsJourney_completeScreen_imageView)!!
        title = view.findViewById(R.id.transactionsJourney_completeScreen_title)!!
        message = view.findViewById(R.id.transactionsJourney_completeScreen_message)!!
        bottomButton = view.findViewById(R.id.transactionsJourney_completeScreen_bottomButton)!!
        imageView.setImageDrawable(content.image.loadDrawable(view.context))
        title.text = content.title.resolve(view.context)
        message.text = content.message.resolve(view.context)
        bindBottomButton()
    }

    private fun navigateBack(): Boolean {
        // A fresh builder is filled by CompleteScreenExitArgsBuilder bound to this fragment, then
        // built and dispatched; the true result is ignored by both callers.
        dispatcher.dispatch(CompleteScreenExitArgs.Builder().apply { CompleteScreenExitArgsBuilder(this@CompleteScreen).applyExitArgs(this) }.build())
        return true
    }

    private fun bindBottomButton() {
        with(bottomButton) {
            // Only called from onViewCreated, when the fragment is attached, so requireContext
            // does not throw here.
            text = content.bottomButtonText.resolve(requireContext())
            setOnClickListener { navigateBack() }
        }
    }

    private fun setupToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar)!!.apply {
            navigationIcon = content.navigationIcon.loadDrawable(context)
            navigationContentDescription = content.navigationContentDescription.resolve(context)
        }.also {
            // apply configures the toolbar, and also hands that same instance, with the possibly
            // null activity, to the shared setup helper.
            AccountFormatUtils.setupToolbar(activity, it)
        }
    }

    companion object ArgsFactory {
        /**
         * The key shared by bundle and resultKeyOf, so both must keep using this constant.
         */
        private const val EXTRA_COMPLETE_SCREEN_ARGS = "extra_complete_screen_args"

        @JvmStatic
        fun bundle(entryArgs: ParcelableText): Bundle {
            val bundle = Bundle()
            // The entry args are stored as a Parcelable under the single key, so resultKeyOf can
            // read back their text.
            bundle.putParcelable(EXTRA_COMPLETE_SCREEN_ARGS, entryArgs)
            return bundle
        }

        /** The result key that the entry args in [args] carry, if any. */
        @JvmStatic
        fun resultKeyOf(args: Bundle): String? = args.getParcelable<ParcelableText>(EXTRA_COMPLETE_SCREEN_ARGS)?.text

        /**
         * Reads the tag-based key, so it throws if the screen was added without a tag.
         */
        @JvmStatic
        fun getScreenKeyOf(screen: CompleteScreen): String = screen.screenKey
    }
}
