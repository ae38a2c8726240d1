/*
 * Shows one dance menu with a header, a collect button and two swipe-locked pages, a dance detail
 * list and a ranking, and lets the user dance through the list, collect or uncollect it and, when
 * the user created it, rename or delete it. onCreate builds tabs and fragments in initView, then
 * init reads the intent extras and, 300 ms later, selects the requested page and calls refresh,
 * which loads the menu through officeMenuDance and reloads the ranking page. The parsed menu in
 * info9 is the shared state read by the header, the collect button, the owner flag is_myself, the
 * dialogs and startDance. Every request is an xUtils post whose success callback edits info9 and
 * the views directly. A broadcast with action "action.dance_menu.brocast" makes any open instance
 * refresh, and each instance sends it when destroyed.
 */
package com.welvelia.zao.ui.lib

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.DanceInfo
import com.example.commonlibrary.mode.json2.DanceInfo3
import com.example.commonlibrary.mode.json2.InfoData9
import com.example.commonlibrary.mode.json2.Ranking_info
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.mode.json2.UserInfoData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityDanceListBinding
import com.welvelia.zao.ui.BalanceActivity
import com.welvelia.zao.ui.CameraTipActivity
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.fragment.DanceDetailFragment
import com.welvelia.zao.ui.fragment.RankingFragment
import com.welvelia.zao.ui.pool.PKRoomActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.CustomViewPagerAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.MMKVTool
import com.norvevik.library.view.ActionBarView
import com.norvevik.library.view.CustomEditText
import com.norvevik.library.view.FlowLayout
import com.norvevik.library.view.UnderlineTextView

import org.xutils.common.Callback.CommonCallback
import org.xutils.http.RequestParams
import org.xutils.x

