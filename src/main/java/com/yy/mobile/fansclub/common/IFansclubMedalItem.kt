package com.yy.mobile.fansclub.common

/**
 * A row of the medal list; the view type tells plain and expired medals apart.
 */
interface IFansclubMedalItem {
    fun getItemViewType(): Int
}
