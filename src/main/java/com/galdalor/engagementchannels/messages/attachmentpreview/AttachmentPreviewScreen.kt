/*
 * Shows one message attachment full screen, reading its AttachmentPreviewScreenArgs from the
 * fragment arguments. onViewCreated binds the views, sets up the toolbar and then observes the
 * LiveData from the shared AttachmentViewModel. Each AttachmentPreviewState shows exactly one of
 * these: the progress bar, the PDF viewer, the image, or the unsupported-format layout. The Error
 * state shows the state view instead. The share menu is only inflated once content, or the
 * unsupported-format layout, is on screen. Dependencies and arguments are lazy and resolved on
 * first use. The lateinit views must be bound before loading starts, because the observer writes
 * to them.
 */
package com.galdalor.engagementchannels.messages.attachmentpreview

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AttachmentPreviewScreenArgs
import com.galdalor.android.identity.AttachmentPreviewState
import com.galdalor.android.identity.AttachmentViewModel
import com.galdalor.android.identity.FileFormatNotSupportedConfiguration
import com.galdalor.android.identity.hide
import com.galdalor.android.identity.showError
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.galdalor.engagementchannels.messages.R
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.android.ext.android.inject

class AttachmentPreviewScreen : Fragment(R.layout.attachment_preview_screen) {

    companion object {
        /**
         * Name of this class.
         */
        private const val TAG = "AttachmentPreviewScreen"

        /**
         * Key of the screen arguments in the fragment's arguments.
         */
        const val EXTRA_KEY: String = "messages_journey_attachment_preview_screen_extra_key"

        /**
         * Construct fragment args.
         */
        @JvmStatic
        fun createArguments(args: AttachmentPreviewScreenArgs): Bundle {
            val bundle = Bundle()
            // Stored under EXTRA_KEY, which is the same key attachmentArgs reads back, so the
            // bundle built here is what this screen expects.
            bundle.putParcelable(EXTRA_KEY, args)
            return bundle
        }
    }

    // Lazy loads
    private val messagesDependencies: Lazy<MessagesConfiguration> = inject()
    /**
     * Derived from the injected MessagesConfiguration, so reading it also resolves that injection.
     */
    private val fileFormatPresenter: Lazy<FileFormatNotSupportedConfiguration> =
        lazy { messagesDependencies.value.fileFormatNotSupported }
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so this screen shares the
     * instance with other fragments in that activity.
     */
    private val attachmentLoader: Lazy<AttachmentViewModel> = sharedViewModel()
    /**
     * requireArguments throws if the fragment has no arguments, and requireNotNull throws if
     * EXTRA_KEY is absent. setupToolbar is the first reader.
     */
    private val attachmentArgs: Lazy<AttachmentPreviewScreenArgs> =
        lazy { requireNotNull(requireArguments().getParcelable<AttachmentPreviewScreenArgs>(EXTRA_KEY)) }

    // View references
    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: ProgressBar
    private lateinit var pdfViewer: PdfViewer
    private lateinit var imageAttachmentView: ImageView
    private lateinit var fileFormatLayout: ConstraintLayout
    private lateinit var fileFormatNotSupportedImageView: ImageView
    private lateinit var fileFormatTitleView: MaterialTextView
    private lateinit var fileFormatNotSupportedSubtitleTextView: MaterialTextView
    private lateinit var stateView: StateView

    /**
     * Used to setup the [Toolbar] on this screen.
     */
    private fun setupToolbar(): Toolbar {
        // The title is the attachment name, and the close icon pops the navigation back stack, the
        // same as the back press handler in onCreate.
        return toolbar.apply {
            title = attachmentArgs.value.attachment.name
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener { findNavController().popBackStack() }
            navigationContentDescription =
                requireContext().getString(R.string.messages_close_button_content_description)
        }
    }

