package com.yy.mobile.ui.basicchanneltemplate.component

import android.app.DialogFragment

/**
 * The base of the app's popups: a dialog fragment shown through the host Activity's fragmentManager.
 */
open class BasePopupComponent : DialogFragment()
