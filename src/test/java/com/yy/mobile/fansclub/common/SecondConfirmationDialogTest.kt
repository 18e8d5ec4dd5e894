/*
 * Robolectric tests of SecondConfirmationDialog shown as a bottom sheet. show() adds it through
 * the activity's fragmentManager and idles the looper so that its dialog and view exist. Tests
 * check the window attributes, click routing and the texts for each type. They also check that
 * only a night-mode configuration change removes the sheet, and how UnionDarkTheme reports
 * night-mode changes to its listener.
 */
package com.yy.mobile.fansclub.common

import android.app.Activity
import android.graphics.Typeface
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecondConfirmationDialogTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun show(type: SecondConfirmationType): SecondConfirmationDialog {
        val sheet = SecondConfirmationDialog.newInstance(type)
        sheet.show(activity.fragmentManager, "sheet")
        // DialogFragment.show commits a fragment transaction; idling the paused looper runs it so
        // that sheet.dialog and sheet.view are not null.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    /**
     * setQualifiers alone does not recreate the activity, so the new configuration is passed to
     * onConfigurationChanged by hand for the sheet to react.
     */
    private fun changeConfiguration(qualifiers: String) {
        RuntimeEnvironment.setQualifiers(qualifiers)
        activity.onConfigurationChanged(activity.resources.configuration)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun okKeepsTheSheetOpenAndCancelClosesIt() {
        val sheet = show(SecondConfirmationType.renewal)
        val clicked = mutableListOf<Int>()
        // Both handlers record the clicked view id, so the list shows which button fired and in
        // what order.
        sheet.setClicklistner({ clicked += it.id }, { clicked += it.id })
        val attributes = sheet.dialog.window!!.attributes

        assertEquals(Gravity.BOTTOM, attributes.gravity)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attributes.width)
        assertEquals(0.4f, attributes.dimAmount, 0f)
        assertEquals(R.style.rs_secondconfiremation_dialog_animation, attributes.windowAnimations)
        assertTrue(shadowOf(sheet.dialog).isCancelableOnTouchOutside)
        assertEquals("zh", activity.resources.configuration.locales[0].language)

        sheet.view.findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(sheet.dialog.isShowing)
        // Cancel dismisses the sheet, but removal is another transaction, hence the idle before
        // isAdded is checked.
        sheet.view.findViewById<View>(R.id.cancel_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.ok_btn, R.id.cancel_btn), clicked)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun eachTypeShowsItsOwnTexts() {
        val texts = listOf(
            Triple(SecondConfirmationType.renewal, R.string.rs_renewal_dialog_tip_text, R.string.rs_isok_renewal_text),
            Triple(SecondConfirmationType.notEnoughBlance, R.string.rs_notenoughblance_dialog_tip_text, R.string.rs_isrecharge_text),
            Triple(SecondConfirmationType.isJoinFansClub, null, R.string.rs_ok_button_text))
        for ((type, tip, ok) in texts) {
            val view = show(type).view
            val tipView = view.findViewById<TextView>(R.id.pannel_tip)
            val okView = view.findViewById<TextView>(R.id.okTxt)
            val cancelView = view.findViewById<TextView>(R.id.cancelTxt)
            if (tip == null) {
                assertEquals(View.GONE, tipView.visibility)
            } else {
                assertEquals(View.VISIBLE, tipView.visibility)
                assertEquals(activity.getString(tip), tipView.text.toString())
            }
            assertEquals(activity.getString(ok), okView.text.toString())
            assertEquals(activity.getString(R.string.rs_cancel_button_text), cancelView.text.toString())
            assertEquals(Typeface.NORMAL, okView.typeface.style)
        }
    }

    @Test
    fun nightModeFlipClosesTheSheet() {
        val sheet = show(SecondConfirmationType.renewal)
        changeConfiguration("+night")
        assertFalse(sheet.isAdded)
    }

    @Test
    fun onlyARealNightModeFlipCallsBack() {
        val sheet = show(SecondConfirmationType.renewal)
        // An orientation change with night mode unchanged must leave the sheet added.
        changeConfiguration("+land")
        assertTrue(sheet.isAdded)

        // Each setDarkThemeChangeListener call fires the callback only if night mode differs from
        // what that instance last saw. The first call records not-night and fires nothing. A new
        // instance made under night also fires nothing. theme's next call sees night and fires
        // true, the call after it sees no change, and after the switch back the last call fires
        // false.
        val seen = mutableListOf<Boolean>()
        val theme = UnionDarkTheme(activity)
        theme.setDarkThemeChangeListener { seen += it }
        RuntimeEnvironment.setQualifiers("+night")
        UnionDarkTheme(activity).setDarkThemeChangeListener { seen += it }
        theme.setDarkThemeChangeListener { seen += it }
        theme.setDarkThemeChangeListener { seen += it }
        RuntimeEnvironment.setQualifiers("+notnight")
        theme.setDarkThemeChangeListener { seen += it }
        assertEquals(listOf(true, false), seen)
    }
}