    /**
     * Inflates the share menu of the [Toolbar].
     */
    private fun setupMenu(): Toolbar {
        // Called from each content-state branch in loadAttachment, so the share action only
        // appears once something is displayed.
        return toolbar.apply {
            inflateMenu(R.menu.menu_attachment_preview)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_attachment_preview_share -> {
                        shareAttachment()
                    }
                }

                // Returning true marks every menu click as handled, but only the share item does
                // anything.
                true
            }
        }
    }

    /**
     * Attempt to bind all views.
     */
    private fun bindViews(view: View) {
        // The !! makes a missing view id fail here, at bind time, rather than later inside the
        // observer.
        toolbar = view.findViewById(R.id.toolbar)!!
        progressBar = view.findViewById(R.id.progressBar)!!
        pdfViewer = view.findViewById(R.id.pdfViewer)!!
        imageAttachmentView = view.findViewById(R.id.imageAttachmentView)!!
        fileFormatLayout = view.findViewById(R.id.fileFormatNotSupportedLayout)!!
        fileFormatNotSupportedImageView = view.findViewById(R.id.fileFormatNotSupportedImageView)!!
        // The icon and subtitle come from the configuration and are set once. The title is set
        // later from the attachment name in the NotSupported branch.
        fileFormatNotSupportedImageView.setImageDrawable(fileFormatPresenter.value.icon.loadDrawable(requireContext()))
        fileFormatTitleView = view.findViewById(R.id.fileFormatNotSupportedTitleTextView)!!
        fileFormatNotSupportedSubtitleTextView = view.findViewById(R.id.fileFormatNotSupportedSubtitleTextView)!!
        fileFormatNotSupportedSubtitleTextView.text = fileFormatPresenter.value.subtitle.resolve(requireContext())
        // Hidden until an Error state calls showError on it.
        stateView = view.findViewById<StateView>(R.id.state_view)!!.apply { hide() }
    }

    /**
     * Share attachment.
     */
    private fun shareAttachment() {
        val attachment = attachmentArgs.value.attachment

        // saveAttachment writes the attachment into the external cache directory and returns that
        // file. The authority is the package name plus ".provider" and must match a FileProvider
        // registered for the app.
        val contentUri = FileProvider.getUriForFile(requireContext(),
            requireContext().packageName + ".provider",
            attachmentLoader.value.saveAttachment(attachment, requireContext().externalCacheDir),
        )

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        // The MIME type is whatever the content resolver reports for the provider URI.
        shareIntent.type = requireContext().contentResolver.getType(contentUri)
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        val chooserIntent = Intent.createChooser(shareIntent, "")
        // Read permission is also granted explicitly to every package whose activity resolves the
        // chooser, not only through the flag on the inner intent.
        val resInfoList = requireContext().packageManager.queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY)

        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(chooserIntent)
    }

    /**
     * Attempt to load the attachment.
     */
    private fun loadAttachment() {
        // Each call starts a new observation. The Error branch retries by calling this method
        // again through the state view.
        attachmentLoader
            .value
            .loadAttachment(attachmentArgs.value.attachment, requireContext().externalCacheDir)
            .observe(viewLifecycleOwner) { state ->
                // Show the view matching the loading state of the attachment
                progressBar.isVisible = state is AttachmentPreviewState.Loading
                pdfViewer.isVisible = state is AttachmentPreviewState.Pdf
                imageAttachmentView.isVisible = state is AttachmentPreviewState.Image
                fileFormatLayout.isVisible = state is AttachmentPreviewState.NotSupported
                // The state view stays visible only for Error. Loading and any other state fall to
                // the else branch and only change visibility.
                if (state !is AttachmentPreviewState.Error) stateView.hide()
                when (state) {
                    is AttachmentPreviewState.Pdf -> {
                        // loadFile throws for an empty file, or for a file PdfRenderer cannot
                        // open.
                        pdfViewer.loadFile(state.file)
                        setupMenu()
                    }
                    is AttachmentPreviewState.Image -> {
                        imageAttachmentView.setImageBitmap(state.bitmap)
                        setupMenu()
                    }
                    is AttachmentPreviewState.NotSupported -> {
                        fileFormatTitleView.text = attachmentArgs.value.attachment.name
                        setupMenu()
                    }
                    is AttachmentPreviewState.Error -> {
                        stateView.showError(messagesDependencies.value) { loadAttachment() }
                    }
                    else -> Unit
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle the back press event.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede the other two calls, because both touch lateinit views.
        bindViews(view)
        setupToolbar()
        loadAttachment()
    }
}
