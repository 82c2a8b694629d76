/*
 * Gives the switcher bottom sheet what it reads from its view model, configuration and views. The
 * workspace loading results become switch states, and those states give the name of the workspace
 * switched to. Configuration colours and texts get the sheet's names, and colours resolve against
 * a context. Each read of switchState or switchResult builds a new LiveData, so a caller should
 * keep and observe the instance it got.
 */
package com.galdalor.android.business.journey.workspaces.view

import android.content.Context
import android.content.res.ColorStateList
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.paging.CombinedLoadStates
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.NetworkResult
import com.galdalor.android.identity.PaginationFooterAdapter
import com.galdalor.android.identity.StateViewRenderer
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.WorkspaceErrorState
import com.galdalor.android.identity.WorkspaceSwitchDone
import com.galdalor.android.identity.WorkspaceSwitchState
import com.galdalor.android.identity.WorkspaceSwitcherScreenConfiguration
import com.galdalor.android.identity.WorkspaceSwitcherScreenTextConfiguration
import com.galdalor.android.identity.WorkspaceSwitcherViewModel
import com.galdalor.android.identity.toSwitchState

// The switcher bottom sheet's names for what the switcher's view model, configuration and views hold.

private val WorkspaceSwitcherViewModel.results: LiveData<NetworkResult>
    get() = WorkspaceSwitcherViewModel.`access$getWorkspacesLiveData$p`(this)

/** The switch's state: loading, none, done or failed. */
internal val WorkspaceSwitcherViewModel.switchState: LiveData<WorkspaceSwitchState>
    get() = results.map { it.toSwitchState(selectedWorkspace) }

/** The name of the workspace switched to, once a switch is done. */
internal val WorkspaceSwitcherViewModel.switchResult: LiveData<String>
    get() = MediatorLiveData<String>().apply {
        // Only a done state sets a value, so loading, none and failed states leave the last name
        // in place; a done state with no workspace emits an empty string rather than null.
        addSource(switchState) { state -> if (state is WorkspaceSwitchDone) value = state.workspace?.name.orEmpty() }
    }

/** The error state of the list's failed load, or null when no load failed. */
internal fun WorkspaceSwitcherViewModel.mapLoadError(states: CombinedLoadStates): WorkspaceErrorState? =
    getLoadStateError(states)?.let(::WorkspaceErrorState)

/**
 * True when the configuration asks for the newer theme.
 */
internal val WorkspaceSwitcherScreenConfiguration.isAlternativeStyle: Boolean get() = useNewTheme
internal val WorkspaceSwitcherScreenConfiguration.titleColor: TextColor get() = titleTextColor
/**
 * The error button's text and background colours, either of which may be null.
 */
internal val WorkspaceSwitcherScreenConfiguration.primaryActionTextColor: TextColor? get() = errorButtonTextColor
internal val WorkspaceSwitcherScreenConfiguration.primaryActionBackgroundColor: TextColor? get() = errorButtonBackgroundColor
internal val WorkspaceSwitcherScreenConfiguration.progressIndicatorColor: TextColor? get() = loadingProgressBarColor
/**
 * The error title and message colours come from the configuration's second set and may be null.
 */
internal val WorkspaceSwitcherScreenConfiguration.customErrorTitleColor: TextColor? get() = errorTitleColorV2
internal val WorkspaceSwitcherScreenConfiguration.customErrorMessageColor: TextColor? get() = errorMessageColorV2

/**
 * The nudge texts shown after a switch and while it runs, and the error action's title.
 */
internal val WorkspaceSwitcherScreenTextConfiguration.switchedNudgeTitle get() = nudgeTitle
internal val WorkspaceSwitcherScreenTextConfiguration.switchedNudgeMessage get() = nudgeMessage
internal val WorkspaceSwitcherScreenTextConfiguration.switchingMessage get() = nudgeMessageLoading
internal val WorkspaceSwitcherScreenTextConfiguration.errorActionText get() = actionButtonTitle

/**
 * Both resolve through the colour's own methods, giving a single colour int or a state list for
 * the given context.
 */
internal fun TextColor.resolve(context: Context): Int = resolveColor(context)
internal fun TextColor.resolveToStateList(context: Context): ColorStateList = resolveColorStateList(context)

/**
 * Replaces the renderer that the state view draws its states with.
 */
internal fun StateView.setTemplate(template: StateViewRenderer) {
    this.template = template
}

/** Shows the list's end once [visible]. */
internal fun PaginationFooterAdapter.setEndOfListVisible(visible: Boolean) {
    isFooterEnabled = visible
}

/** A nudge container over the sheet's screen. */
internal fun NudgeViewContainer(owner: Fragment): NudgeViewContainer = NudgeViewContainer(owner.requireContext())
