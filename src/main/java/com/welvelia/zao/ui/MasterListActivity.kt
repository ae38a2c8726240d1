/*
 * Shows a screen of ranking summaries, one section per ranking type from 1 to 17. onCreate binds
 * the layout, sets up the action bar, then sends one POST request per type, each asking for at
 * most 3 entries. Each response is parsed in two stages and passed to addItemList together with
 * the LinearLayout chosen for that type. addItemList rebuilds that section's rows, picking a row
 * layout, icon and score format by type. Tapping a section opens MasterSecondListActivity with the
 * same type number, and all methods share the binding set in onCreate.
 */
package com.welvelia.zao.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData23
import com.example.commonlibrary.mode.json2.Ranking
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityMasterListBinding
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.SpanUtil
import com.norvevik.library.view.ActionBarView

import org.xutils.common.Callback
import org.xutils.x

class MasterListActivity : SmartActivity() {
    companion object {
        /**
         * Launches this screen from any Activity. args must hold at least one element and the
         * first must be an Int, otherwise the index or the cast throws; further elements are
         * ignored.
         */
        fun startActivity(context: Activity, vararg args: Any) {
            val intent = Intent(context, MasterListActivity::class.java)
            val data1 = args[0] as Int
            // The "data1" extra is written only when the first argument is 0; for any other value,
            // such as 5, the screen starts with no extras.
            if (data1 == 0) {
                intent.putExtra("data1", data1)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Log tag for the success and error messages in getHistoryList.
     */
    private val TAG: String = "MasterListActivity"
    /**
     * Nullable because it is assigned only in onCreate. initView, addItemList and the network
     * callbacks dereference it with !!, so they rely on onCreate having run first.
     */
    var binding: ActivityMasterListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every other step, since they all reach views through binding.
        binding=DataBindingUtil.setContentView(this, R.layout.activity_master_list)
        setStatusBarLightMode()
        // Sends clicks from views wired in the bound layout to this activity's onClick.
        binding?.onClickListener = this
        // The action bar is configured before init sends the requests, which fill the sections
        // later as their responses arrive.
        initView()
        init()
    }

    /**
     * Each section container id opens MasterSecondListActivity with one ranking type number. These
     * are the same codes getHistoryList uses to fill sections: container106 sends 14, the type
     * whose data goes into container6, and container150 sends 17, the type shown in container151.
     * The ids do not map to types in order, so check both tables together when adding a section.
     * Other ids only run the super call and the click sound.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        // The click sound plays for every id, including ids that start nothing.
        CommonUtils.playClick()
        when (v.id) {
            R.id.container101 -> MasterSecondListActivity.startActivity(this, 1)
            R.id.container102 -> MasterSecondListActivity.startActivity(this, 2)
            R.id.container150 -> MasterSecondListActivity.startActivity(this, 17)
            R.id.container103 -> MasterSecondListActivity.startActivity(this, 3)
            R.id.container104 -> MasterSecondListActivity.startActivity(this, 4)
            R.id.container105 -> MasterSecondListActivity.startActivity(this, 5)
            R.id.container106 -> MasterSecondListActivity.startActivity(this, 14)
            R.id.container107 -> MasterSecondListActivity.startActivity(this, 6)
            R.id.container108 -> MasterSecondListActivity.startActivity(this, 13)
            R.id.container109 -> MasterSecondListActivity.startActivity(this, 7)
            R.id.container110 -> MasterSecondListActivity.startActivity(this, 8)
            R.id.container111 -> MasterSecondListActivity.startActivity(this, 9)
            R.id.container112 -> MasterSecondListActivity.startActivity(this, 15)
            R.id.container113 -> MasterSecondListActivity.startActivity(this, 16)
            R.id.container114 -> MasterSecondListActivity.startActivity(this, 10)
            R.id.container115 -> MasterSecondListActivity.startActivity(this, 11)
            R.id.container116 -> MasterSecondListActivity.startActivity(this, 12)
        }
    }

    /**
     * Configures the bound action bar: back icon and title, no divider line, a bold-looking title
     * and a back handler. Requires binding to be set.
     */
    fun initView() {
        binding!!.apply {
            (actionBar as ActionBarView).updateAllContent(R.mipmap.icon_back, "高手榜单", "")
            (actionBar as ActionBarView).setLineEnable(false)
            // Fake bold is set on the title TextView's paint directly, so the title looks bold
            // without changing its typeface.
            val paint: TextPaint =
                (actionBar as ActionBarView).findViewById<TextView>(R.id.content_view).paint
            paint.isFakeBoldText = true
            (actionBar as ActionBarView).setCallback(object : ActionBarView.ICallback {
                override fun onSendEvent(event_id: Int, msg: String?) {
                    CommonUtils.playClick()
                    // Only event id 0 is handled, and it closes the screen; any other id just
                    // plays the click sound.
                    when (event_id) {
                        0 -> {//返回
                            finish()
                        }
                    }
                }
            })
        }
    }

    /**
     * Sends 17 independent requests: type + 1 turns 0..16 into 1..17. Responses can arrive in any
     * order, and each one writes only its own container, so the order does not matter. A failure
     * in one request does not stop the others.
     */
    fun init() {
        for (type in 0..16) {
            getHistoryList(type + 1)
        }
    }

    fun getHistoryList(type: Int) {
        // The URL is Constants.BASE_URL plus the ranking path, wrapped by
        // CommonUtils.getTargetParams. limit "3" caps the entries returned for each type, and
        // with_myself is sent as "1".
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_history_ranking/ranking")
        params.addBodyParameter("limit", "" + 3)
        params.addBodyParameter("type", "" + type)
        params.addBodyParameter("with_myself", "1")
        // The request is asynchronous, so the callbacks below run after getHistoryList has
        // returned.
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, ": getHistoryList====>>" + result)
                // Parsing takes two steps. The outer CommonRootBean carries info as a JSON string,
                // which is parsed again into InfoData23, and its data.ranking list becomes the
                // rows.
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                val infoData = JSON.parseObject(rootBean.info, InfoData23::class.java)
                // The type picks the target container, and the order is irregular: 6 goes to
                // container7, 13 to container8, 14 to container6 and 17 to container151. Types
                // outside 1..17 are dropped.
                when (type) {
                    1 -> addItemList(infoData.data.ranking, binding!!.container1, type)
                    2 -> addItemList(infoData.data.ranking, binding!!.container2, type)
                    3 -> addItemList(infoData.data.ranking, binding!!.container3, type)
                    4 -> addItemList(infoData.data.ranking, binding!!.container4, type)
                    5 -> addItemList(infoData.data.ranking, binding!!.container5, type)
                    6 -> addItemList(infoData.data.ranking, binding!!.container7, type)
                    7 -> addItemList(infoData.data.ranking, binding!!.container9, type)
                    8 -> addItemList(infoData.data.ranking, binding!!.container10, type)
                    9 -> addItemList(infoData.data.ranking, binding!!.container11, type)
                    10 -> addItemList(infoData.data.ranking, binding!!.container14, type)
                    11 -> addItemList(infoData.data.ranking, binding!!.container15, type)
                    12 -> addItemList(infoData.data.ranking, binding!!.container16, type)
                    13 -> addItemList(infoData.data.ranking, binding!!.container8, type)
                    14 -> addItemList(infoData.data.ranking, binding!!.container6, type)
                    15 -> addItemList(infoData.data.ranking, binding!!.container12, type)
                    16 -> addItemList(infoData.data.ranking, binding!!.container13, type)
                    17 -> addItemList(infoData.data.ranking, binding!!.container151, type)
                }
            }

            // No action is taken on cancellation or on completion.
            override fun onCancelled(cex: Callback.CancelledException) {
            }

            // Errors are logged and shown as a toast with the exception's toString text. This
            // type's container is left untouched.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getHistoryList onError: ====>>" + ex)
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onFinished() {
            }

        })
    }

    /**
     * 初始化实体列表项
     *
     * @param data_list 数据集
     */
    fun addItemList(
        data_list: List<Ranking>,
        container: LinearLayout,
        type: Int
    ) {
        // Clearing first makes each call replace the section's rows instead of appending, so
        // repeated calls for a type never duplicate rows.
        container.removeAllViews()
        // Row width is screen width minus 50 dp, and height is 60 dp. For example, a 1080 px wide
        // screen at 3x density gives 1080 - 150 = 930 px.
        val itemWidth = (DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 50f))
        // This single params object is applied to every row created in every branch.
        val lp =
            ViewGroup.MarginLayoutParams(itemWidth, DisplayUtil.dp2px(this, 60f));
        // The number typeface is fetched once and set on each row's score view.
        val boldTf = CommonUtils.getNumTypeface()
        // Visits every entry; for an empty list the range 0..-1 is empty, so the container stays
        // cleared. Every branch follows the same steps: inflate a row with the container as parent
        // but not attached, apply lp, fill the shared fields, format score_view, then add the row.
        // A type with no branch adds nothing.
        for (i in 0..data_list.size - 1) {
            if (type == 1) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view144, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                // updateCommonView fills the fields every row shares from the model, so each
                // branch only sets the score and its type-specific extras.
                CommonUtils.updateCommonView(model, itemView)

                // 设置数字字体
                val unit = " 天"
                // Type 1 shows model.data in bold color3 followed by " 天" in gray at 0.9 size, so
                // data 12 reads "12 天".
                val spannable = SpanUtil.create()
                    .addStyleSection(model.data + "", Typeface.BOLD)
                    .setRelSize(model.data + "", 1f)
                    .setForeColor(model.data + "", getResources().getColor(R.color.color3))
                    .addForeColorSection(unit, resources.getColor(R.color.gray_line01))
                    .setRelSize(unit, 0.9f)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 2) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view144, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)

                CommonUtils.updateCommonView(model, itemView)

                // 设置数字字体
                val spannable = SpanUtil.create()
                    .addForeColorSection("连续", resources.getColor(R.color.gray_line01))
                    .setRelSize("连续", 0.9f)
                    .addStyleSection(" " + model.data, Typeface.BOLD)
                    .setRelSize(" " + model.data, 1f)
                    .setForeColor(model.data + "", getResources().getColor(R.color.color3))
                    .addForeColorSection(" 天", resources.getColor(R.color.gray_line01))
                    .setRelSize(" 天", 0.9f)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 3) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view140, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                // Type 3 uses the item_view140 row with icon_100 on the right and no unit after
                // the number.
                val icon_right: ImageView = itemView.findViewById(R.id.icon_right)
                CommonUtils.updateCommonView(model, itemView)
                // 设置数字字体
                val spannable = SpanUtil.create()
                    .setRelSize(model.data + "", 1f)
                    .addStyleSection(model.data + "", Typeface.BOLD)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                icon_right.setImageResource(R.mipmap.icon_100)
                container.addView(itemView)
            } else if (type == 4) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view144, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                CommonUtils.updateCommonView(model, itemView)

                // 设置数字字体
                val run_hint = CommonUtils.getSecondStr2(model.data.toInt())
                val spannable = SpanUtil.create()
                    .addStyleSection(run_hint, Typeface.BOLD)
                    .setRelSize(run_hint, 1f)
                    .setForeColor(run_hint, getResources().getColor(R.color.color3))
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 5) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view146, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                val hint_1: TextView = itemView.findViewById(R.id.hint1)
                CommonUtils.updateCommonView(model, itemView)
                // Type 5 uses item_view146, whose hint1 shows extend_lyric_title.
                hint_1.text = model.extend_lyric_title
                score_view.typeface = boldTf
                val extra = model.extend
                if (!TextUtils.isEmpty(extra)) {

                }
                // 设置数字字体
                val spannable = SpanUtil.create()
                    .addStyleSection(model.data, Typeface.BOLD)
                    .setRelSize(model.data, 1f)
                    .setForeColor(model.data, getResources().getColor(R.color.color3))
                spannable.showIn(score_view)
                container.addView(itemView)
            } else if (type == 6) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view144, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                CommonUtils.updateCommonView(model, itemView)

                // 设置数字字体
                val unit_temp = " 支"
                // Type 6 appends " 支" in gray at 0.9 size after the bold number.
                val spannable = SpanUtil.create()
                    .setRelSize(model.data + "", 1f)
                    .addStyleSection(model.data + "", Typeface.BOLD)
                    .addSection(unit_temp)
                    .setForeColor(unit_temp, resources.getColor(R.color.gray_line01))
                    .setRelSize(unit_temp, 0.9f)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 7) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view144, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                CommonUtils.updateCommonView(model, itemView)

                // 设置数字字体
                val unit_temp = " kcal"
                // Type 7 parses the data text as a Double and divides it by 1000 before passing it
                // to limitDouble2 with 0. For example, "12345" becomes 12.345 going in, and "
                // kcal" is appended in gray. Non-numeric data throws NumberFormatException.
                val temp =
                    CommonJavaUtils.limitDouble2((model.data + "").toDouble() / 1000, 0)
                val spannable = SpanUtil.create()
                    .addStyleSection(temp + "", Typeface.BOLD)
                    .setRelSize(temp + "", 1f)
                    .setForeColor(temp + "", resources.getColor(R.color.color3))
                    .addStyleSection(unit_temp, Typeface.NORMAL)
                    .setForeColor(unit_temp, resources.getColor(R.color.gray_line01))
                    .setRelSize(unit_temp, 0.9f)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 8) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view140, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                val icon_right: ImageView = itemView.findViewById(R.id.icon_right)
                CommonUtils.updateCommonView(model, itemView)
                // 设置数字字体
                val spannable = SpanUtil.create()
                    .setRelSize(model.data + "", 1f)
                    .addStyleSection(model.data + "", Typeface.BOLD)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                // Type 8 has the same layout and score format as type 3 but shows ic_hand2.
                icon_right.setImageResource(R.mipmap.ic_hand2)
                container.addView(itemView)
            } else if (type == 9) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view140, container, false);
                // Type 9 sets its icon before the layout params. The order does not matter because
                // the row is not yet attached.
                itemView.findViewById<ImageView>(R.id.icon_right)
                    .setImageResource(R.mipmap.ic_prise2)
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                CommonUtils.updateCommonView(model, itemView)
                val spannable = SpanUtil.create()
                spannable
                    .addStyleSection(model.data + "", Typeface.BOLD)
                    .setRelSize(model.data + "", 1f)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 16) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view140, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                // Type 16 shares type 9's ic_prise2 icon and plain bold score.
                itemView.findViewById<ImageView>(R.id.icon_right)
                    .setImageResource(R.mipmap.ic_prise2)
                CommonUtils.updateCommonView(model, itemView)
                val spannable = SpanUtil.create()
                spannable
                    .addStyleSection(model.data, Typeface.BOLD)
                    .setRelSize(model.data, 1f)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 17) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view140, container, false);
                // Type 17 uses the same row and format as types 9 and 16, with icon_118.
                itemView.findViewById<ImageView>(R.id.icon_right)
                    .setImageResource(R.mipmap.icon_118)
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                CommonUtils.updateCommonView(model, itemView)
                val spannable = SpanUtil.create()
                spannable
                    .addStyleSection(model.data, Typeface.BOLD)
                    .setRelSize(model.data, 1f)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 10) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view140, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                val icon_right: ImageView = itemView.findViewById(R.id.icon_right)
                CommonUtils.updateCommonView(model, itemView)
                // 设置数字字体
                val spannable = SpanUtil.create()
                    .setRelSize(model.data + "", 1f)
                    .addStyleSection(model.data + "", Typeface.BOLD)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                // Type 10 differs from type 3 only in the ic_yes icon.
                icon_right.setImageResource(R.mipmap.ic_yes)
                container.addView(itemView)
            } else if (type == 11) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view146, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                val hint_1 = itemView.findViewById<TextView>(R.id.hint1)
                CommonUtils.updateCommonView(model, itemView)
                // Type 11 shows extend as is in hint1.
                hint_1.text = model.extend
                // Removing the compound drawables leaves hint1 as text only for this type, whereas
                // type 5 keeps whatever the item_view146 layout defines.
                hint_1.setCompoundDrawables(null, null, null, null)
                // 设置数字字体
                val spannable = SpanUtil.create()
                    .setRelSize(model.data + "", 1f)
                    .addStyleSection(model.data + "", Typeface.BOLD)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 12) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view142, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                val hint_1 = itemView.findViewById<TextView>(R.id.hint1)
                CommonUtils.updateCommonView(model, itemView)
                // Type 12 uses item_view142 and appends " 次/首" to extend, so extend "3" reads "3
                // 次/首".
                hint_1.text = model.extend + " 次/首"
                // 设置数字字体
                val spannable = SpanUtil.create()
                    .setRelSize(model.data + "", 1f)
                    .addStyleSection(model.data + "", Typeface.BOLD)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 13) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view140, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                val icon_right: ImageView = itemView.findViewById(R.id.icon_right)
                CommonUtils.updateCommonView(model, itemView)
                // 设置数字字体
                val spannable = SpanUtil.create()
                    .setRelSize(model.data + "", 1f)
                    .addStyleSection(model.data + "", Typeface.BOLD)
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                // Type 13 differs from type 3 only in the ic_sss icon.
                icon_right.setImageResource(R.mipmap.ic_sss)
                container.addView(itemView)
            } else if (type == 14) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view146, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                val hint_1 = itemView.findViewById<TextView>(R.id.hint1)
                CommonUtils.updateCommonView(model, itemView)
                var extra = model.extend
                // extend is a date such as yyyy-MM-dd; show month and day without leading zeros
                val arr_temp = extra.split("-").toTypedArray()
                // Below 10, every '0' is removed, so "05" becomes "5" and "7" stays "7". Values of
                // 10 or more are kept whole, so "10" is not touched.
                val month_temp =
                    if (arr_temp[1].toInt() < 10) arr_temp[1].replace("0", "") else arr_temp[1]
                val day_temp =
                    if (arr_temp[2].toInt() < 10) arr_temp[2].replace("0", "") else arr_temp[2]
                // Builds text such as "5 月 7 日榜第一", with spaces around each number.
                extra = "$month_temp 月 $day_temp 日榜第一"
                hint_1.text = extra
                // 设置数字字体
                val spannable = SpanUtil.create()
                    .addStyleSection(model.data, Typeface.BOLD)
                    .setRelSize(model.data, 1f)
                    .setForeColor(model.data, getResources().getColor(R.color.color3))
                spannable.showIn(score_view)
                score_view.typeface = boldTf
                container.addView(itemView)
            } else if (type == 15) {
                val itemView =
                    LayoutInflater.from(binding!!.getRoot().getContext())
                        .inflate(R.layout.item_view140, container, false);
                itemView.setLayoutParams(lp);
                val model = data_list[i]
                val score_view: TextView = itemView.findViewById(R.id.score_view)
                val icon_right: ImageView = itemView.findViewById(R.id.icon_right)
                CommonUtils.updateCommonView(model, itemView)
                // 设置数字字体
                val spannable = SpanUtil.create()
                    .addStyleSection(model.data, Typeface.BOLD)
                    .setRelSize(model.data, 1f)
                    .setForeColor(model.data, getResources().getColor(R.color.color3))
                spannable.showIn(score_view)
                // Type 15 shows ic_hand2 like type 8, but its bold score is also colored color3.
                icon_right.setImageResource(R.mipmap.ic_hand2)
                score_view.typeface = boldTf
                container.addView(itemView)
            }
        }
    }

}
