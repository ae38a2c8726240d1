/*
 * Shows the summary of a finished round: it reads a mode and a payload from its launch intent,
 * fetches the round's totals and ranking from the server, fills three stat labels and a ranked
 * list, and lets the user encourage listed dancers or open their profiles. The mode drives every
 * branch. Modes 0 and 2 use the pk endpoint and encourage type "6", while 3 and 4 use the ballroom
 * endpoint and type "5". Modes 0 and 3 carry a plain string payload and 2 and 4 an InfoData7. Data
 * flows from init to pkDetail or ballroomDetail, then to initRankList, then to the adapter;
 * encourageEvent then patches rows in place. Lifecycle hooks report background and foreground
 * moves to PKRoomActivity when the dance type is 3.
 */
package com.welvelia.zao.ui.result

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData
import com.example.commonlibrary.mode.json2.InfoData33
import com.example.commonlibrary.mode.json2.InfoData7
import com.example.commonlibrary.mode.json2.Rank_info
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivityFriendPkactivityBinding
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.pool.PKRoomActivity
import com.welvelia.zao.ui.pool.PoolMatchingActivity
import com.welvelia.zao.ui.share.SharePKActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.view.CustomRecyclerView
import org.xutils.common.Callback
import org.xutils.x

/**
 * Expects to be launched through startActivity in the companion, which stores the mode under
 * "data1" and the payload under "data2".
 */