class DanceListActivity : SmartActivity(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in onCreate before anything else runs; almost every method dereferences it with !!, so
     * no view code may run before setContentView.
     */
    var binding: ActivityDanceListBinding?=null

    /**
     * Holds titles and fragments for the ViewPager2; the two lists must stay the same length and
     * in the same order.
     */
    var customViewPagerAdapter: CustomViewPagerAdapter?=null
    /**
     * Shared by the one-time continuous-dance notice, the delete confirmation and the uncollect
     * confirmation; opening one replaces the reference, and hideDialog dismisses whatever is
     * current.
     */
    var dialog:Dialog?=null
    /**
     * The bottom rename sheet opened from showSelDialog; hideDialog1 also closes its soft
     * keyboard.
     */
    var dialog1:Dialog?=null
    /**
     * The owner options sheet with rename and delete; closed by hideDialog2 and after a successful
     * rename.
     */
    var dialog2:Dialog?=null
    /**
     * Replaced on each successful officeMenuDance response; null until the first response, so
     * startDance does nothing and the more-icon callback returns early before then.
     */
    var info9: InfoData9? =null

    /**
     * True only when a type 2 or 3 menu's creator uid matches the logged-in user; it gates the
     * owner sheet and disables the collect button.
     */
    var is_myself = false

    /**
     * Copied from the "data2" extra in init and sent as menu_id by the rename, delete, collect and
     * uncollect requests.
     */
    var menu_id: String? = null
    /**
     * Only set in mode 0 from the "data5" extra; when present its id is sent as friend_uid to the
     * menu request and to the ranking page.
     */
    var rank_friend_data: UserInfoData? =null
    /**
     * Picked in startDance as the dance at the requested position and handed to DanceActivity or
     * BalanceActivity.
     */
    var start_dance: SingleDanceInfo? =null
    /**
     * The ranking tab, captured in setTabTextView at position 1; updateRightTabAvaterList needs it
     * already set.
     */
    var tab1: TabLayout.Tab? =null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val titles: MutableList<String> = ArrayList()
    val fragments: MutableList<BaseFragment> = ArrayList()
    /**
     * Refreshes this screen when any component, including another instance of this screen in its
     * onDestroy, sends the dance menu action.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.e(TAG, "onReceive: ====>>$action")
            // equals on a nullable String returns false for a null action, so broadcasts without
            // an action are ignored.
            if (action.equals("action.dance_menu.brocast")) {
                refresh()
            }
        }
    }

    /**
     * Starts true, so the ranking page begins with the header locked until something sets this to
     * false.
     */
    var is_rank_list_null = true

    /**
     * Reapplies the collapse behaviour of the app bar's first child for the current page. Page 0
     * always scrolls and collapses; page 1 only does so when is_rank_list_null is false, otherwise
     * the header is frozen with SCROLL_FLAG_NO_SCROLL. Called on every page change, so flags
     * follow the page.
     */
    fun banAppBarScroll() {
        val childAt = binding!!.appbar.getChildAt(0)
        val layoutParams: ViewGroup.LayoutParams = childAt.getLayoutParams()
        val params = layoutParams as LayoutParams
        if (binding!!.viewPager.getCurrentItem() == 0) {
            params.scrollFlags = LayoutParams.SCROLL_FLAG_SCROLL or LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            childAt.setLayoutParams(params)
        } else if (is_rank_list_null) {
            params.scrollFlags = LayoutParams.SCROLL_FLAG_NO_SCROLL
            childAt.setLayoutParams(params)
        } else {
            params.scrollFlags = LayoutParams.SCROLL_FLAG_SCROLL or LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            childAt.setLayoutParams(params)
        }
    }

    /**
     * Plays the clip_hand sound and an SVGA animation in svgaCenter, passing the field callback
     * below.
     */
    fun showClipHand() {
        ABpplication.sound4?.play2(R.raw.clip_hand)
        CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,
            binding!!.svgaCenter, 600, callback, true)
    }

    /**
     * Its only branch, for event 0, is empty, so every event from the animation helper is ignored.
     */
    val callback =
        ICallback { event, _ ->
            when (event) {
                0 -> {
                }
            }
        }

    /**
     * Copies every dance of the loaded menu into SingleDanceInfo entries appended to both
     * ABpplication.danceList and danceList_before after CommonUtils.resetDanceData, so the dance
     * screens can step through the whole menu in order. start_pos picks start_dance, e.g. 0 from
     * btn_dance selects the first entry. An empty or unloaded menu leaves everything untouched and
     * starts nothing.
     */
    fun startDance(start_pos: Int) {
        CommonUtils.resetDanceData()
        // dance_type 2 is set before any list building so the global dance state is switched even
        // when the menu is empty.
        ABpplication.dance_type=2
        if(info9!=null) {
            if(info9!!.dance_list.size>0) {
                // Indexes from 0 to size - 1; with three dances and start_pos 0 entries 0, 1 and 2
                // are added and entry 0 becomes start_dance.
                for (i in 0..info9!!.dance_list.size - 1) {
                    val info: DanceInfo3 = info9!!.dance_list.get(i)
                    val add_have = SingleDanceInfo()
                    add_have.id = info.id
                    add_have.title = info.title
                    add_have.difficulty = info.difficulty
                    add_have.cover_url = info.cover_url
                    add_have.second = info.second
                    add_have.dance_count = info.dance_count
                    add_have.video_url = info.video_url
                    if(i==start_pos) {
                        start_dance=add_have
                    }
                    ABpplication.danceList!!.add(add_have)
                    ABpplication.danceList_before!!.add(add_have)
                }
                // The whole menu and its id are stored globally as well, read from the same
                // "data2" extra that init used.
                ABpplication.danceListInfo = info9
                ABpplication.danceListInfo_Id = intent.getStringExtra("data2") as String
                // Only mode 1 reports the start through staticDance, once with 2 and once with 3,
                // both carrying the dance id and menu id.
                if (mode==1){
                    CommonUtils.staticDance("" + start_dance!!.id, 2, "" + ABpplication.danceListInfo_Id)
                    CommonUtils.staticDance("" + start_dance!!.id, 3, "" + ABpplication.danceListInfo_Id)
                }
                Log.e(TAG, "danceListInfo_Id: ====>>hello:" + ABpplication.danceListInfo_Id
                        .toString() + "   start_dance:" + start_dance!!.title.toString() + "  id:" + start_dance!!.id)
                // The camera tip is shown until its flag is stored; it returns through
                // onActivityResult with request 3005, which calls goDance.
                if (MMKVTool.getBoolean(x.app(), "CameraTip", false)) {
                    goDance()
                } else {
                    CameraTipActivity.startActivity(activity, 3005)
                }
            }
        }
    }

    /**
     * Blocks solo dancing while a PKRoomActivity is in AppManager's stack. Otherwise the stored
     * "skip" flag chooses DanceActivity when true and BalanceActivity when false, and the first
     * time, while "continuous_dance1" is unset, the choice is deferred to GoDanceCallback behind
     * the explanation dialog.
     */
    fun goDance(){
        val aManager=AppManager.getAppManager()
        if(aManager!!.getActivity(PKRoomActivity::class.java) != null){
            com.norvevik.library.utils.CommonUtils.showToast("你已经在对战房间内 不能单独开始跳哦")
            return
        }
        // Read before the dialog opens and captured in GoDanceCallback, so a later change of the
        // flag does not affect this start.
        val skip = MMKVTool.getBoolean(x.app(), "skip", false)
        if (!MMKVTool.getBoolean(x.app(), "continuous_dance1", false)) {
            showDanceAllDialog(GoDanceCallback(skip,this@DanceListActivity))
        } else {
            if (skip) {
                DanceActivity.startActivity(activity, 1, start_dance!!, false)
            } else {
                BalanceActivity.startActivity(activity, start_dance!!)
            }
        }
    }

    /**
     * 隐藏自定义提示框
     */
    fun hideDialog() {
        // Nulling the field after dismissing keeps a second call from dismissing an already closed
        // dialog.
        if (dialog != null) {
            dialog!!.dismiss()
            dialog=null
        }
    }

    /**
     * 编辑舞单信息
     */
    private fun updateMenu(title: String) {
        // Posts the new title for menu_id. On error 0 the title in info9, the action bar and
        // titleView are updated in place without reloading, and both the rename sheet and the
        // options sheet are closed; any other error shows the server message. Network failures are
        // only logged, leaving the sheet open.
        val params: RequestParams? =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/updateMenu")
        params!!.addBodyParameter("menu_id", "" + menu_id)
        params.addBodyParameter("title", "" + title)
        val callback: CommonCallback<String> = object : CommonCallback<String> {
            override fun onSuccess(result: String) {
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "updateMenu onSuccess: ====>>$result")
                val info = JSON.parseObject(bean.info, CommonInfo::class.java)
                Log.e(TAG, "updateMenu onSuccess: ====>>$result")
                // error 0 marks success in CommonInfo, as in the other menu requests here.
                if (info!!.error == 0) {
                    com.norvevik.library.utils.CommonUtils.showToast("舞单修改成功")
                    info9!!.menu_info.title=title
                    binding!!.actionBar.content_view.text=title
                    if(binding!=null) {
                        if(binding!!.titleView!=null){
                            binding!!.titleView.text=info9!!.menu_info.title
                        }
                    }
                    // Closes the rename sheet, which also hides its keyboard, then the options
                    // sheet.
                    hideDialog1()
                    hideDialog2()
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(info.msg)
                }
            }

            override fun onCancelled(cex: org.xutils.common.Callback.CancelledException) {}
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "updateMenu onError: ====>>$ex")
            }

            override fun onFinished() {}
        }
        // Asynchronous; the callback runs later, so nothing after this line may rely on the new
        // title.
        x.http().post(params, callback)
    }

    /**
     * 删除舞单信息
     */
    private fun deleteMenu() {
        // Posts a delete for menu_id; on success the screen finishes, and onDestroy then
        // broadcasts the menu action so other listeners refresh.
        val params: RequestParams? =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/deleteMenu")
        params!!.addBodyParameter("menu_id", "" + menu_id)
        val callback: CommonCallback<String> = object : CommonCallback<String> {
            override fun onSuccess(result: String) {
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "deleteMenu onSuccess: ====>>$result")
                val info = JSON.parseObject(bean.info, CommonInfo::class.java)
                Log.e(TAG, "deleteMenu onSuccess: ====>>$result")
                if (info!!.error == 0) {
                    com.norvevik.library.utils.CommonUtils.showToast("删除舞单成功")
                    finish()
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(info.msg)
                }
            }

            override fun onCancelled(cex: org.xutils.common.Callback.CancelledException) {}
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "deleteMenu onError: ====>>$ex")
            }

            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }

    val TAG: String = "DanceListActivity"

    /**
     * 取消收藏舞单
     */
    private fun cancelCollect() {
        // Removes the collection; on success the button turns inactive and the count is
        // decremented locally instead of refetched, e.g. 12 becomes 11.
        val params: RequestParams? =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/cancelCollect")
        params!!.addBodyParameter("menu_id", "" + menu_id)
        val callback: CommonCallback<String> = object : CommonCallback<String> {
            override fun onSuccess(result: String) {
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "cancelCollect onSuccess: ====>>$result")
                val info = JSON.parseObject(bean.info, CommonInfo::class.java)
                Log.e(TAG, "cancelCollect onSuccess: ====>>$result")
                if (info!!.error == 0) {
                    binding!!.btnAddDance.setActivated(false)
                    // Mutates info9 so a later rename or count update keeps the adjusted number
                    // until the next refresh replaces info9.
                    info9!!.menu_info.collect_count--
                    binding!!.btnAddDance.text="${info9!!.menu_info.collect_count}"
                    com.norvevik.library.utils.CommonUtils.showToast("取消收藏成功")
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(info.msg)
                }
            }

            override fun onCancelled(cex: org.xutils.common.Callback.CancelledException) {}
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "cancelCollect onError: ====>>$ex")
            }

            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }

    /**
     * 收藏舞单
     */
    private fun collectMenu() {
        // Adds the collection; on success the button turns active, the count goes up by one
        // locally, e.g. 11 to 12, and container2 is shown while an SVGA plays in iconRight.
        val params: RequestParams? =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/collectMenu")
        params!!.addBodyParameter("menu_id", "" + menu_id)
        Log.e(TAG, "collectMenu: ====>>$params", )
        val callback: CommonCallback<String> = object : CommonCallback<String> {
            override fun onSuccess(result: String) {
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                val info = JSON.parseObject(bean.info, CommonInfo::class.java)
                Log.e(TAG, "collectMenu onSuccess: ====>>$result")
                if (info!!.error == 0) {
                    binding!!.btnAddDance.setActivated(true)
                    info9!!.menu_info.collect_count++
                    binding!!.btnAddDance.text="${info9!!.menu_info.collect_count}"
                    // Made visible only for the animation; CollectMenuCallback hides it again on
                    // event 1.
                    binding!!.container2.visibility= View.VISIBLE
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_big_emjio!!,
                        binding!!.iconRight, 900,CollectMenuCallback(this@DanceListActivity), true)

                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(info.msg)
                }
            }

            override fun onCancelled(cex: org.xutils.common.Callback.CancelledException) {}
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "collectMenu onError: ====>>$ex")
            }

            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }

    /**
     * Order matters: initView must create the fragments and tabs before init schedules the page
     * switch and refresh, which index fragments[0] and fragments[1].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Emptying the saved bundle before super means the activity starts without restored state,
        // so the freshly built fragment list is the one shown.
        if(savedInstanceState!=null){
            savedInstanceState.clear()
        }
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_dance_list)
        if(binding!=null) {
            binding!!.setOnClickListener(this)
        }
        // Registered once here; the listener drives the header colours in onOffsetChanged.
        binding!!.appbar.addOnOffsetChangedListener(this)
        initView()
        init()
        val filter = IntentFilter()
        filter.addAction("action.dance_menu.brocast")
        // Registered after init, but the first refresh is posted 300 ms later anyway; onDestroy
        // unregisters it.
        registerReceiver(updateReceiver, filter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, including a dismissed camera tip, start nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 3005 is the request code startDance passes to CameraTipActivity.
        if (requestCode == 3005) {
            goDance()
        }
    }

    /**
     * The offset is 0 when the app bar is fully expanded and grows negative as it collapses. Above
     * -70, e.g. -40, the bars are transparent with the ic_back3 icon and no title; at -70 or
     * lower, e.g. -120, the status bar turns black, the bars white, the title shows and icon_back
     * is used.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset > -70) {
            binding!!.topContainer.setBackground(null)
            binding!!.statusBar.setBackgroundResource(R.color.transparent)
            binding!!.actionBar.setBackground(null)
            binding!!.actionBar.content_view.visibility= View.INVISIBLE
            binding!!.actionBar.left_icon.setImageResource(R.mipmap.ic_back3)
        } else {
            binding!!.statusBar.setBackgroundResource(R.color.black)
            binding!!.actionBar.left_icon.setImageResource(R.mipmap.icon_back)
            binding!!.topContainer.setBackgroundColor(resources.getColor(R.color.white))
            binding!!.actionBar.content_view.visibility = View.VISIBLE
            binding!!.actionBar.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

    /**
     * One-time notice about continuous dancing. It cannot be dismissed except by its button, which
     * closes it, fires event 1 on callback1 to start the dance and only then stores
     * "continuous_dance1", so goDance skips this dialog from then on.
     */
    fun showDanceAllDialog(callback1: ICallback) {
        dialog = Dialog(this@DanceListActivity, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_single_btn3)
        dialog!!.window!!.attributes.gravity = Gravity.CENTER
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
        val title_view = dialog!!.findViewById<TextView>(R.id.title_view)
        val content_view = dialog!!.findViewById<TextView>(R.id.content_view)
        val btn_confirm = dialog!!.findViewById<TextView>(R.id.btn_confirm)
        title_view.text="一键连跳"
        content_view.text="选择一键连跳，将按舞单顺序进行跳舞。\n并在一支舞蹈结束8秒后，自动进入下一只舞，请尽情畅跳吧~"
        btn_confirm.text="我知道了"
        btn_confirm.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideDialog()
            callback1.onSendEvent(1)
            MMKVTool.setBoolean(x.app(), "continuous_dance1", true)
        })
    }

    /**
     * btn_dance always starts from the first dance. btn_add_dance reads its activated state, which
     * mirrors is_collect: activated asks for confirmation before cancelCollect, inactive collects
     * immediately.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.btn_dance -> {
                startDance(0)
            }
            R.id.btn_add_dance -> if (binding!!.btnAddDance.isActivated) {
                showCancelCollectDialog()
            } else {
                collectMenu()
            }
        }
    }

    /**
     * mode comes from "data1" and decides whether the friend extra is read. A progress dialog
     * covers the 300 ms delay, after which the page from "data4" is selected, e.g. 1 for the
     * ranking, and refresh starts. refresh only starts asynchronous requests, so the progress
     * dialog closes before their responses arrive.
     */
    fun init() {
        mode=intent.getIntExtra("data1",0)
        menu_id = intent.getStringExtra("data2")
        val pos_data = intent.getIntExtra("data4", 0)

        showProgressDialog(true)
        if (mode==0) {
            // Mode 0 requires a UserInfoData under "data5"; the cast throws if it is missing.
            rank_friend_data =intent.getSerializableExtra("data5") as UserInfoData
        }
        x.task().postDelayed({
            binding!!.viewPager.setCurrentItem(pos_data, true)
            refresh()
            hideProgressDialog()
        }, 300)
    }

    /**
     * Reloads both pages: the menu and detail list through officeMenuDance, and the ranking
     * through updateRankList.
     */
    fun refresh() {
        officeMenuDance(1)
        updateRankList()
    }

    /**
     * Passes an empty friend uid when no friend data was given, otherwise the friend's id, with
     * the current menu_id; relies on fragments[1] being the RankingFragment.
     */
    fun updateRankList() {
        val friid_uid = if (rank_friend_data == null) "" else "" + rank_friend_data!!.id
        val rankingFragment = fragments[1] as RankingFragment
        rankingFragment.init(-1,"" + menu_id,friid_uid,null)
    }

    private fun initView() {
        // Both stay hidden until data arrives; officeMenuDance shows the collect button.
        binding!!.container2.visibility = View.GONE
        binding!!.btnAddDance.visibility = View.GONE

        binding!!.actionBar.background=null
        binding!!.actionBar.setLineEnable(false)
        binding!!.actionBar.content_view.visibility = View.INVISIBLE
        binding!!.actionBar.content_view.setSingleLine(true)
        binding!!.actionBar.updateAllContent3(R.mipmap.ic_back3,
            " ", R.mipmap.icon_transparent
        )
        // Event 0 is the back icon. Event 1 opens the owner sheet only after info9 has loaded,
        // only for menu types 2 and 3, and only when is_myself is set; type 1 and other types do
        // nothing.
        binding!!.actionBar.setCallback(ActionBarView.ICallback { event, content ->
            CommonUtils.playClick()
            when (event) {
                0 -> finish()
                1 -> {
                    info9 ?: return@ICallback
                    when (info9!!.menu_info.menu_type) {
                        2 -> if (is_myself) {
                            showSelDialog()
                        }
                        3 -> if (is_myself) {
                            showSelDialog()
                        }
                    }
                }
            }
        })
        // Index 0 and 1 here must match the fragment order below, since tabs take their text from
        // titles by position.
        titles.add("舞蹈详情")
        titles.add("排行榜")

        val rankingFragment = RankingFragment()
        // The detail fragment must stay at index 0 and the ranking fragment at index 1;
        // officeMenuDance and updateRankList cast by these indices.
        fragments.add(DanceDetailFragment())
        fragments.add(rankingFragment)
        customViewPagerAdapter= CustomViewPagerAdapter(this,titles,fragments)
        if(binding!=null) {
            binding!!.viewPager.setAdapter(customViewPagerAdapter!!)
            // Swiping is off, so pages change only through tab taps or setCurrentItem.
            binding!!.viewPager.setUserInputEnabled(false)
            // Keeps both pages alive, so the ranking fragment exists when updateRankList calls it.
            binding!!.viewPager.offscreenPageLimit = 2
            updateTitle()
        }
    }

    /**
     * Attaching the mediator builds one tab per fragment through setTabTextView, which sets tab1.
     * The page callback then restyles the tabs and reapplies the app bar scroll flags on every
     * selection, including the one from init.
     */
    fun updateTitle() {
        tabLayoutMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                setTabTextView(tab,position)
        })
        tabLayoutMediator!!.attach()
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                CommonUtils.playClick()
                updateTabTextView(position)
                banAppBarScroll()
            }
        })
    }

    /**
     * Inflates one 26 dp square avatar item into the flow layout, with a random colour image over
     * the avatar loaded from single_data.avatar.
     */
    fun addSingleItem(layout: FlowLayout, single_data: Ranking_info) {
        val margin_size_params = ViewGroup.MarginLayoutParams(DisplayUtil.dp2px(this,26f),DisplayUtil.dp2px(this,26f))
        val addView = LayoutInflater.from(binding!!.root.context).inflate(R.layout.item_view153, layout, false) as RelativeLayout
        val iconTopView = addView.findViewById<ImageView>(R.id.image1)
        val iconMidView = addView.findViewById<ImageView>(R.id.image2)
        iconTopView.setImageResource(CommonUtils.getRandomColor())
        addView.setLayoutParams(margin_size_params)
        x.image().bind(iconMidView, single_data.avatar)
        layout.addView(addView)
    }

    /**
     * Shows up to three avatars in the ranking tab. The first three entries are kept and then
     * reversed, e.g. [A, B, C, D] gives [A, B, C] and is added as C, B, A. An empty list just
     * clears the layout. tab1 must already be set by the tab mediator.
     */
    fun updateRightTabAvaterList(list_data: List<Ranking_info>) {
            val item_view:View=this@DanceListActivity.tab1!!.customView!!
            val layout = item_view.findViewById<View>(R.id.flow_layout3) as FlowLayout
            layout.removeAllViews()
            layout.setSpWidth(15)
            layout.flag = true
            val list: MutableList<Ranking_info> = ArrayList()
            for (i in 0..list_data.size-1) {
                if (i == 3) {
                    break
                }
                list.add(list_data[i])
            }
            list.reverse()
            for (i in 0..list.size-1) {
                addSingleItem(layout, list[i])
            }
    }

    /**
     * Gives each tab the custom item_view152 view with its title; the tab at position 1 is kept as
     * tab1 for the avatar row.
     */
    fun setTabTextView(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.item_view152)
        val item_view:View=tab.customView!!
        val edit_content = item_view.findViewById<View>(R.id.text1) as UnderlineTextView
        val layout = item_view.findViewById<View>(R.id.flow_layout3) as FlowLayout
        edit_content.text = titles[position]
        if (position == 1) {
            tab1 = tab
        }
    }

    /**
     * The selected tab gets a 3 dp underline of width 30 in text_color, bold text and the
     * activated state; every other tab gets a zero underline and normal text.
     */
    fun updateTabTextView(pos_select: Int) {
        val count = binding!!.tabLayout.tabCount
        if (count > 0) {
            for (i in 0..count-1) {
                val tabAt = binding!!.tabLayout.getTabAt(i)
                val item_view:View=tabAt!!.customView!!
                val edit_content = item_view.findViewById<View>(R.id.text1) as UnderlineTextView
                if (pos_select == i) {
                    edit_content!!.updateLine(DisplayUtil.dp2px(this@DanceListActivity, 3f))
                    edit_content!!.updateLineWidth(30)
                    edit_content!!.updateLineColor(resources.getColor(R.color.text_color))
                    edit_content!!.isActivated=true
                    edit_content!!.typeface = Typeface.DEFAULT_BOLD
                } else {
                    edit_content!!.updateLine(0)
                    edit_content!!.isActivated=false
                    edit_content!!.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    /**
     * Loads the menu and all its dances: page 1 with page size 10000 so one response carries the
     * whole list. On success it replaces info9, sets the cover, the collect button and the header
     * by menu type, decides is_myself, and passes the menu to the detail fragment. Errors are only
     * logged.
     */
    private fun officeMenuDance(page: Int) {
        val params: RequestParams? =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/officeMenuDance")
        // Reads "data2" again from the intent, the same value init stored in menu_id.
        val menu_id = intent.getStringExtra("data2")
        // friend_uid is sent only in mode 0, when a friend was passed in.
        if (rank_friend_data != null) {
            params!!.addBodyParameter("friend_uid", "" + rank_friend_data!!.id)
        }
        params!!.addBodyParameter("menu_id", "" + menu_id)
        params!!.addBodyParameter("page", "1")
        params!!.addBodyParameter("pageSize", "10000")
        val callback: CommonCallback<String> = object : CommonCallback<String> {
            override fun onSuccess(result: String) {
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "officeMenuDance onSuccess: ====>>$result")
                info9= JSON.parseObject(bean!!.info, InfoData9::class.java)
                val info=DanceInfo()
                info.id=""+info9!!.menu_info.id
                info.calorie=info9!!.menu_info.calorie
                info.count=info9!!.menu_info.dance_count
                info.cover=info9!!.menu_info.cover_url
                // An empty cover url leaves both images unchanged; otherwise picture1 gets a
                // blurred copy and picture2 the plain image.
                if(!TextUtils.isEmpty(info9!!.menu_info.cover_url)) {
                    CommonUtils.blurImage2(binding!!.picture1, info9!!.menu_info.cover_url,false)
                    x.image().bind(binding!!.picture2, info9!!.menu_info.cover_url)
                }
                binding!!.btnAddDance.visibility=View.VISIBLE
                binding!!.btnAddDance.text="${info9!!.menu_info.collect_count}"
                // is_collect 1 means collected; the activated state is what onClick reads to
                // choose collect or uncollect.
                binding!!.btnAddDance.setActivated(info9!!.menu_info.is_collect==1)
                val userInfoData: UserInfoData? = CommonUtils.getUserInfoData()
                // Types 2 and 3 show the creator's name and avatar and differ only in the like
                // icon; type 1 shows a fixed name and the app icon and clears is_myself; any other
                // type leaves the header untouched.
                when (info9!!.menu_info.menu_type) {
                    2 -> {
                        if(binding!=null) {
                            if(binding!!.titleView!=null) {
                                binding!!.titleView.text = info9!!.menu_info.title
                            }
                        }
                        binding!!.iconLike.visibility=View.VISIBLE
                        binding!!.actionBar.content_view.text = info9!!.menu_info.title
                        if(binding!=null) {
                            if(binding!!.hintView!=null) {
                                binding!!.hintView.text = info9!!.menu_info.creater_username
                            }
                        }
                        x.image().bind(binding!!.avaterView, info9!!.menu_info.creater_avatar)
                        // When the logged-in user created the menu the more icon appears and
                        // is_myself becomes true, which enables the owner sheet.
                        if (userInfoData != null) {
                            if (TextUtils.equals(userInfoData!!.id, "" + info9!!.menu_info.creater_uid)) {
                                binding!!.actionBar.right_icon.setImageResource(R.mipmap.icon_more)
                                is_myself = true
                            }
                        }
                    }
                    3 -> {
                        if(binding!=null) {
                            if(binding!!.titleView!=null) {
                                binding!!.titleView.text = info9!!.menu_info.title
                            }
                        }
                        binding!!.iconLike.visibility=View.INVISIBLE
                        binding!!.actionBar.content_view.text = info9!!.menu_info.title
                        if(binding!=null) {
                            if(binding!!.hintView!=null) {
                                binding!!.hintView.text = info9!!.menu_info.creater_username
                            }
                        }
                        x.image().bind(binding!!.avaterView, info9!!.menu_info.creater_avatar)
                        if (userInfoData != null) {
                            if (TextUtils.equals(userInfoData!!.id, "" + info9!!.menu_info.creater_uid)) {
                                binding!!.actionBar.right_icon.setImageResource(R.mipmap.icon_more)
                                is_myself = true
                            }
                        }
                    }
                    1 -> {
                        if(binding!=null) {
                            if(binding!!.titleView!=null) {
                                binding!!.titleView.text = info9!!.menu_info.title
                            }
                        }
                        binding!!.actionBar.content_view.text = info9!!.menu_info.title
                        if(binding!=null) {
                            if(binding!!.hintView!=null) {
                                // Fixed creator name shown for type 1 menus instead of a user's
                                // name.
                                binding!!.hintView.text = "天天跳舞"
                            }
                        }
                        binding!!.iconLike.visibility=View.INVISIBLE
                        binding!!.avaterView.setImageResource(R.mipmap.ic_launcher)
                        is_myself = false
                    }
                }
                (fragments[0] as DanceDetailFragment).initList(info9!!,is_myself)
                // A creator cannot collect their own menu, so the button is disabled; it is not
                // re-enabled here for other users.
                if (is_myself){
                    binding!!.btnAddDance.isEnabled=false
                }
            }

            override fun onCancelled(cex: org.xutils.common.Callback.CancelledException) {}
            // Only logs; the screen keeps its previous state.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                ex.printStackTrace()
                Log.e(TAG, "officeMenuDance onError: ====>>" )
            }

            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }
    /**
     * Starts the dance after the notice dialog is confirmed: event 1 opens DanceActivity when skip
     * was true and BalanceActivity otherwise, with the activity's start_dance; other events are
     * ignored.
     */
    internal class GoDanceCallback(private val skip: Boolean, private val dialogActivity: DanceListActivity) :
        ICallback {
        override fun onSendEvent(event: Int, vararg args: Any?) {
            if (event == 1) {
                if (skip) {
                    DanceActivity.startActivity(dialogActivity.activity, 1,
                        dialogActivity.start_dance!!,false)
                } else {
                    BalanceActivity.startActivity(dialogActivity.activity,
                        dialogActivity.start_dance!!)
                }
            }
        }

    }

    /**
     * Receives events from the collect animation: event 0 hides the progress dialog and event 1
     * hides container2 again.
     */
    internal class CollectMenuCallback(private val dialogActivity: DanceListActivity) :
        ICallback {
        //收藏舞单
        override fun onSendEvent(event: Int, vararg args: Any?) {
            if (event == 0) {
                dialogActivity.hideProgressDialog()
            } else if (event == 1) {
                dialogActivity.binding!!.container2.visibility=View.GONE
            }
        }

    }

    /**
     * Restyles the rename confirm button as the text changes; the click handler itself also
     * ignores an empty name.
     */
    internal class EditMenuTextWatcher(private val input0: CustomEditText, private val confirm_btn: TextView, private val dialogActivity: DanceListActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            val content = input0.text.toString()
            // Non-empty input gets the highlighted background and white text, empty input the dark
            // background and dimmed text.
            if (!TextUtils.isEmpty(content)) {
                confirm_btn.setBackgroundResource(R.drawable.solid_ff7777f0_rect5)
                confirm_btn.setTextColor(dialogActivity.resources.getColor(R.color.white))
            } else {
                confirm_btn.setBackgroundResource(R.drawable.solid_333333_rect5)
                confirm_btn.setTextColor(dialogActivity.resources.getColor(R.color.white_88))
            }
        }

    }

    /**
     * 隐藏自定义提示框
     */
    fun hideDialog1() {
        // Safe to call when the sheet is not open; updateMenu and onDestroy call it
        // unconditionally.
        if (dialog1 == null) {
            return
        }
        // The keyboard is hidden before dismissing so it does not stay open after the sheet
        // closes.
        val input0 = dialog1!!.findViewById<CustomEditText>(R.id.input_title)
        input0.hideSoftInput()
        dialog1!!.dismiss()
        dialog1 = null
    }

    /**
     * Also called unconditionally by updateMenu and onDestroy, so it returns when no sheet is
     * open.
     */
    fun hideDialog2() {
        if (dialog2 == null) {
            return
        }
        dialog2!!.dismiss()
        dialog2 = null
    }

    /**
     * Opens the rename sheet prefilled with the current title. It needs info9 loaded, which holds
     * because only showSelDialog opens it and that is reachable only after info9 is set.
     */
    fun showEditMenuDialog() {
        dialog1 = Dialog(activity!!, R.style.CustomProgressDialog)
        dialog1!!.setContentView(R.layout.dialog_add_dance_list2)
        dialog1!!.window!!.attributes.gravity = Gravity.BOTTOM
        dialog1!!.setCancelable(false)
        dialog1!!.setCanceledOnTouchOutside(false)
        dialog1!!.show()

        //设置宽度全屏，要设置在show的后面
        val windowManager = dialog1!!.window!!.attributes
        // The window attributes are changed after show, as the existing note says, so the sheet
        // fills the screen from the bottom.
        val gravity = Gravity.BOTTOM
        windowManager.gravity = gravity
        windowManager.width = WindowManager.LayoutParams.MATCH_PARENT
        windowManager.height = WindowManager.LayoutParams.MATCH_PARENT

        dialog1!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog1!!.window!!.attributes = windowManager

        val input0 = dialog1!!.findViewById<CustomEditText>(R.id.input_title)
        val btn_cancel = dialog1!!.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm: View = dialog1!!.findViewById(R.id.btn_confirm)
        // The field starts with the current title, so the confirm button keeps its layout style
        // until the first edit triggers the watcher.
        input0.setText(info9!!.menu_info.title)
        input0.setFocusable(true)
        input0.setFocusableInTouchMode(true)
        input0.requestFocus()
        // Cursor placement and the keyboard are posted 300 ms later, after the dialog has been
        // shown and focused.
        x.task().postDelayed(Runnable {
            input0.setSelectionEnd()
            input0.showSoftInput()
        }, 300)
        btn_cancel.setOnClickListener(OnClickListener {
            CommonUtils.playClick()
            hideDialog1()
        })
        input0.addTextChangedListener(EditMenuTextWatcher(input0, btn_confirm as TextView,this@DanceListActivity))
        btn_confirm.setOnClickListener(OnClickListener {
            val name = input0.text.toString()
            CommonUtils.playClick()
            // An empty name sends nothing and leaves the sheet open.
            if (!TextUtils.isEmpty(name)) {
                updateMenu(name)
            }
        })
    }

    /**
     * Owner options sheet, full width at the bottom, with rename and delete; each choice closes
     * this sheet before opening the next dialog.
     */
    fun showSelDialog() {
        dialog2 = Dialog(activity, R.style.dialog)
        dialog2!!.setContentView(R.layout.dialog_sel)
        dialog2!!.show()

        //设置宽度全屏，要设置在show的后面
        val windowManager = dialog2!!.window!!.attributes
        val gravity = Gravity.BOTTOM
        windowManager.gravity = gravity
        windowManager.width = WindowManager.LayoutParams.MATCH_PARENT
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog2!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog2!!.window!!.attributes = windowManager

        val btn_sel01 = dialog2!!.findViewById<TextView>(R.id.btn_sel01)
        val btn_sel02 = dialog2!!.findViewById<TextView>(R.id.btn_sel02)
        val cancel_btn = dialog2!!.findViewById<TextView>(R.id.btn_cancel)
        btn_sel01.text="修改名称"
        btn_sel02.text="删除舞单"
        cancel_btn.setTextColor(resources.getColor(R.color.gray))

        btn_sel01.setOnClickListener(OnClickListener {
            CommonUtils.playClick()
            hideDialog2()
            showEditMenuDialog() })
        btn_sel02.setOnClickListener(OnClickListener {
            CommonUtils.playClick()
            hideDialog2()
            showDeleteDialog() })
        cancel_btn.setOnClickListener(OnClickListener {
            CommonUtils.playClick()
            hideDialog2()
        })
    }

    /**
     * Confirmation before deleting; confirm closes the dialog and only then posts deleteMenu.
     */
    fun showDeleteDialog() {
        dialog = Dialog(this@DanceListActivity, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        dialog!!.window!!.attributes.gravity = Gravity.CENTER
        dialog!!.show()
        val title_view = dialog!!.findViewById<TextView>(R.id.title_view)
        val btn_right = dialog!!.findViewById<ImageView>(R.id.btn_right)
        val content_view = dialog!!.findViewById<TextView>(R.id.content_view)
        val btn_cancel = dialog!!.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm = dialog!!.findViewById<TextView>(R.id.btn_confirm)
        content_view.visibility = View.GONE
        btn_right.visibility = View.GONE
        title_view.text = "是否删除舞单?"
        btn_confirm.text = "删除"
        btn_cancel.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideDialog()
        })
        btn_confirm.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideDialog()
            deleteMenu() })
    }

    /**
     * Confirmation before uncollecting, reached from onClick when the button is activated; confirm
     * closes it and posts cancelCollect.
     */
    fun showCancelCollectDialog() {
        dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        dialog!!.window!!.attributes.gravity = Gravity.CENTER
        dialog!!.show()
        val title_view = dialog!!.findViewById<TextView>(R.id.title_view)
        val btn_right = dialog!!.findViewById<ImageView>(R.id.btn_right)
        val content_view = dialog!!.findViewById<TextView>(R.id.content_view)
        val btn_cancel = dialog!!.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm = dialog!!.findViewById<TextView>(R.id.btn_confirm)
        content_view.visibility = View.GONE
        btn_right.visibility = View.GONE
        title_view.text="确定要取消收藏该歌单吗?"
        btn_confirm.text="取消收藏"
        btn_cancel.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideDialog()
        })
        btn_confirm.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideDialog()
            cancelCollect() })
    }

    /**
     * Closes any open dialogs, sends the menu broadcast so other listening screens refresh, then
     * unregisters this receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
        hideDialog1()
        hideDialog2()
        // Sent before unregistering, so other registered instances receive it as well.
        val intent = Intent()
        intent.action = "action.dance_menu.brocast"
        sendBroadcast(intent)
        unregisterReceiver(updateReceiver)
    }

    /**
     * Expects mode at args[0] and the menu id at args[1]. Mode 0 also needs the start page at
     * args[2] and the friend's UserInfoData at args[3], e.g. startActivity(ctx, 0, "12", 1, user)
     * opens the ranking page for that friend; other modes read only the first two.
     */
    companion object {

        /***
         * 启动
         * args: mode and the menu id, then for mode 0 the start page and the friend data
         */
        fun startActivity(context: Context, vararg args: Any) {
            val intent = Intent(context, DanceListActivity::class.java)
            val mode = args[0] as Int
            intent.putExtra("data1", mode)
            intent.putExtra("data2", args[1] as String)
            // With mode 0 and fewer than four arguments the index access throws, and wrong
            // argument types fail the casts.
            if (mode == 0) {
                intent.putExtra("data4", args[2] as Int)
                intent.putExtra("data5", args[3] as UserInfoData)
            }
            context.startActivity(intent)
        }
    }
}
