package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.galdalor.android.business.journey.workspaces.view.NudgeViewContainer
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.android.ext.android.getKoin

/** The switcher's switch, as its bottom sheet shows it. */
sealed class WorkspaceSwitchState {
    object Loading : WorkspaceSwitchState()
    /** Nothing switched (and, for the list, nothing to switch to). */
    object None : WorkspaceSwitchState()
    /** The switch failed with [error]. */
    class Failed(val error: NetworkResult.NetworkResultError) : WorkspaceSwitchState()
}

/** The session now works in [workspace]. */
class WorkspaceSwitchDone(val workspace: Workspace?) : WorkspaceSwitchState()

/** The error view's state: the [FetchState] the workspaces' error look is chosen by. */
data class WorkspaceErrorState(val state: FetchState) {
    companion object {
        val NoResults = WorkspaceErrorState(FetchState.Idle)
    }
}

/** The switch state a use case's [NetworkResult] stands for. */
fun NetworkResult.toSwitchState(selected: Workspace?): WorkspaceSwitchState = when (this) {
    NetworkResult.LoadingState -> WorkspaceSwitchState.Loading
    NetworkResult.NetworkResultIdle -> WorkspaceSwitchState.None
    is NetworkResult.NetworkResultError -> WorkspaceSwitchState.Failed(this)
    else -> WorkspaceSwitchDone(selected)
}

/** None is an empty list; a failure by its response (no internet or another error), as the workspaces' view models map it. */
fun WorkspaceSwitchState.toErrorState(): WorkspaceErrorState = WorkspaceErrorState(
    when (this) {
        WorkspaceSwitchState.None -> FetchState.Idle
        is WorkspaceSwitchState.Failed -> ResultMapperKt.toUiResult(error)
        else -> FetchState.Done
    }
)

/** The error view's icon, colours and texts of each state: the switcher configuration's error look. */
class ErrorStateMapper(
    private val errorView: WorkspaceSelectorErrorUiData = WorkspaceSwitcherScreenConfiguration {}.uiDataMapper.errorView,
) {
    fun iconColor(state: WorkspaceErrorState): TextColor = errorView.imageBackgroundColor(state.state)
    fun icon(state: WorkspaceErrorState): IconResource = errorView.image(state.state)
    fun title(state: WorkspaceErrorState) = errorView.title(state.state)
    fun message(state: WorkspaceErrorState) = errorView.message(state.state)
}

typealias StateViewTemplate = StateViewRenderer

typealias DesignAlertDialogBuilder = MaterialAlertDialogBuilder

/** Shows nudges in a [NudgeViewContainer] laid over a screen. */
object NudgeController {

    class Nudge(@DrawableRes val icon: Int, val title: String, val message: String, val durationMillis: Int)

    fun create(@DrawableRes icon: Int, title: String, message: String, durationMillis: Int) = Nudge(icon, title, message, durationMillis)

    /** Puts [container] on top of [parent] (once) and shows [nudge] in it. */
    fun show(container: NudgeViewContainer, parent: ViewGroup, nudge: Nudge) {
        if (container.parent == null) {
            parent.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        container.showNudge(nudge.icon, nudge.title, nudge.message, nudge.durationMillis)
    }
}

/** The switcher list's footer: the pagination footer, shown as the list's end once enough workspaces are loaded. */
typealias WorkspaceLoadStateAdapter = PaginationFooterAdapter

/** The sheet's workspace selection, held for the sheet. */
class WorkspaceSelectionHandler(val sheet: WorkspaceSwitcherBottomSheet)

/** The sheet's callback: its back button's focus and its title's style follow the sheet's state. */
typealias WorkspaceSwitcherSheetCallback = WorkspaceSheetStateListener

/** Moves the input focus to a view or takes it away. */
object FocusUtils {
    @JvmStatic
    fun requestFocus(view: View) {
        view.requestFocus()
    }

    @JvmStatic
    fun clearFocus(view: View) {
        view.clearFocus()
    }
}

/** The switcher's view model for [owner], as the app's Koin gives it. */
fun WorkspaceSwitcherViewModel(owner: Fragment): WorkspaceSwitcherViewModel = owner.getViewModel()

/** The texts of the switcher configuration the app's Koin gives [owner], or the default texts. */
fun WorkspaceSwitcherScreenTextConfiguration(owner: Fragment): WorkspaceSwitcherScreenTextConfiguration =
    (owner.getKoin().getOrNull<WorkspaceSwitcherScreenConfiguration>() ?: WorkspaceSwitcherScreenConfiguration {}).text
