package com.yy.mobile.fansclub.common

/**
 * Chooses the texts of SecondConfirmationDialog.
 */
enum class SecondConfirmationType {
    isJoinFansClub,
    renewal,
    notEnoughBlance
}
