package actionbar

import androidx.appcompat.app.ActionBar

/**
 * Sets up a screen's own toolbar as its action bar's home: the up arrow, the home button that
 * sends android.R.id.home to the screen's menu callbacks, and the home area shown.
 */
fun ActionBar.immediateHideKeyboardOnToolBar(homeAsUp: Boolean, homeButtonEnabled: Boolean, showHome: Boolean) {
    setDisplayHomeAsUpEnabled(homeAsUp)
    setHomeButtonEnabled(homeButtonEnabled)
    setDisplayShowHomeEnabled(showHome)
}
