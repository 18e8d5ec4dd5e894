/*
 * Carries tip strings, medal list items and an end value that defaults to Uint32(1).
 */
package com.yy.mobile.fansclub.bean

import com.yy.mobile.fansclub.common.IFansclubMedalItem
import com.yy.mobile.yyprotocol.core.Uint32

class MedalsBean {
    var tips: List<String> = ArrayList()
    var medalsData: List<IFansclubMedalItem> = ArrayList()
    var end: Uint32 = Uint32(1)

    companion object
}
