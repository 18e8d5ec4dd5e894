/*
 * Robolectric test that shows the level-up dialog for level "5" in a set-up Activity and checks
 * its texts, bold typefaces, heart background and full-width window. It then advances the main
 * looper by the dialog's DURATION and expects the level, description and heart to be visible at
 * full scale. Finally, a click on the level text's parent must close the dialog.
 */
package com.yy.mobile.fansclub.audience

import android.app.Activity
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveAudienceFansLevelUpDialogTest {

    @Test
    fun showsTheLevelScalesInAndClosesOnTap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = LiveAudienceFansLevelUpDialog(activity, "5")
        dialog.show()
        val level = dialog.findViewById<TextView>(R.id.text_levelup)
        val describe = dialog.findViewById<TextView>(R.id.text_up_describe)
        val heart = dialog.findViewById<View>(R.id.image_heart)

        assertEquals("5", level.text.toString())
        // The description embeds the level string passed to the constructor, so "5" becomes lv5.
        assertEquals("恭喜你，粉丝勋章升至lv5", describe.text.toString())
        assertEquals(Typeface.BOLD, level.typeface.style)
        assertEquals(Typeface.BOLD, describe.typeface.style)
        assertNotNull(heart.background)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.width)
        // The main looper is paused under Robolectric, so time must be advanced by hand before the
        // scale checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LiveAudienceFansLevelUpDialog.DURATION))
        for (view in listOf(level, describe, heart)) {
            assertEquals(View.VISIBLE, view.visibility)
            assertEquals(1f, view.scaleX, 0f)
            assertEquals(1f, view.scaleY, 0f)
        }

        (level.parent as View).performClick()
        assertFalse(dialog.isShowing)
    }
}