class PKDialogActivity : SmartActivity() {
    /**
     * Set in onCreate and read with !! everywhere after, so no method here may run before onCreate
     * has inflated the layout.
     */
    var binding: ActivityFriendPkactivityBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_pkactivity)
        binding?.setOnClickListener(this)
        // initView must run before init, because the network callbacks that init starts cast
        // listView.adapter to HBomeListAdapter and dereference it with !!.
        initView()
        init()
    }

    /**
     * Builds the list with an empty adapter; rows arrive later through initRankList, which swaps
     * content into this same adapter.
     */
    private fun initView() {
        binding!!.rankText1.typeface = CommonUtils.getNumTypeface()
        binding!!.rankText.typeface = CommonUtils.getNumTypeface()
        binding!!.niceAction.typeface = CommonUtils.getNumTypeface()
        val baseDataItems: List<BaseDataItem> = ArrayList()
        val homeListAdapter = HBomeListAdapter(this, baseDataItems, binding!!.listView)
        binding!!.listView.init(homeListAdapter, false)
        val manager = LinearLayoutManager(binding!!.root.context)
        binding!!.listView.setLayoutManager(manager)
        // onLoadMore is left empty, so the list never pages; initRankList also switches the
        // loading-more state off after each fill.
        binding!!.listView.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {}
        })
    }

    /**
     * Posts an encourage for one user and, on a zero error code, marks every row of that user as
     * starred without reloading the list; encourage_type is "6" in modes 0 and 2 and "5" in modes
     * 3 and 4, and the third argument is sent as the "data" field.
     */
    fun encourageEvent(to_uid: String, encourage_type: String, dance_round_id: String) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_encourage/encourage")
        params.addBodyParameter("to_uid", to_uid)
        params.addBodyParameter("encourage_type", encourage_type)
        params.addBodyParameter("data", dance_round_id)
        Log.e(TAG, "encourageEvent: ====>>$params")
        val commonCallback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val mBaseRoot = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "encourageEvent onSuccess: ====>>$result")
                val baseData = JSON.parseObject(mBaseRoot.info, InfoData::class.java)
                // A nonzero error takes the else branch and only shows the server's msg; the rows
                // stay unchanged.
                if (baseData.error == 0) {
                    val adapter = binding!!.listView.adapter as HBomeListAdapter?
                    val baseDataItems = adapter!!.getDataList()!!
                    // The same uid can appear twice, once as the pinned copy that initRankList
                    // puts at index 0 and once in the ranked rows, so flag limits star_count to
                    // one increment per success while both rows still get is_star set.
                    var flag = 0
                    run {
                        var i = 0
                        val len = baseDataItems.size
                        while (i < len) {
                            val baseDataItem = adapter.getDataList()!![i] as BaseDataItem
                            val rank_info = baseDataItem.data as Rank_info
                            if (TextUtils.equals(rank_info.uid, to_uid)) {
                                rank_info.is_star = 1
                                if (flag == 0) {
                                    flag = 1
                                    rank_info.star_count = rank_info.star_count + 1
                                }
                                baseDataItem.setData(rank_info)
                                // Passing a payload asks the adapter for a partial change of that
                                // row rather than a full rebind.
                                adapter.notifyItemChanged(i, true)
                            }
                            i++
                        }
                    }
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(baseData.msg)
                }
            }

            // Transport failures are only logged, so the user sees no feedback when an encourage
            // fails.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "encourage onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, commonCallback)
    }

    /**
     * Empty arguments are left out of the request body entirely, so init can pass "" for whichever
     * ids a mode does not have.
     */
    fun pkDetail(grade_id: String, dance_round_id: String, friend_uid: String) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_pk/pkDetail")
        if (!TextUtils.isEmpty(grade_id)) {
            params.addBodyParameter("grade_id", grade_id)
        }
        if (!TextUtils.isEmpty(friend_uid)) {
            params.addBodyParameter("friend_uid", friend_uid)
        }
        if (!TextUtils.isEmpty(dance_round_id)) {
            params.addBodyParameter("dance_round_id", dance_round_id)
        }
        Log.e(TAG, "pkDetail: ====>>$params")
        val commonCallback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val mBaseRoot = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "pkDetail: ====>>$result")
                // The info field is a JSON string nested inside the root object, so it is parsed a
                // second time into InfoData33.
                val mInfoData = JSON.parseObject(mBaseRoot.info, InfoData33::class.java)
                binding!!.rankText1.text = "" + mInfoData.dance_count
                binding!!.rankText.text = "" + CommonUtils.getSecondStr2(mInfoData.dance_time)
                // Calorie is divided by 1000 before formatting with 0 as the second argument; for
                // example 12500 becomes 12.5 before limitDouble2 formats it.
                binding!!.niceAction.text = CommonJavaUtils.limitDouble2((mInfoData.calorie / 1000.0), 0) + " kal"
                // The list is rebuilt only after the labels are filled, and the progress dialog
                // shown by init for modes 0 and 3 is hidden last.
                initRankList(mInfoData.rank_info)
                hideProgressDialog()
            }

            // Hides the progress dialog and shows the exception message, or its string form when
            // the message is null.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "pkDetail onError: ====>>$ex")
                hideProgressDialog()
                com.norvevik.library.utils.CommonUtils.showToast(ex.message ?: ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, commonCallback)
    }

    /**
     * Rebuilds the adapter content from the ranking. Rows with score 0 are dropped, and the entry
     * whose uid equals friend_id is also inserted at index 0 even if its score is 0. For example,
     * A(5), B(0, friend), C(3) gives B pinned, A, C. If several entries matched friend_id, the
     * last one would end up first.
     */
    fun initRankList(rank_list: List<Rank_info>) {
        val baseDataItems: MutableList<BaseDataItem> = ArrayList()
        CommonUtils.getUserInfoData()
        var i = 0
        val len = rank_list.size
        while (i < len) {
            val singleData: Rank_info = rank_list[i]
            // The index and 320 are passed to BaseDataItem as given; the index is the position in
            // rank_list, not in the filtered list.
            val item = BaseDataItem(i, 320)
            item.objectData = singleData
            // Each row's callback captures its own singleData, so clicks always act on the user of
            // that row.
            item.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any) {
                    when (event) {
                        // Event 5025 plays the click sound and sends an encourage whose type and
                        // round id depend on mode, reading the round id from the intent again
                        // rather than from a field. Modes outside 0, 2, 3 and 4 do nothing.
                        5025 -> {
                            CommonUtils.playClick()
                            when (mode) {
                                0 -> {
                                    val data2 = intent.getSerializableExtra("data2") as String
                                    encourageEvent(singleData.uid, "6", data2)
                                }
                                2 -> {
                                    val mInfoData2_ = intent.getSerializableExtra("data2") as InfoData7
                                    encourageEvent(singleData.uid, "6", mInfoData2_.dance_round_id)
                                }
                                3 -> {
                                    val data2 = intent.getSerializableExtra("data2") as String
                                    encourageEvent(singleData.uid, "5", data2)
                                }
                                4 -> {
                                    val mInfoData2_ = intent.getSerializableExtra("data2") as InfoData7
                                    encourageEvent(singleData.uid, "5", mInfoData2_.dance_round_id)
                                }
                            }
                        }
                        // Event 5030 opens the profile of the row's user.
                        5030 -> {
                            CommonUtils.playClick()
                            UserHomeActivity.startActivity(
                                activity,
                                0, singleData.uid
                            )
                        }
                    }
                }
            }
            // friend_id is set in init before any request starts, so it is already known when this
            // response arrives.
            if (TextUtils.equals(singleData.uid, friend_id)) {
                val item2 = BaseDataItem(i, 320)
                item2.objectData = singleData
                // flag = 1 marks this as the pinned copy for the adapter; unlike the ranked row,
                // its callbacks do not call playClick.
                item2.flag = 1
                item2.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                    override fun postObject(event: Int, vararg args: Any) {
                        when (event) {
                            5025 -> {
                                when (mode) {
                                    0 -> {
                                        val data2 = intent.getSerializableExtra("data2") as String
                                        encourageEvent(singleData.uid, "6", data2)
                                    }
                                    2 -> {
                                        val mInfoData2_ = intent.getSerializableExtra("data2") as InfoData7
                                        encourageEvent(singleData.uid, "6", mInfoData2_.dance_round_id)
                                    }
                                    3 -> {
                                        val data2 = intent.getSerializableExtra("data2") as String
                                        encourageEvent(singleData.uid, "5", data2)
                                    }
                                    4 -> {
                                        val mInfoData2_ = intent.getSerializableExtra("data2") as InfoData7
                                        encourageEvent(singleData.uid, "5", mInfoData2_.dance_round_id)
                                    }
                                }
                            }
                            5030 -> UserHomeActivity.startActivity(
                                activity,
                                0, singleData.uid
                            )
                        }
                    }
                }
                // Inserting at 0 keeps the pinned copy above all ranked rows, whatever position
                // the user has in rank_list.
                baseDataItems.add(0, item2)
            }
            // The ranked copy of the friend is still added here when its score is nonzero, which
            // is why encourageEvent can find two rows with one uid.
            if (singleData.score != 0) {
                baseDataItems.add(item)
            }
            i++
        }
        // Resets the list to page 1 and replaces its whole content, so a second response
        // overwrites rather than appends.
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        binding!!.listView.currentPage = 1
        adapter!!.swapContent(baseDataItems)
        adapter.notifyDataSetChanged()
        binding!!.listView.setLoadingMore(false)
    }

    /**
     * Reads the mode, starts the share button animation, sets friend_id and starts exactly one
     * detail request; a mode outside 0, 2, 3 and 4 loads nothing.
     */
    fun init() {
        // Defaults to 0 when "data1" is absent, which then sends the code down the string-payload
        // branch.
        mode = intent.getIntExtra("data1", 0)
        Log.e(TAG, "init: ====>>$mode")
        CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, binding!!.share3, 700, object : ICallback {
            override fun onSendEvent(event: Int, vararg args: Any) {}
        }, true)
        when (mode) {
            // In mode 0 the string payload is used as the round id and friend_id is the logged-in
            // user's id; the request waits 1000 ms behind a progress dialog.
            0 -> {
                val data2 = intent.getSerializableExtra("data2") as String
                showProgressDialog(true)
                friend_id = CommonUtils.getUserInfoData()!!.id!!
                val handler1 = x.task()
                handler1.postDelayed({ pkDetail("", data2, "") }, 1000)
            }
            // In mode 2 the share button stays visible only when the InfoData7 belongs to the
            // logged-in user, and that owner becomes the pinned row; InfoData7.id is sent as
            // grade_id.
            2 -> {
                val mInfoData2_ = intent.getSerializableExtra("data2") as InfoData7
                if (!TextUtils.equals(mInfoData2_.uid, CommonUtils.getUserInfoData()!!.id)) {
                    binding!!.share3.visibility = View.GONE
                }
                friend_id = mInfoData2_.uid
                pkDetail(mInfoData2_.id.toString() + "", mInfoData2_.dance_round_id, "")
            }
            // Mode 3 matches mode 0 but calls the ballroom endpoint.
            3 -> {
                val data2 = intent.getSerializableExtra("data2") as String
                showProgressDialog(true)
                friend_id = CommonUtils.getUserInfoData()!!.id!!
                val handler2 = x.task()
                handler2.postDelayed({ ballroomDetail("", data2, "") }, 1000)
            }
            // Mode 4 matches mode 2 but calls the ballroom endpoint.
            4 -> {
                val mInfoData2_ = intent.getSerializableExtra("data2") as InfoData7
                val userInfoData = CommonUtils.getUserInfoData()
                if (!TextUtils.equals(mInfoData2_.uid, userInfoData!!.id)) {
                    binding!!.share3.visibility = View.GONE
                }
                friend_id = mInfoData2_.uid
                ballroomDetail(mInfoData2_.id.toString() + "", mInfoData2_.dance_round_id, "")
            }
        }
    }

    /**
     * Uid of the row that initRankList pins to the top; empty until init sets it.
     */
    var friend_id: String = ""
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.ic_back -> keyBack()
            // With no logged-in user a login dialog is shown instead of sharing. Otherwise share
            // type 0 goes with modes 0 and 2 and type 1 with modes 3 and 4, passing InfoData7.id
            // as a string, or "" for the string modes.
            R.id.share3 -> {
                if (CommonUtils.getUserInfoData() == null) {
                    CommonUtils.showLoginDialog(this, 2, object : ICallback {
                        override fun onSendEvent(event: Int, vararg args: Any) {}
                    })
                } else {
                    when (mode) {
                        0 -> {
                            val data2 = intent.getSerializableExtra("data2") as String
                            SharePKActivity.startActivity(activity, 0, "", data2)
                        }
                        2 -> {
                            val mInfoData2_ = intent.getSerializableExtra("data2") as InfoData7
                            SharePKActivity.startActivity(activity, 0, mInfoData2_.id.toString() + "", mInfoData2_.dance_round_id)
                        }
                        3 -> {
                            val data2 = intent.getSerializableExtra("data2") as String
                            SharePKActivity.startActivity(activity, 1, "", data2)
                        }
                        4 -> {
                            val mInfoData2_ = intent.getSerializableExtra("data2") as InfoData7
                            SharePKActivity.startActivity(activity, 1, mInfoData2_.id.toString() + "", mInfoData2_.dance_round_id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Back goes through keyBack so the result screens beneath this one are closed too.
     */
    override fun onBackPressed() {
        keyBack()
    }

    /**
     * Finishes this activity at once and, 300 ms later, finishes any ResultActivity,
     * DanceActivity, ResultActivity2 or PoolMatchingActivity that AppManager still holds; each
     * lookup is null-checked, so absent screens are skipped.
     */
    fun keyBack() {
        when (mode) {
            0 -> {
            }
            2 -> {
            }
        }
        val handler = x.task()
        handler.postDelayed({
            val activity = AppManager.Companion.getAppManager()!!.getActivity(ResultActivity::class.java)
            val activity2 = AppManager.Companion.getAppManager()!!.getActivity(DanceActivity::class.java)
            val activity3 = AppManager.Companion.getAppManager()!!.getActivity(ResultActivity2::class.java)
            val activity4 = AppManager.Companion.getAppManager()!!.getActivity(PoolMatchingActivity::class.java)
            if (activity != null) {
                activity.finish()
            }
            if (activity2 != null) {
                activity2.finish()
            }
            if (activity3 != null) {
                activity3.finish()
            }
            if (activity4 != null) {
                activity4.finish()
            }
        }, 300)
        finish()
    }

    /**
     * Handles request code 30018 only. When every permission is granted, the save folder is
     * created. When any is denied and at least one denied permission still allows a rationale, the
     * store dialog is shown. When every denied permission was refused for good, nothing happens.
     * An empty result, such as a cancelled request, is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 30018) {
            if (grantResults.size > 0) {
                val deniedPermissions: MutableList<String> = ArrayList()
                var flag = false
                var i = 0
                val len = grantResults.size
                while (i <= len - 1) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i])
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            //用户选择了拒绝,没勾选不再提示 显示Rationale 对话框
                            flag = true
                        }
                    }
                    i++
                }
                if (deniedPermissions.size == 0) {
                    FileUtil.createFolder(Constants.savePath_dance_sd)
                } else {
                    if (flag) {
                        CommonUtils.showResqueStoreDialog(this, 0, object : ICallback {
                            override fun onSendEvent(event: Int, vararg args: Any) {}
                        })
                    }
                }
            }
        }
    }

    /**
     * Unlike pkDetail, grade_id and dance_round_id are always sent, even when empty; only
     * friend_uid is left out when empty.
     */
    fun ballroomDetail(grade_id: String, dance_round_id: String, friend_uid: String) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_ballroom/ballroomDetail")
        params.addBodyParameter("grade_id", grade_id)
        params.addBodyParameter("dance_round_id", dance_round_id)
        if (!TextUtils.isEmpty(friend_uid)) {
            params.addBodyParameter("friend_uid", friend_uid)
        }
        Log.e(TAG, "ballroomDetail: ====>>$params")
        val commonCallback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            // Handles the response exactly as pkDetail does: the nested info is parsed, the three
            // labels are filled, the list is rebuilt and the progress dialog is hidden.
            override fun onSuccess(result: String) {
                val mBaseRoot = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "ballroomDetail: ====>>$result")
                val mInfoData = JSON.parseObject(mBaseRoot.info, InfoData33::class.java)
                binding!!.rankText1.text = "" + mInfoData.dance_count
                binding!!.rankText.text = "" + CommonUtils.getSecondStr2(mInfoData.dance_time)
                binding!!.niceAction.text = CommonJavaUtils.limitDouble2((mInfoData.calorie / 1000.0), 0) + " kal"
                initRankList(mInfoData.rank_info)
                hideProgressDialog()
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "ballroomDetail onError: ====>>$ex")
                hideProgressDialog()
                com.norvevik.library.utils.CommonUtils.showToast(ex.message ?: ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, commonCallback)
    }

    /**
     * Set by onStop when the app left the foreground during dance type 3; onStart reads it and
     * clears it.
     */
    var has_background = false
    /**
     * Sends status 5 to PKRoomActivity only on the first start after a background trip recorded by
     * onStop; has_background is cleared on every start, so a later start without a new trip sends
     * nothing.
     */
    override fun onStart() {
        super.onStart()
        if (ABpplication.Companion.getDance_type() == 3 && has_background) {
            Log.e(TAG, "onStart: ====>>enter")
            val activity = AppManager.Companion.getAppManager()!!.getActivity(PKRoomActivity::class.java) as PKRoomActivity?
            if (activity != null) {
                activity.receiveMsg(activity.getStatusTextStr(5), 4)
            }
        }
        has_background = false
    }

    override fun onStop() {
        super.onStop()
        // Status 3 is reported only when dance type is 3 and the app as a whole is no longer in
        // the foreground, so stops caused by moving to another screen of the app are not reported.
        if (ABpplication.Companion.getDance_type() == 3 && !com.welvelia.zao.utils.CommonJavaUtils.isRunningForeground()) {
            Log.e(TAG, "onStop: ====>>enter")
            has_background = true
            val activity = AppManager.Companion.getAppManager()!!.getActivity(PKRoomActivity::class.java) as PKRoomActivity?
            if (activity != null) {
                activity.receiveMsg(activity.getStatusTextStr(3), 4)
            }
        }
    }

    companion object {
        /**
         * args[0] must be an Int mode. Modes 0 and 3 take a String (or null) in args[1], and modes
         * 2 and 4 take an InfoData7. Any other mode starts the activity with no extras, and init
         * then reads mode 0.
         */
        fun startActivity(context: Activity, vararg args: Any?) {
            val intent = Intent(context, PKDialogActivity::class.java)
            when (args[0] as Int) {
                0 -> {
                    intent.putExtra("data1", args[0] as Int)
                    intent.putExtra("data2", args[1] as String?)
                }
                2 -> {
                    intent.putExtra("data1", args[0] as Int)
                    intent.putExtra("data2", args[1] as InfoData7)
                }
                3 -> {
                    intent.putExtra("data1", args[0] as Int)
                    intent.putExtra("data2", args[1] as String?)
                }
                4 -> {
                    intent.putExtra("data1", args[0] as Int)
                    intent.putExtra("data2", args[1] as InfoData7)
                }
            }
            context.startActivity(intent)
        }
    }

    /**
     * Log tag used by every Log.e call in this class.
     */
    private val TAG = "FriendPKDialogActivity"
}
