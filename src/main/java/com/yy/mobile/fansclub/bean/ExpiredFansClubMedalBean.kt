/*
 * Represents an expired fans club medal row. changeToExpired copies every field of a
 * FansClubMedalBean into this object, and getItemViewType returns the expired item layout so the
 * row is drawn with it.
 */
package com.yy.mobile.fansclub.bean

import com.yy.mobile.R

class ExpiredFansClubMedalBean : FansClubMedalBean() {
    /**
     * changeToExpired does not touch this flag, so it keeps its default false.
     */
    var isExpired: Boolean = false
    fun changeToExpired(bean: FansClubMedalBean) {
        this.id = bean.id
        this.screen_name = bean.screen_name
        this.avatar = bean.avatar
        this.intimacy = bean.intimacy
        this.intimacy_level = bean.intimacy_level
        this.club_name = bean.club_name
        this.expired_at = bean.expired_at
        this.medal_status = bean.medal_status
        this.validity_overlong = bean.validity_overlong
        this.living_id = bean.living_id
        this.prices = bean.prices
    }

    companion object {
        val VIEWTYPE = R.layout.rs_live_audience_fans_club_manager_expired_item
    }

    override fun getItemViewType(): Int {
        return VIEWTYPE
    }
}
