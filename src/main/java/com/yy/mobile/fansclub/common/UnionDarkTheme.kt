/*
 * Tracks whether system night mode is on and runs a callback only when that state flips between
 * checks. The constructor primes the stored state without calling back, so later calls report
 * changes relative to creation or to the previous call.
 */
package com.yy.mobile.fansclub.common

import android.content.Context
import android.content.res.Configuration
import android.os.Build

open class UnionDarkTheme(private val context: Context) {
    private var isDarkTheme = false
    init {
        setDarkThemeChangeListener(false){

        }
    }

    /**
     * Below Android Q nothing is read, so isDarkTheme stays false and the callback never runs;
     * passing needCallback false only refreshes the state.
     */
    fun setDarkThemeChangeListener(needCallback:Boolean = true,callback: (Boolean)-> Unit) {
        val config = context.resources?.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (config!!.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    if (!isDarkTheme && needCallback) {
                        callback.invoke(true)
                    }
                    isDarkTheme = true
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    if (isDarkTheme && needCallback) {
                        callback.invoke(false)
                    }
                    isDarkTheme = false
                }
                else -> {
                    // An undefined night mode counts as light, so going from dark to undefined
                    // calls back with false.
                    if (isDarkTheme && needCallback) {
                        callback.invoke(false)
                    }
                    isDarkTheme = false
                }
            }

        }
    }
}
