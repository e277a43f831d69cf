/*
 * Screen for filing a complaint about a card. The user picks one of seven reason options, or picks
 * the seventh and types free text, then submits the complaint type, card id and reason. launch
 * writes the type and card id as intent extras, and readIntentExtras reads them back. The reason
 * is shared state: selectReason and the text watcher both write it, and only the commit click
 * reads it. SubmitCallback keeps the activity and turns the network result into a toast, closing
 * the screen on success.
 */
package com.mellelia.ayaspace.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mellelia.ayaspace.R
import com.mellelia.ayaspace.api.bean.BaseResponse
import com.mellelia.ayaspace.mvp.BaseMvpActivity
import unnamed.ApiContract
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.NetCallback
import unnamed.SimpleTextWatcher
import unnamed.SingleClickListener

class ComplainActivity : BaseMvpActivity<BasePresenter<BaseView, ApiContract>>() {
    /**
     * Both come from intent extras and stay null if the extra is absent; they are passed to
     * submitComplaint unchanged.
     */
    private var complaintType: String? = null
    private var cardId: String? = null
    private lateinit var reasonOption1: TextView
    private lateinit var reasonOption2: TextView
    private lateinit var reasonOption3: TextView
    private lateinit var reasonOption4: TextView
    private lateinit var reasonOption5: TextView
    private lateinit var reasonOption6: TextView
    private lateinit var reasonOption7: TextView
    private lateinit var backView: View
    private lateinit var commitView: View
    private lateinit var contentEdit: EditText
    /**
     * Reason sent on commit: null until an option is picked, the option's label for options one to
     * six, and the typed text (or "" before typing) for option seven.
     */
    private var reason:String? = null


    override fun readIntentExtras() {
        super.readIntentExtras()
        complaintType = intent.getStringExtra("type")
        cardId = intent.getStringExtra("cardId")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain
    }

    /**
     * Binds every view and wires its listener; the seven options share selectReason and differ
     * only in the position they pass.
     */
    override fun initViews() {
        super.initViews()
        reasonOption1 = findViewById(R.id.tv_01)
        reasonOption1.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                selectReason(v as TextView, 1)
            }
        })
        reasonOption2 = findViewById(R.id.tv_02)
        reasonOption2.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                selectReason(v as TextView, 2)
            }
        })
        reasonOption3 = findViewById(R.id.tv_03)
        reasonOption3.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                selectReason(v as TextView, 3)
            }
        })
        reasonOption4 = findViewById(R.id.tv_04)
        reasonOption4.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                selectReason(v as TextView, 4)
            }
        })
        reasonOption5 = findViewById(R.id.tv_05)
        reasonOption5.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                selectReason(v as TextView, 5)
            }
        })
        reasonOption6 = findViewById(R.id.tv_06)
        reasonOption6.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                selectReason(v as TextView, 6)
            }
        })

        reasonOption7 = findViewById(R.id.tv_07)
        reasonOption7.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                selectReason(v as TextView, 7)
            }
        })

        backView = findViewById(R.id.iv_back)
        backView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                finish()
            }
        })

        contentEdit = findViewById(R.id.et_content)
        // Fires on every edit and replaces reason with the whole current text, so typing after
        // picking option seven is what fills it; typing "late" leaves reason = "late".
        contentEdit.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                reason = s.toString()
            }

        })
        commitView = findViewById(R.id.tv_commit);
        commitView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Loading is shown before the request; each SubmitCallback outcome hides it again.
                showLoading()
                request(api!!.submitComplaint(complaintType,cardId,reason), SubmitCallback(this@ComplainActivity))
            }
        })
    }

    private class SubmitCallback(private val activity: ComplainActivity):NetCallback<BaseResponse<String>>() {
        /**
         * On start the loading view is dismissed and the wait_submit message is shown as a toast.
         */
        override fun onStart() {
            activity.hideLoading()
            activity.showShortToast(activity.getString(R.string.wait_submit))
        }

        /**
         * Code 100 shows the server's error text as a toast; every other code goes to the
         * activity's handleError.
         */
        override fun onFailure(e: Throwable, errorCode: Int, error: String) {
            activity.hideLoading()
            if (errorCode == 100){
                activity.showShortToast(error)
            }else
                activity.handleError(e,errorCode,error)
        }

        /**
         * Success shows the response message, which may be null, and closes the screen.
         */
        override fun onSuccess(response: BaseResponse<String>?) {
            activity.hideLoading()
            activity.showShortToast(response?.msg)
            activity.finish()
        }
    }

    /**
     * Resets all seven options to the grey unselected look, then highlights the tapped one, so
     * exactly one looks selected; position only decides whether the text box is used.
     */
    fun selectReason(tv: TextView, position: Int) {
        reasonOption1.setTextColor(resources.getColor(R.color.GrayC6))
        reasonOption2.setTextColor(resources.getColor(R.color.GrayC6))
        reasonOption3.setTextColor(resources.getColor(R.color.GrayC6))
        reasonOption4.setTextColor(resources.getColor(R.color.GrayC6))
        reasonOption5.setTextColor(resources.getColor(R.color.GrayC6))
        reasonOption6.setTextColor(resources.getColor(R.color.GrayC6))
        reasonOption7.setTextColor(resources.getColor(R.color.GrayC6))
        reasonOption1.setBackgroundResource(R.drawable.bg_comment_unselect)
        reasonOption2.setBackgroundResource(R.drawable.bg_comment_unselect)
        reasonOption3.setBackgroundResource(R.drawable.bg_comment_unselect)
        reasonOption4.setBackgroundResource(R.drawable.bg_comment_unselect)
        reasonOption5.setBackgroundResource(R.drawable.bg_comment_unselect)
        reasonOption6.setBackgroundResource(R.drawable.bg_comment_unselect)
        reasonOption7.setBackgroundResource(R.drawable.bg_comment_unselect)
        tv.setTextColor(resources.getColor(R.color.WhiteD1))
        tv.setBackgroundResource(R.drawable.bg_comment_select)
        // The last option lets the user type a custom reason
        if (position == 7) {
            contentEdit.visibility = View.VISIBLE
            // Drops any earlier option label so only typed text is sent; if nothing is typed,
            // reason stays empty.
            reason = ""
        } else {
            contentEdit.visibility = View.GONE
            // Hiding the box does not clear its text, but reason now takes this label; tapping
            // tv_03 sends that view's text.
            reason = tv.text.toString()
        }

    }

    /**
     * No presenter is made; the commit path calls api and request directly.
     */
    override fun createPresenter(): BasePresenter<BaseView, ApiContract>? {
        return null
    }

    companion object {
        /**
         * Starts the screen; these extra keys must match the ones read in readIntentExtras, and
         * the card id comes first in the argument list.
         */
        @JvmStatic
        fun launch(cardid: String, type: String, activity: Activity) {
            val intent = Intent(activity, ComplainActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("cardId", cardid)
            activity.startActivity(intent)
        }
    }
}
