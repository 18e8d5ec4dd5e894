/*
 * Fills every field of a medal bean and copies it into an expired bean. The test checks that
 * MedalsBean lists the two under different layout view types and that both print the same
 * toString.
 */
package com.yy.mobile.fansclub.bean

import com.yy.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MedalBeansTest {

    @Test
    fun expiredMedalKeepsEveryFieldAndHasItsOwnViewType() {
        val bean = FansClubMedalBean().apply {
            id = 1; screen_name = "name"; avatar = "avatar"; intimacy = 2; intimacy_level = 3
            club_name = "club"; expired_at = 4; medal_status = 5; validity_overlong = 6; living_id = 7; prices = 8
        }
        val expired = ExpiredFansClubMedalBean()
        expired.isExpired = true
        // isExpired is set before the copy, and the final assert shows that changeToExpired keeps
        // it true.
        expired.changeToExpired(bean)
        val medals = MedalsBean().apply { medalsData = listOf(bean, expired) }

        assertEquals(listOf(R.layout.rs_live_audience_fans_club_manager_item, R.layout.rs_live_audience_fans_club_manager_expired_item),
            medals.medalsData.map { it.getItemViewType() })
        // toString lists every field
        assertEquals(bean.toString(), expired.toString())
        assertTrue(expired.isExpired)
    }
}
