/*
 * Holds one fans club medal entry as mutable fields that start at zero or empty strings. The class
 * is open so ExpiredFansClubMedalBean can extend it and copy these fields.
 */
package com.yy.mobile.fansclub.bean

import com.yy.mobile.R
import com.yy.mobile.fansclub.common.IFansclubMedalItem

open class FansClubMedalBean: IFansclubMedalItem {
    var id: Long = 0
    var screen_name: String = ""
    var avatar: String = ""
    var intimacy: Int = 0
    var intimacy_level: Int = 0
    var club_name: String = ""
    var expired_at: Long = 0
    var medal_status: Int = 0
    var validity_overlong: Int = 0
    var living_id: Int = 0
    var prices: Int = 0
    /**
     * The layout resource id doubles as the list view type, and each class returns its own
     * companion's VIEWTYPE.
     */
    override fun getItemViewType(): Int {
        return VIEWTYPE
    }
    companion object {
        val VIEWTYPE = R.layout.rs_live_audience_fans_club_manager_item
    }

    override fun toString(): String {
        return "FansClubMedalBean(id=$id, screen_name='$screen_name', avatar='$avatar', " +
                "intimacy=$intimacy, intimacy_level=$intimacy_level, club_name='$club_name', " +
                "expired_at=$expired_at, medal_status=$medal_status, validity_overlong=$validity_overlong, " +
                "living_id=$living_id, prices=$prices)"
    }


}
