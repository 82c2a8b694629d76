/*
 * Shows a form for writing either a new conversation (topic, subject, body) or a reply to an
 * existing thread (body only), and lets the user attach files from a picker, the gallery or the
 * camera. Picked content is read into memory and handed to ComposeMessageViewModel, which holds
 * the attachment list and does the sending, draft loading and draft saving. The view model's
 * LiveData drive the UI: the topic dropdown, the attachment list, and the results of send, load
 * and save. Closing the screen, by the toolbar cross or by back, either leaves at once or first
 * saves the current fields as a draft.
 */
package com.galdalor.engagementchannels.messages.compose

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.input.TextInputView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.ActionResult
import com.galdalor.android.identity.ComposeMessageConfiguration
import com.galdalor.android.identity.ComposeMessageScreenArgs
import com.galdalor.android.identity.ConversationThread
import com.galdalor.android.identity.DraftInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.SettingsNavigator
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.goneAll
import com.galdalor.android.identity.hideKeyboard
import com.galdalor.android.identity.setTemplate
import com.galdalor.android.identity.loadErrorTemplate
import com.galdalor.android.identity.loadingTemplate
import com.galdalor.android.identity.showSnackbar
import com.galdalor.android.identity.visible
import com.galdalor.android.identity.visibleAll
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.galdalor.engagementchannels.messages.R
import com.galdalor.engagementchannels.messages.compose.ComposeMessageViewModel.Validation
import com.galdalor.engagementchannels.messages.compose.Attachment as ComposeAttachment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ComposeMessageScreen : Fragment(R.layout.compose_message_screen) {

    private lateinit var toolbar: Toolbar
    private lateinit var topicLabel: TextView
    private lateinit var topic: AutoCompleteTextView
    private lateinit var topicLayout: TextInputView
    private lateinit var conversationThreadTopic: TextView
    private lateinit var subjectLabel: TextView
    private lateinit var subjectLayout: TextInputView
    private lateinit var conversationThreadSubject: TextView
    private lateinit var messageLayout: TextInputView
    private lateinit var scrollView: NestedScrollView
    private lateinit var subject: TextInputEditText
    private lateinit var body: TextInputEditText
    private lateinit var messageLabel: TextView
    private lateinit var attachmentTextView: TextView
    private lateinit var attachmentsLayout: LinearLayout
    private lateinit var attachmentList: RecyclerView
    private lateinit var uploadErrorTextView: TextView
    private lateinit var stateView: StateView
    private lateinit var shimmers: ShimmerFrameLayout
    private lateinit var shimmersAttachmentsLayout: LinearLayout
    private lateinit var snackbarAnchor: Space

    private lateinit var bodyTextWatcher: TextWatcher

    private val viewModel: ComposeMessageViewModel by viewModel()
    /**
     * Read on first access from the bundle built by createArguments. requireArguments throws if
     * the fragment has no arguments, and requireNotNull throws if nothing is stored under
     * EXTRA_KEY.
     */
    private val args: ComposeMessageScreenArgs by lazy {
        requireNotNull(requireArguments().getParcelable<ComposeMessageScreenArgs>(EXTRA_KEY))
    }
    /**
     * Koin resolves this on first access. NONE means the lazy value is created without
     * synchronization.
     */
    private val messagesConfig: MessagesConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    private val strings: ComposeMessageConfiguration by lazy { messagesConfig.composeMessageConfiguration }
    private val drawable: Drawable? by lazy { messagesConfig.unknownFileFormatIcon.loadDrawable(requireContext()) }
    private val emptyError: CharSequence by lazy { strings.requiredFieldMessage.resolve(requireContext()) }
    private val tooLongError: CharSequence by lazy { strings.limitExceededMessage.resolve(requireContext()) }
    /**
     * The fragment itself is passed as a Koin parameter, so the navigator gets this screen when it
     * is built.
     */
    private val navigator: SettingsNavigator by inject(mode = LazyThreadSafetyMode.NONE) { parametersOf(this) }

    /**
     * Set by createImageFile just before the camera intent starts. It is read back in
     * onActivityResult to find the file the camera wrote.
     */
    private lateinit var currentPhotoPath: String

    /**
     * All view lookups must finish before setupToolbar and setupViews run, because both use these
     * lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)!!
        topicLabel = view.findViewById(R.id.topicLabel)!!
        topic = view.findViewById(R.id.topic)!!
        topicLayout = view.findViewById(R.id.topic_layout)!!
        conversationThreadTopic = view.findViewById(R.id.conversationThreadTopic)!!
        subjectLabel = view.findViewById(R.id.subjectLabel)!!
        subjectLayout = view.findViewById(R.id.subject_layout)!!
        conversationThreadSubject = view.findViewById(R.id.conversationThreadSubject)!!
        messageLayout = view.findViewById(R.id.messageLayout)!!
        scrollView = view.findViewById(R.id.scrollView)!!
        subject = view.findViewById(R.id.subject)!!
        body = view.findViewById(R.id.body)!!
        messageLabel = view.findViewById(R.id.messageLabel)!!
        attachmentTextView = view.findViewById(R.id.attachment_text_view)!!
        attachmentsLayout = view.findViewById(R.id.attachments_layout)!!
        attachmentList = view.findViewById(R.id.attachment_list)!!
        uploadErrorTextView = view.findViewById(R.id.upload_error_text_view)!!
        snackbarAnchor = view.findViewById(R.id.messagesJourney_snackbarAnchor)!!
        stateView = view.findViewById(R.id.state_view)!!
        // A reply and a new message each have their own skeleton layout. isReply reads args, so
        // the choice depends only on the launch arguments.
        shimmers = view.findViewById(if (isReply()) R.id.shimmersReply else R.id.shimmersCompose)!!
        shimmersAttachmentsLayout = shimmers.findViewById(R.id.attachmentsLayout)!!
        setupToolbar()
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle sends the system back press through
        // onCloseClicked, the same path as the toolbar cross. So back also saves a draft or skips
        // saving by the same rules.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCloseClicked()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The file and gallery pickers return the chosen content URI in the intent data. A null
        // intent or null data adds nothing.
        if (requestCode == REQUEST_SELECT_FILE || requestCode == REQUEST_SELECT_PICTURE) {
            intent?.data?.let { handleSelectedUri(it, requestCode) }
        } else if (requestCode == REQUEST_TAKE_PICTURE) {
            // The camera returns no URI here. It rebuilds one from the stored path with the same
            // provider authority openCamera used, so the content can be read like any other picked
            // URI.
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", File(currentPhotoPath))
            handleSelectedUri(uri, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // REQUEST_TAKE_PICTURE is also the permission request code. A grant calls openCamera
            // again, which now passes the permission check, while a denial or an empty result does
            // nothing.
            REQUEST_TAKE_PICTURE -> if ((grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED)) openCamera()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher is only assigned in setupViews. The guard avoids touching an uninitialized
        // lateinit when the view is destroyed before that point.
        if (::bodyTextWatcher.isInitialized) {
            body.removeTextChangedListener(bodyTextWatcher)
        }
    }

    private fun setupToolbar() {
        // Same test as isReply: a thread, or a draft that already belongs to a conversation, gets
        // the reply title.
        val title = if (getArgsThread() != null || getArgsDraft()?.conversationId != null) strings.replyTitle else strings.title
        toolbar.title = title.resolve(requireContext())
        toolbar.navigationContentDescription = requireContext().getString(R.string.messages_close_button_content_description)
        toolbar.setNavigationIcon(R.drawable.ic_close_cross)
        toolbar.setNavigationOnClickListener { onCloseClicked() }
        // Clearing first keeps a second onViewCreated from stacking another copy of the menu
        // items.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_messages_compose)
        toolbar.setOnMenuItemClickListener(::onMenuItemSelected)
        // Attach and send stay hidden until showLoadedContent. That way nothing can be sent while
        // a draft is still loading or has failed to load.
        toolbar.menu.findItem(R.id.menu_messages_attach_file).isVisible = false
        toolbar.menu.findItem(R.id.menu_messages_send).isVisible = false
        strings.toolbarColor?.let {
            toolbar.setBackgroundColor(it.resolveColor(toolbar.context))
        }
        strings.colorOnToolbar?.let {
            toolbar.setTitleTextColor(it.resolveColor(toolbar.context))
        }
    }

    private fun setupViews() {
        messageLayout.setCounterMaxLength(strings.bodyMaxCount)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Gives live feedback. With bodyMaxCount 500, typing the 501st character shows the
                // too-long error, and deleting back to 500 clears it. Any edit also clears an
                // error set earlier by validateForm.
                messageLayout.error = if ((s?.length ?: 0) > strings.bodyMaxCount) tooLongError else null
            }
        }
        body.addTextChangedListener(watcher)
        // Kept so onDestroyView can remove this exact listener.
        bodyTextWatcher = watcher

        messageLabel.text = strings.bodyLabel.resolve(requireContext())
        attachmentTextView.text = strings.attachmentLabel.resolve(requireContext())
        uploadErrorTextView.text = strings.uploadErrorText.resolve(requireContext())
        topicLabel.text = strings.topicLabel.resolve(requireContext())
        subjectLabel.text = strings.subjectLabel.resolve(requireContext())

        hideShimmers(shimmers)
        scrollView.gone()

        // Each emission replaces the adapter with one built from the new list. A null or empty
        // list hides the list view.
        viewModel.attachments.observe(viewLifecycleOwner) { attachments ->
            attachmentList.visibility = if (attachments.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Each attached file with its upload state; its delete icon removes it, its retry icon uploads it again.
            attachmentList.adapter = AttachmentAdapter(attachments.orEmpty(), messagesConfig, ::removeAttachment, viewModel::retryUpload)
        }
        // A draft must load before the form shows: the skeleton's attachment row appears only if
        // the draft has attachments, and showLoadedContent waits for the load result. Without a
        // draft the form is shown at once.
        args.draftInfo?.also {
            shimmersAttachmentsLayout.visibility = if (it.hasAttachments) View.VISIBLE else View.GONE
            observeAttachments(it)
        } ?: showLoadedContent()
        // Each emission feeds the topic dropdown with the names from viewState data.
        viewModel.viewState.observe(viewLifecycleOwner) { topics ->
            topic.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, topics.data.map { it.name }))
        }

        // Tapping the topic field's error icon reloads, the same call made once when the view is
        // set up.
        topicLayout.setErrorIconOnClickListener { viewModel.loadMessages() }
        viewModel.loadMessages()
    }

    private fun scrollToBottom(): Boolean {
        return scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun scrollToTop(): Boolean {
        return scrollView.fullScroll(View.FOCUS_UP)
    }

    private fun observeAttachments(draftInfo: DraftInfo) {
        viewModel.loadDraft(draftInfo).observe(viewLifecycleOwner) {
            if (it is ActionResult.Success) showLoadedContent() else if (it is ActionResult.Failure) showLoadErrorState()
        }
    }

    private fun addAttachment(attachment: ComposeAttachment) {
        viewModel.addAttachment(attachment)
    }

    private fun removeAttachment(attachment: ComposeAttachment) {
        viewModel.removeAttachment(attachment)
    }

    /**
     * Every item id, known or not, returns true, so the toolbar treats each click as handled.
     */
    private fun onMenuItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_messages_attach_file -> showAttachmentSheet().let { true }
        R.id.menu_messages_send -> onSendClicked().let { true }
        else -> true
    }

    @SuppressLint("InflateParams")
    private fun showAttachmentSheet() {
        val dialogView = layoutInflater.inflate(R.layout.messages_attach_file_bottom_sheet, null)
        val selectFileText = dialogView.findViewById<MaterialTextView>(R.id.select_file_text)!!
        val selectPictureText = dialogView.findViewById<MaterialTextView>(R.id.select_picture_text)!!
        val takePictureText = dialogView.findViewById<MaterialTextView>(R.id.take_picture_text)!!
        val dialog = BottomSheetDialog(requireActivity(), R.style.RoundedBottomSheetDialog)

        selectFileText.text = strings.selectFileText.resolve(requireContext())
        selectPictureText.text = strings.selectPictureText.resolve(requireContext())
        takePictureText.text = strings.takePictureText.resolve(requireContext())

        // Each option starts its flow and then dismisses the sheet.
        selectFileText.setOnClickListener {
            openFilePicker()
            dialog.dismiss()
        }
        selectPictureText.setOnClickListener {
            openImagePicker()
            dialog.dismiss()
        }
        takePictureText.setOnClickListener {
            openCamera()
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }

    private fun openFilePicker() {
        val intent = Intent().apply {
            // The wildcard type lets EXTRA_MIME_TYPES choose which types the picker offers, from
            // the configured attachmentMimeTypes.
            type = "*/*"
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_MIME_TYPES, strings.attachmentMimeTypes)
        }
        startActivityForResult(Intent.createChooser(intent, ""), REQUEST_SELECT_FILE)
    }

    private fun openImagePicker() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        startActivityForResult(Intent.createChooser(intent, ""), REQUEST_SELECT_PICTURE)
    }

    /**
     * Three cases: without permission it asks for it and returns. With permission but no app able
     * to capture, nothing happens. Otherwise it creates a target file and starts the camera
     * writing into it.
     */
    private fun openCamera() {
        if (hasCameraPermission()) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                } catch (error: IOException) {
                    // If the image file cannot be made, this dialog is shown and photoFile stays
                    // null, so the camera is not started.
                    showDiscardDialog()
                }
                if (photoFile != null) {
                    // The camera app writes through this content URI. The authority must match the
                    // one rebuilt in onActivityResult.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".provider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PICTURE)
                }
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_TAKE_PICTURE)
        }
    }

    private fun createImageFile(): File {
        // The name comes from the time to the second, as in yyyyMMdd_HHmmss.jpg. The path is
        // recorded for the later result.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = requireContext().externalCacheDir
        return File(storageDir, "$timeStamp.jpg").apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Queries the display name and size, checks the size limit, then reads the whole content into
     * a byte array. The result becomes an attachment with a fresh random UUID as its id.
     */
    private fun handleSelectedUri(uri: Uri, requestCode: Int) {
        val contentResolver = requireContext().contentResolver
        val cursor = contentResolver.query(uri, null, null, null, null)
        // If the query gives no cursor, the size falls back to 0L. The size check still runs on
        // that value.
        val (fileName, fileSize) = cursor?.use {
            val nameIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            val name: String = it.getString(nameIndex)
            val size: Long = it.getLong(sizeIndex)
            it.close()
            name to size
        } ?: ("" to 0L)
        // The MIME type is stored as the attachment description and picks the image or file
        // wording in the size-limit message.
        val fileType: String? = contentResolver.getType(uri)

        // The size is checked before any bytes are read, so content over the limit is never loaded
        // into memory.
        if (viewModel.isWithinSizeLimit(fileSize)) {
            var inputStream: InputStream? = null
            try {
                inputStream = contentResolver.openInputStream(uri)
                val fileContents: ByteArray? = inputStream?.readBytes()
                if (fileContents != null) {
                    addAttachment(
                        ComposeAttachment(
                            data = fileContents,
                            filename = fileName,
                            description = fileType,
                            id = UUID.randomUUID().toString()
                        )
                    )
                }
            } catch (exception: FileNotFoundException) {
                // A missing stream shows the upload error snackbar for the picker flows but stays
                // silent for a camera result.
                if (requestCode != REQUEST_TAKE_PICTURE) {
                    showSnackbar(strings.uploadErrorText.resolve(requireContext()))
                }
            } finally {
                // A failure while closing the stream is ignored
                try {
                    inputStream?.close()
                } catch (exception: IOException) {
                }
            }
        } else {
            // Types starting with "image" are called an image in the message, and anything else,
            // including an unknown type, a file. The configured max size fills the other
            // placeholder.
            val attachmentType = if (fileType?.startsWith("image") == true) {
                resources.getString(R.string.messages_compose_selected_image)
            } else {
                resources.getString(R.string.messages_compose_selected_file)
            }
            showSnackbar(
                strings.attachmentSizeLimitExceededSnackbarMessage
                    .format(requireContext(), attachmentType, strings.attachmentMaxFileSize)
            )
        }
    }

    /**
     * With a thread the body is sent as a reply; otherwise a new conversation is created from
     * topic, subject and body. The draft info goes along in both cases, and the screen navigates
     * away once the send succeeds; a refused send shows the send failed dialog.
     */
    private fun onSendClicked() {
        // Nothing is sent unless every check in validateForm passes. On failure that method has
        // already shown the error.
        if (validateForm()) {
            val sendItem = toolbar.menu.findItem(R.id.menu_messages_send)
            val actionView = sendItem.actionView
            // Send is disabled, both the menu item and any action view, while the request runs. It
            // is enabled again only on failure, because success leaves the screen.
            sendItem.isEnabled = false
            actionView?.isEnabled = false
            (getArgsThread()
                ?.let { viewModel.sendMessage(it, body.text.toString(), args.draftInfo) }
                ?: viewModel.createConversation(topic.text.toString(), subject.text.toString(), body.text.toString(), args.draftInfo))
                .observe(viewLifecycleOwner) {
                    // Any other result state leaves the button disabled and changes nothing.
                    if (it is ActionResult.Success) navigator.navigate() else if (it is ActionResult.Failure) {
                        sendItem.isEnabled = true
                        actionView?.isEnabled = true
                        showSendFailedDialog()
                    }
                }
        }
    }

    /**
     * Clears old errors, then checks in order: topic and subject (new conversations only), body,
     * and finally uploads. The first failure marks its field, scrolls toward it and returns false.
     * For example, a new message with a valid topic and an empty subject stops at the subject, and
     * the body is not checked.
     */
    private fun validateForm(): Boolean {
        topicLayout.error = null
        subjectLayout.error = null
        messageLayout.error = null

        if (getArgsThread() == null) {
            // A new conversation needs the topic text to pass hasAttachmentNamed. Otherwise the
            // topic field gets the required-field error.
            if (!viewModel.hasAttachmentNamed(topic.text.toString())) {
                topicLayout.error = emptyError
                scrollToTop()
                return false
            }

            // The view model decides Empty or TooLong. Any other result lets validation go on.
            when (viewModel.validateSubject(subject.text?.toString())) {
                Validation.Empty -> {
                    subjectLayout.error = emptyError
                    scrollToTop()
                    return false
                }
                Validation.TooLong -> {
                    subjectLayout.error = tooLongError
                    scrollToTop()
                    return false
                }
                else -> Unit
            }
        }

        when (viewModel.validateBody(body.text?.toString())) {
            Validation.Empty -> {
                messageLayout.error = emptyError
                // The body sits below the topic and subject, so body errors scroll down while
                // earlier errors scroll up.
                scrollToBottom()
                return false
            }
            Validation.TooLong -> {
                messageLayout.error = tooLongError
                scrollToBottom()
                return false
            }
            else -> Unit
        }

        // Passes only when the view model reports every attachment uploaded. Otherwise the
        // send-failed dialog appears and nothing is sent.
        if (!viewModel.allAttachmentsUploaded()) {
            showSendFailedDialog()
            return false
        }
        return true
    }

    /**
     * Collects the current topic, subject and body, with empty values as null. Then it picks one
     * of three exits: leave if nothing changed from the loaded thread, leave if there is nothing
     * worth keeping, or save a draft and leave when saving completes.
     */
    private fun onCloseClicked() {
        view?.hideKeyboard()
        // In a reply the topic and subject come from the read-only thread labels, not the editable
        // fields.
        val topicText = if (isReply()) conversationThreadTopic.text else topic.text
        val newTopic = if (topicText.isNotEmpty()) topicText.toString() else null

        val subjectText = if (isReply()) conversationThreadSubject.text else subject.text
        val newSubject = if (subjectText != null && subjectText.isNotEmpty()) subjectText.toString() else null

        // The draft is filed under the thread id, or the draft's conversation id, or null for a
        // new conversation.
        val conversationId = getArgsThread()?.id ?: getArgsDraft()?.conversationId

        val newBody = if (body.text?.isNotEmpty() == true) body.text.toString() else null

        val thread = viewModel.thread.value
        val threadMessageIds = thread?.attachments?.map { it.id }
        val attachmentIds = viewModel.attachments.value?.map(ComposeAttachment::id)

        // Unchanged content skips saving. For example, if the thread holds body "Hi", subject "S",
        // topic "T" and attachment ids [a], and the form still shows exactly these, the screen
        // just closes. Attachment ids are compared as ordered lists.
        if (thread != null &&
                thread.body == newBody &&
                thread.subject == newSubject &&
                threadMessageIds == attachmentIds &&
                thread.topic?.name == newTopic) {
            navigator.navigate()
            return
        }

        // Nothing worth keeping means no body, no attachments, and either a reply or no topic and
        // no subject. A reply with an empty body but one attachment still gets saved as a draft.
        if ((isReply() || (newTopic.isNullOrEmpty() && newSubject.isNullOrEmpty())) && newBody.isNullOrEmpty()) {
            if (viewModel.attachments.value.isNullOrEmpty()) {
                navigator.navigate()
                return
            }
        }

        // Navigation waits for the save to report a result, whether success or failure.
        viewModel.saveDraft(topicName = newTopic, subject = newSubject, body = newBody, draftId = conversationId)
            .observe(viewLifecycleOwner) { navigator.navigate() }
    }

    private fun showLoadingState() {
        val retry = getArgsDraft()?.let { draftInfo -> { observeAttachments(draftInfo) } }
        stateView.setTemplate(
            loadingTemplate(messagesConfig, requireContext(), retry)
        )
        stateView.visible()
    }

    private fun showLoadErrorState() {
        // With a draft, retry runs the draft load again. Without one, the template gets a null
        // retry.
        val retry = getArgsDraft()?.let { draftInfo -> { observeAttachments(draftInfo) } }
        stateView.setTemplate(
            loadErrorTemplate(messagesConfig, requireContext(), retry)
        )
        stateView.visible()
    }

    private fun showShimmers(layout: ShimmerFrameLayout) {
        layout.children.forEach { it.visible() }
        layout.visible()
    }

    private fun hideShimmers(layout: ShimmerFrameLayout) {
        layout.children.forEach { it.gone() }
        layout.gone()
    }

    /**
     * Shows every field first and then hides the ones the mode does not use. Attach and send
     * become visible only here, after loading finished or was not needed.
     */
    private fun showLoadedContent() {
        hideShimmers(shimmers)
        stateView.gone()
        scrollView.visible()
        toolbar.menu.findItem(R.id.menu_messages_attach_file).isVisible = true
        toolbar.menu.findItem(R.id.menu_messages_send).isVisible = true

        val thread = getArgsThread()
        val draft = getArgsDraft()

        arrayOf(
            topicLabel,
            topicLayout,
            conversationThreadTopic,
            subjectLabel,
            subjectLayout,
            conversationThreadSubject,
            messageLabel,
            messageLayout
        ).visibleAll()

        // A reply shows the topic and subject as fixed text, taken from the thread or else from
        // the draft, and hides the editable fields. A new message hides the fixed labels and shows
        // the topic hint.
        if (isReply()) {
            conversationThreadTopic.text = thread?.topic?.name ?: draft?.topic?.name
            conversationThreadSubject.text = thread?.subject ?: draft?.subject

            topicLabel.setTextAppearance(R.style.ReplyTopicLabelTextStyle)
            subjectLabel.setTextAppearance(R.style.ReplySubjectLabelTextStyle)

            arrayOf(topicLayout, subjectLayout).goneAll()
        } else {
            topic.hint = strings.topicHint.resolve(requireContext())
            arrayOf(conversationThreadTopic, conversationThreadSubject).goneAll()
        }

        // The attachments section opens here only for a draft that has attachments. The list
        // inside it still follows the attachments observer.
        if (draft != null) {
            if (draft.hasAttachments) attachmentsLayout.visible()
        }
    }

    /**
     * Cannot be closed by tapping outside or by back; only the OK button dismisses it.
     */
    private fun showSendFailedDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogStyle)
            .setTitle(strings.errorMessageSendDialogTitle.resolve(requireContext()))
            .setMessage(strings.errorMessageSendDialogText.resolve(requireContext()))
            .setPositiveButton(strings.errorMessageSendDialogOk.resolve(requireContext())) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun showDiscardDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogStyle)
            .setTitle(strings.errorTakePictureDialogTitle.resolve(requireContext()))
            .setMessage(strings.errorTakePictureDialogText.resolve(requireContext()))
            .setPositiveButton(strings.errorTakePictureDialogOk.resolve(requireContext())) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * A thread in the arguments, or a draft tied to a conversation, makes this screen a reply.
     */
    private fun isReply() = getArgsThread() != null || getArgsDraft()?.conversationId != null

    private fun getArgsDraft(): DraftInfo? = args.draftInfo

    private fun getArgsThread(): ConversationThread? = args.conversationThread

    /**
     * Counts as permitted when the camera permission is granted, or when the manifest does not
     * request it at all. On Android, an app that does not declare the camera permission may fire
     * the capture intent without holding it.
     */
    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED ||
            !isCameraPermissionDeclared()
    }

    /**
     * Reads the app's own requested permissions from its package info. A null list counts as not
     * declared.
     */
    private fun isCameraPermissionDeclared(): Boolean =
        requireContext().packageManager.getPackageInfo(requireContext().packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.contains(Manifest.permission.CAMERA) == true

    companion object {

        /**
         * The bundle key under which createArguments stores, and the args property reads, the
         * launch arguments.
         */
        @JvmField val EXTRA_KEY = "messages_journey_compose_message_screen_extra_key"
        /**
         * These codes tell apart the activity results in onActivityResult. The camera code is also
         * reused for the permission request.
         */
        private const val REQUEST_SELECT_FILE = 1
        private const val REQUEST_SELECT_PICTURE = 2
        private const val REQUEST_TAKE_PICTURE = 3

        /**
         * Builds the bundle this screen expects as its arguments. Without it the args property
         * throws on first access.
         */
        @JvmStatic
        fun createArguments(args: ComposeMessageScreenArgs) = Bundle().apply {
            putParcelable(EXTRA_KEY, args)
        }
    }
}
