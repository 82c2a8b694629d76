/*
 * Hosts a three-tab message pager under a collapsing toolbar and switches that toolbar between a
 * compose mode and an action mode. onViewCreated binds the views, styles the tab bar and toolbar
 * through start(), and then builds the pager and hands the view model its mode callbacks.
 * release() swaps in the action-mode menu and sets isActionMode to true, and its back arrow calls
 * stop(). reset() and stop() disable and re-enable the tabs and swiping, and stop() also asks the
 * view model to update its messages. The actionMode flag is written by setMuted and read by
 * isActive.
 */
package com.galdalor.engagementchannels.messages.messagelist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.ActionModeBinder
import com.galdalor.android.identity.ComposeNavigator
import com.galdalor.android.identity.MessageListConfiguration as MessageListStrings
import com.galdalor.android.identity.DraftsCallbacks as MessageListViewModel
import com.galdalor.android.identity.MessageTitleBinder
import com.galdalor.android.identity.MessagesNavigator
import com.galdalor.android.identity.ModeStartCallback
import com.galdalor.android.identity.ModeStopCallback
import com.galdalor.android.identity.OnboardingPagerAdapter
import com.galdalor.android.identity.PlaybackController
import com.galdalor.android.identity.ToolbarStyler
import com.galdalor.android.identity.ToggleHelperKt
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.galdalor.engagementchannels.messages.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class MessageListScreen :
    Fragment(R.layout.message_list_screen),
    PlaybackController {

    // ViewModel by lazy
    private val viewModel: MessageListViewModel by viewModel()

    // Navigator by lazy
    private val navigator: MessagesNavigator by inject()
    /**
     * Supplies the colours and title margins used in start(), the tab bar colour, and the source
     * of strings.
     */
    private val configuration: MessagesConfiguration by inject()

    // Strings by lazy
    private val strings: MessageListStrings by lazy { configuration.messageListConfiguration }

    // ComposeNavigator by lazy
    private val composeNavigator: ComposeNavigator by inject { parametersOf(this) }

    /**
     * These four views are bound in onViewCreated, so start, reset, stop and release throw if
     * called before it.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    /**
     * This is separate from viewModel.isActionMode and is changed only through setMuted.
     */
    private var actionMode = false

    override fun setMuted(isMuted: Boolean) {
        actionMode = isMuted
    }

    override fun isActive(): Boolean = actionMode

    /**
     * Puts the toolbar in compose mode, where back calls the navigator and the menu holds the
     * compose item.
     */
    override fun start() {
        toolbar.setNavigationOnClickListener { navigator.performBack() }
        toolbar.navigationContentDescription =
            requireContext().getString(R.string.messages_back_button_content_description)

        // The menu is cleared first so that repeated mode switches do not stack inflated items.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_messages)
        toolbar.setOnMenuItemClickListener(::onComposeMenuClick)

        ToolbarStyler.applyToolbarStyle(toolbar, strings.toolbarColor, strings.colorOnToolbar)
        ToolbarStyler.applyCollapsingToolbarStyle(
            collapsingToolbar,
            strings.toolbarColor,
            strings.colorOnToolbar,
            configuration.toolbarTitleMarginStart,
            configuration.toolbarTitleMarginBottom
        )

        viewModel.isActionMode.value = false
        // The title is resolved to a plain String once and pushed through the view model to the
        // observer set in setupToolbarAndObservers.
        viewModel.toolbarTitle.value = strings.title.resolve(requireContext()).toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertions throw if the layout lacks any of these ids.
        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!
        tabLayout = view.findViewById(R.id.tabLayout)!!
        viewPager = view.findViewById(R.id.viewPager)!!
        // If tabBarColor is null, the tab layout keeps its layout-defined background.
        configuration.tabBarColor?.let { tabLayout.setBackgroundColor(it.resolveColor(requireContext())) }
        setupToolbarAndObservers(view)
        // start() runs after the view lookups because it styles the bound toolbar fields.
        start()
        setupViewPager(view)
    }

    /**
     * Each tab view is disabled. The children of the selected tab are left as they were, so with
     * three tabs and tab 1 selected, only tabs 0 and 2 have their children disabled.
     */
    override fun reset() {
        ToggleHelperKt.disable(this)
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.view?.isEnabled = false
            // Child views are only toggled for the tabs that are not selected
            if (i != tabLayout.selectedTabPosition) {
                tabLayout.getTabAt(i)?.view?.forEach { it.isEnabled = false }
            }
        }
        viewPager.isUserInputEnabled = false
    }

    /**
     * Mirrors reset() and re-enables the same views. It does not restore the compose menu; only
     * start() does that.
     */
    override fun stop() {
        ToggleHelperKt.enable(this)
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.view?.isEnabled = true
            // Child views are only toggled for the tabs that are not selected
            if (i != tabLayout.selectedTabPosition) {
                tabLayout.getTabAt(i)?.view?.forEach { it.isEnabled = true }
            }
        }
        viewModel.updateMessages()
        viewPager.isUserInputEnabled = true
    }

    /**
     * Here the back arrow calls stop() rather than navigating back.
     */
    override fun release() {
        toolbar.setNavigationOnClickListener { stop() }

        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_messages_action_mode)
        toolbar.setOnMenuItemClickListener(::onActionModeMenuItemClick)
        // The mark-as-read item is shown only when the view model has a callback for it.
        toolbar.menu.findItem(R.id.menu_messages_action_mode_mark_as_read).isVisible =
            viewModel.getMarkAsReadCallback() != null

        ToolbarStyler.applyToolbarStyle(toolbar, strings.toolbarColor, strings.colorOnToolbar)
        viewModel.isActionMode.value = true
    }

    private fun setupToolbarAndObservers(view: View) {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Auto-mirroring flips the back arrow in right-to-left layouts.
        toolbar.navigationIcon?.isAutoMirrored = true
        viewModel.toolbarTitle.observe(
            viewLifecycleOwner,
            MessageTitleBinder(view, this)::invoke
        )
    }

    private fun setupViewPager(view: View) {
        val titles = arrayOf(
            strings.inboxTitle.resolve(requireContext()),
            strings.sentTitle.resolve(requireContext()),
            strings.draftsTitle.resolve(requireContext())
        ).asList()
        // Setting the limit to the title count (3) keeps all three pages alive off screen.
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = OnboardingPagerAdapter(childFragmentManager, lifecycle)
        // The titles list has three entries, so the mediator works only for adapter positions 0 to
        // 2.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        viewModel.isActionMode.observe(viewLifecycleOwner, ActionModeBinder(this))
        viewModel.onStartCallback = ModeStartCallback(this)
        viewModel.onStopCallback = ModeStopCallback(this)
    }

    /**
     * Returns true for every item, so the click is consumed even for an unmatched id.
     */
    private fun onActionModeMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_messages_action_mode_mark_as_read -> {
                // If the callback is null, tapping does nothing.
                viewModel.getMarkAsReadCallback()?.invoke()
            }

            R.id.menu_messages_action_mode_delete -> {
                showDeleteBottomSheet()
            }
        }
        return true
    }

    private fun onComposeMenuClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_compose_message -> composeNavigator.navigate()
        }
        return true
    }

    @SuppressLint("InflateParams")
    private fun showDeleteBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(
            requireActivity(),
            R.style.RoundedBottomSheetDialog
        )

        // Inflating with a null root is what needs the InflateParams suppression, and it leaves
        // the layout root's params unapplied.
        val view = layoutInflater.inflate(R.layout.messages_delete_bottom_sheet, null)
        view.findViewById<IconView>(R.id.deleteIconView)!!.setIcon(
            viewModel.getDeleteIconResource()?.loadDrawable(requireContext())
        )
        view.findViewById<TextView>(R.id.deleteTextView)!!.text =
            viewModel.getDeleteTitle()?.resolve(requireContext())
        // The delete callback runs before the sheet is dismissed.
        view.findViewById<FrameLayout>(R.id.deleteFrameLayout)!!.setOnClickListener {
            viewModel.getDeleteCallback()()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Exposes the private viewModel to code outside the class without making the field public.
     */
    internal companion object {
        /** The screen's state, as its Java lambdas read it. */
        @JvmStatic fun peekViewModel(screen: MessageListScreen): MessageListViewModel = screen.viewModel
    }
}
