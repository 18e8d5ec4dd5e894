/*
 * Shows a transparent dialog for a fans medal level-up. onCreate puts level into the level text
 * and the description, hides the three views, then scales all of them from zero to full size
 * together over DURATION, revealing them when the animation starts. Tapping the content dismisses
 * the dialog, and dismiss ends the animator sets. onStart makes the window full width.
 */
package com.yy.mobile.fansclub.audience

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.yy.mobile.R
import com.yy.mobile.utils.RSFontUtil

/**
 * level is shown unchanged in the level text and is appended to the fixed description prefix.
 */
class LiveAudienceFansLevelUpDialog(context: Context, private var level: String) : Dialog(context, 0) {
    var textUpDescribe: TextView? = null
    var image: FrameLayout? = null
    var textLevelupTv: TextView? = null
    /**
     * The four sets are only assigned in onCreate, so dismiss needs onCreate to have run first.
     */
    private lateinit var animatorImage: AnimatorSet
    private lateinit var animatorDescribe: AnimatorSet
    private lateinit var animatorLevel: AnimatorSet
    private lateinit var viewAnimatorSet: AnimatorSet

    companion object {
        const val DURATION: Long = 1500
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val rootView = View.inflate(context, R.layout.rs_live_fans_level_up_layout , null)
        setContentView(rootView)
        textUpDescribe = rootView.findViewById(R.id.text_up_describe)
        textLevelupTv = rootView.findViewById(R.id.text_levelup)
        textLevelupTv?.text = level
        RSFontUtil.setFont(textLevelupTv , true)
        RSFontUtil.setFont(textUpDescribe , true)
        image = rootView.findViewById(R.id.image_heart)
        val sb = StringBuilder()
        sb.append("恭喜你，粉丝勋章升至lv").append(level)
        textUpDescribe?.text = sb.toString()

        rootView.setOnClickListener {
            dismiss()
        }

        // Views start INVISIBLE so they keep their layout space but do not flash at full size
        // before scaling begins; onAnimationStart makes them visible.
        textUpDescribe?.visibility = View.INVISIBLE
        image?.visibility = View.INVISIBLE
        textLevelupTv?.visibility = View.INVISIBLE
        // These casts throw if the layout lacks any of the three ids.
        animatorDescribe = scaleUpAnimation(textUpDescribe as View)
        animatorImage = scaleUpAnimation(image as View)
        animatorLevel = scaleUpAnimation(textLevelupTv as View)
        viewAnimatorSet = AnimatorSet()
        viewAnimatorSet.playTogether(animatorDescribe,animatorImage,animatorLevel)
        // A duration set on the outer AnimatorSet is applied to every child animation, so all
        // three views scale together in 1500 ms.
        viewAnimatorSet.duration = DURATION
        viewAnimatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                textUpDescribe?.visibility = View.VISIBLE
                image?.visibility = View.VISIBLE
                textLevelupTv?.visibility = View.VISIBLE
            }
        })
        viewAnimatorSet.start()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the window exists, so the dialog spans the screen width while its
        // height follows the content.
        window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun dismiss() {
        super.dismiss()
        animatorImage.end()
        animatorDescribe.end()
        viewAnimatorSet.end()
    }

    private fun scaleUpAnimation(view: View): AnimatorSet {
        val animationSet = AnimatorSet()
        animationSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
            ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        )
        return animationSet
    }


}
