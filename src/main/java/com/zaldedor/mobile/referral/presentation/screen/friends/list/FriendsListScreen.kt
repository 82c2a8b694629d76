/*
 * Lists the friends added so far, removes a friend when its row is tapped, and leads on to a form
 * or back out. Once the view exists it asks FriendsListViewModel to load friends. render then
 * flips between the list and an empty-state view, or shows a dialog for the list-size limit. Every
 * user action, whether add, continue, tap, toolbar home or system back, goes to the view model,
 * and screen changes happen only in handleNavigation. onDestroyView drops the adapter's click
 * callback and cancels the friends job.
 */
package com.zaldedor.mobile.referral.presentation.screen.friends.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.referral.R
import com.galdalor.deferredresources.DeferredText
import com.zaldedor.mobile.referral.databinding.ReferralFriendsListScreenBinding
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.SpacingItemDecoration2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class FriendsListScreen : BaseFragment<ReferralFriendsListScreenBinding,
    FriendsListViewModel.State,
    FriendsListViewModel.Navigate,
    FriendsListViewModel>(
    R.layout.referral_friends_list_screen
) {

    companion object {
        /**
         * Child indexes of friendsListViewFlipper. They must match the order of the children in
         * the layout, or the wrong view is displayed.
         */
        private const val CONTENT = 0
        private const val EMPTY = 1
    }

    private lateinit var listAdapter: FriendsListAdapter
    /**
     * The empty-state content is built once per fragment instance and re-bound each time the Empty
     * state is rendered.
     */
    private val emptyView = FullScreenErrorView.FullscreenErrorData(
        DeferredText.Resource(R.string.referral_friends_list_empty_title),
        DeferredText.Resource(R.string.referral_friends_list_empty_subtitle),
        IconResource.Resource(R.drawable.ic_referrals),
        true
    )

    private fun setUpToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            supportActionBar?.title = getString(R.string.referral_friends_list_screen_title)
        }
    }

    private fun setupList() {
        listAdapter = FriendsListAdapter().apply {
            // A tap on a row removes that friend through the view model. The reference is cleared
            // in onDestroyView, so the adapter no longer holds the view model once the view is
            // gone.
            onFriendClick = viewModel::removeFriend
        }

        with(binding.friendsListView) {
            adapter = listAdapter

            addItemDecoration(
                SpacingItemDecoration2(requireContext(), R.dimen.space_16, LinearLayoutManager.VERTICAL)
            )

            // With no item animator, rows change without animation when submitList swaps the data.
            itemAnimator = null
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralFriendsListScreenBinding = ReferralFriendsListScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): FriendsListViewModel {
        return getViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setUpToolbar()
        setupList()
        binding.continueButton.setOnClickListener { viewModel.openForm() }
    }

    override fun handleNavigation(navigation: FriendsListViewModel.Navigate) {
        when (navigation) {
            FriendsListViewModel.Navigate.NavigateForm -> {
                // NavigateForm and NavigateFriendsForm lead to different destinations through
                // separate actions from this list.
                findNavController().navigate(R.id.action_referral_list_to_referral_form)
            }
            FriendsListViewModel.Navigate.NavigateBack -> {
                findNavController().navigateUp()
            }
            FriendsListViewModel.Navigate.NavigateFriendsForm -> {
                findNavController().navigate(
                    R.id.action_referral_list_to_referral_friends_form
                )
            }
        }
    }

    override fun render(state: FriendsListViewModel.State, context: Context) {
        when (state) {
            FriendsListViewModel.State.Empty -> {
                // The continue button is hidden while there are no friends and shown again in
                // Loaded.
                binding.continueButton.visibility = View.GONE
                binding.friendsListViewFlipper.displayedChild = EMPTY
                binding.friendsErrorView.bindError(emptyView)
            }

            is FriendsListViewModel.State.Loaded -> {
                binding.continueButton.visibility = View.VISIBLE
                binding.friendsListViewFlipper.displayedChild = CONTENT
                listAdapter.submitList(state.friends)
            }

            // Only a dialog is shown here. The flipper, the list and the button keep whatever the
            // previous state set.
            FriendsListViewModel.State.ListSizeError -> {
                ZaldedorMessageHandler.showDialog(
                    binding.root,
                    getString(R.string.referral_friends_list_limit_title),
                    getString(R.string.referral_friends_list_limit_subtitle),
                    getString(R.string.shared_ok)
                )
            }

            else -> Unit
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check covers a view destroyed before setupList assigned the adapter. Accessing the
        // lateinit property without it would throw.
        if (::listAdapter.isInitialized) {
            listAdapter.onFriendClick = null
        }
        // Cancelled on every view teardown. loadFriends in onViewCreated starts loading again when
        // the view is recreated.
        viewModel.cancelFriendsJob()
    }

    override fun isBackPressEnabled(): Boolean = true

    override fun onBackPressed() {
        // System back clears all friends, the same as the toolbar's home button. The fragment does
        // not navigate here itself; it leaves only when the view model sends NavigateBack.
        viewModel.removeAllFriends()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                viewModel.removeAllFriends()
                true
            }
            item.itemId == R.id.addItem -> {
                // The add action from menu_add is passed to the view model, which decides what
                // follows.
                viewModel.onAddFriendClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so it runs once per view creation, including when the
        // view is rebuilt after returning to this screen.
        viewModel.loadFriends()
    }

    override fun createKoinModules(): List<Module> = listOf(
        module {
            // The view model takes three dependencies, all resolved from the Koin graph by type.
            viewModel { FriendsListViewModel(get(), get(), get()) }
        }
    )
}
