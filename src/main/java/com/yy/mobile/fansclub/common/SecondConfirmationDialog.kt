/*
 * Shows a bottom-anchored, full-width confirmation sheet whose tip and confirm label depend on a
 * SecondConfirmationType passed to newInstance. The type travels in the fragment arguments, is
 * read back in onCreate, and picks the texts in onViewCreated after the views are looked up. The
 * confirm and cancel buttons forward to okCallBack and cancelCallBack; of the two, only cancel
 * dismisses the sheet. A UnionDarkTheme made in onCreate records the night mode, so a later
 * configuration change that flips it dismisses the dialog.
 */
package com.yy.mobile.fansclub.common

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.yy.mobile.R
import com.yy.mobile.fansclub.bean.FansClubMedalBean
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.utils.LanguageUtils
import com.yy.mobile.utils.RSFontUtil

class SecondConfirmationDialog : BasePopupComponent() {

    /**
     * Null when the dialog was built without newInstance; then the tip and confirm label keep
     * whatever the layout defines.
     */
    private var type:SecondConfirmationType? = null

    private var rootView: View? = null

    private var okTxt: TextView? = null

    private var cancelTxt: TextView? = null

    private var pannelTip: TextView? = null

    private var okBtn:View? = null

    private var cancelBtn:View? = null

    /**
     * Read on each click, so it may be assigned after the dialog is shown; when null, the confirm
     * button does nothing, and it never dismisses the dialog itself.
     */
    var okCallBack:((View)->Unit)? = null

    var cancelCallBack:((View)->Unit)? = null

    var bean: FansClubMedalBean? = null

    private var unionDarkTheme:UnionDarkTheme? = null

    companion object {
        @JvmStatic
        fun newInstance(type: SecondConfirmationType): SecondConfirmationDialog {
            val dialog = SecondConfirmationDialog()
            val bundle = Bundle()
            // Kept in the arguments rather than a field so the type survives the fragment being
            // recreated; onCreate reads the same "type" key.
            bundle.putSerializable("type", type)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so that its init records the night mode at creation, which is the baseline
        // onConfigurationChanged compares against.
        unionDarkTheme = UnionDarkTheme(context!!)
        setStyle(STYLE_NO_TITLE, 0)
        type = arguments?.getSerializable("type") as SecondConfirmationType?
        LanguageUtils.setdefaultLanguage(context!!, "zh")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Close the dialog when the dark theme setting changes
        unionDarkTheme?.setDarkThemeChangeListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplies full width and content height once the dialog window exists and has started.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window = dialog.window!!
        window.setBackgroundDrawableResource(R.color.transparent)
        window.setGravity(Gravity.BOTTOM)

        // 设置窗口进出动画
        window.setWindowAnimations(R.style.rs_secondconfiremation_dialog_animation)

        //设置窗口属性、dim背景亮度
        val lp: WindowManager.LayoutParams = window.attributes
        // A dim amount of 0.4 on a 0 to 1 scale; the FLAG_DIM_BEHIND added below makes the dim
        // take effect.
        window.setDimAmount(0.4f)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        //标记FLAG_DIM_BEHIND
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.rs_live_second_confircomtion_ly, container)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the inflated rootView; if it is null, every view field stays null and the later
        // safe calls do nothing.
        rootView?.let {
            pannelTip = it.findViewById(R.id.pannel_tip)
            okTxt = it.findViewById(R.id.okTxt)
            cancelTxt = it.findViewById(R.id.cancelTxt)
            okBtn = it.findViewById(R.id.ok_btn)
            cancelBtn = it.findViewById(R.id.cancel_btn)
        }
        setFont()
        type?.let {
            when (it) {
                // Joining shows no tip, so the tip view is hidden and only the confirm label
                // changes.
                SecondConfirmationType.isJoinFansClub -> {
                    pannelTip?.let {
                        if (it.visibility != View.GONE) {
                            it.visibility = View.GONE
                        }
                    }
                    okTxt?.text = context?.resources?.getString(R.string.rs_ok_button_text)
                }
                SecondConfirmationType.renewal -> {
                    pannelTip?.text = context?.resources?.getString(R.string.rs_renewal_dialog_tip_text)
                    okTxt?.text = context?.resources?.getString(R.string.rs_isok_renewal_text)
                }
                SecondConfirmationType.notEnoughBlance -> {
                    pannelTip?.text = context?.resources?.getString(R.string.rs_notenoughblance_dialog_tip_text)
                    okTxt?.text = context?.resources?.getString(R.string.rs_isrecharge_text)
                }
            }
        }
        cancelTxt?.text =  context?.resources?.getString(R.string.rs_cancel_button_text)

        okBtn?.setOnClickListener({
            okCallBack?.invoke(it)
        })
        // Cancel runs its callback first, then dismisses without a state-loss check, so it still
        // works after the host has saved its state.
        cancelBtn?.setOnClickListener({
            cancelCallBack?.invoke(it)
            dismissAllowingStateLoss()
        })
    }

    /**
     * Runs before any text is set and touches only the three text views, which may be null.
     */
    private fun setFont(){
        RSFontUtil.setFont(pannelTip,false)
        RSFontUtil.setFont(okTxt,false)
        RSFontUtil.setFont(cancelTxt,false)
    }


    fun setClicklistner(okClick: ((View)->Unit), cancelClick: ((View)->Unit)){
        okCallBack = okClick
        cancelCallBack = cancelClick
    }

}
