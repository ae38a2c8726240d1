/*
 * Shows one dance track's detail page, its global ranking and its track actions, all keyed by the
 * lyric_id extra read in init. onResume requests the ranking once; the reply fills info8, the
 * header views and the list that initList builds. Row callbacks post what-10 messages that
 * handlerCallBack turns into profile openings, or call encourageEvent, which finds the tapped row
 * through encourage_pos and my_pos and patches it in place. The add-to-menu flow stacks two
 * dialogs: showDanceListDialog lists menus from getDanceMenuList, and its first row opens
 * showAddMenuDialog, whose createMenu reply reloads that list. Every request is an xUtils POST
 * whose reply is parsed with fastjson.
 */
package com.welvelia.zao.ui.lib

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData
import com.example.commonlibrary.mode.json2.InfoData18
import com.example.commonlibrary.mode.json2.InfoData8
import com.example.commonlibrary.mode.json2.Ranking_info
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.utils.CommonJavaUtils
import com.google.android.material.appbar.AppBarLayout
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivityDanceDetailBinding
import com.welvelia.zao.ui.BalanceActivity
import com.welvelia.zao.ui.CameraTipActivity
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonUtils
import com.opensource.svgaplayer.SVGAImageView
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.MMKVTool
import com.norvevik.library.view.ActionBarView
import com.norvevik.library.view.CustomEditText
import com.norvevik.library.view.CustomRecyclerView
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

/**
 * Implements both the click listener wired through the binding and the app bar offset listener, so
 * one activity instance handles page taps and collapse styling.
 */
class DanceDetailActivity : SmartActivity(), View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    private val TAG = "DanceDetailActivity"

    /**
     * Set once in onCreate; every later method dereferences it with !! or ?. and assumes
     * setContentView has already run.
     */
    var binding: ActivityDanceDetailBinding? = null
    /**
     * Stays null until the ranking reply arrives; the dance button, the cover tap and the like
     * handler check it so they do nothing before then.
     */
    var info8: InfoData8? = null

    /**
     * List position of the current user's own ranking row, recorded in initList as index plus 2;
     * it stays 0 when the user is not ranked, and encourageEvent only touches it when it is above
     * 0.
     */
    var my_pos = 0
    /**
     * Track id taken from the "data1" extra and sent as lyric_id or data in every request the page
     * makes.
     */
    var lyric_id = ""
    /**
     * Lets onResume load the ranking only on the first resume, so coming back from the dance or
     * profile screens does not append a second copy of the list.
     */
    var has_load = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clearing the bundle before super.onCreate means the framework restores no saved view or
        // fragment state, so a recreated page always starts from the empty layout and reloads.
        savedInstanceState?.clear();
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityDanceDetailBinding>(this, R.layout.activity_dance_detail)
        setStatusBarLightMode();
        binding?.onClickListener = this
        // The activity receives every collapse offset of the app bar and restyles the action bar
        // in onOffsetChanged.
        binding?.appbar!!.addOnOffsetChangedListener(this)
        initView()
        init()
    }


    /**
     * Reads the id that the companion startActivity stored; the !! makes a launch without a
     * "data1" extra throw here.
     */
    fun init() {
        intent.getStringExtra("data1")!!.let {
            lyric_id = it
            Log.e(TAG, "init: ====>>lyric_id:$lyric_id")
        }
    }


    /**
     * Posts lyric_id to the ranking endpoint; the reply's info holds lyric_info for the header and
     * ranking_info for the rows, and both are applied on the main thread by the xUtils callback.
     */
    private fun getRankList() {
        var path = Constants.BASE_URL + "/zao_dance/danceRanking"
        val params = CommonUtils.getTargetParams(path)
        params.addBodyParameter("lyric_id", "$lyric_id")
        var callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(t: String) {
                val commonRootBean = JSON.parseObject(t, CommonRootBean::class.java)
                Log.e(TAG, "getRankList onSuccess: ====>>$t")
                // The info string is parsed a second time into InfoData8; every header value below
                // comes from its lyric_info.
                info8 = JSON.parseObject(commonRootBean?.info, InfoData8::class.java) as InfoData8
                x.image().bind(binding?.videoBgImage, info8!!.lyric_info.cover_url)

                // The like counter and add button stay hidden from initView until track data
                // exists, because their handlers rely on info8 and the shown count.
                binding!!.btnAddDance.visibility = View.VISIBLE
                binding!!.likeCount.visibility = View.VISIBLE

                binding?.likeCount?.setText("" + info8!!.lyric_info.like_count)
                // Activated state is the local record of whether the user likes the track;
                // eventLike and the like_count click both read it back instead of info8.
                binding?.likeCount?.isActivated = info8!!.lyric_info.is_like == 1
                binding?.levelView?.setText(CommonUtils.getDifficultStr(info8!!.lyric_info.difficulty))
                binding?.numView?.setText(info8!!.lyric_info.start_num.toString() + " 次跳过")
                // The calorie value is divided by 1000 and passed to limitDouble2 with 0 as its
                // second argument before " kcal" is appended, next to the formatted duration.
                binding?.timeView?.setText(CommonUtils.getSecondStr2(info8!!.lyric_info.second) + " 时长  |  " + (CommonJavaUtils.limitDouble2(("" + info8!!.lyric_info.calorie).toDouble() / 1000, 0)) + " kcal")
                binding?.nameView?.setText(info8!!.lyric_info.title)
                binding!!.actionBar.updateAllContent(R.mipmap.ic_back3, info8!!.lyric_info.title, "")

                //刷新列表
                initList(info8!!, info8!!.ranking_info)
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getRankList onError: ====>>$ex")
                // Only the load-more flag is reset on failure; the list stays as it was, and
                // has_load is already true, so a later resume does not retry.
                binding!!.listView.isLoadingMore = false;
            }

            override fun onFinished() {
            }

        }
        x.http().post(params, callback)
    }

    /**
     * The like argument is the current activated state, not the wanted one: true sends action "0"
     * and false sends action "1", so each call flips the server state.
     */
    private fun eventLike(like: Boolean) {
        var path = Constants.BASE_URL + "/zao_menu/like"
        var params: RequestParams = CommonUtils.getTargetParams(path)
        params.addBodyParameter("lyric_id", "" + lyric_id)
        if (like) {
            params.addBodyParameter("action", "0")
        } else {
            params.addBodyParameter("action", "1")
        }
        var callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(t: String) {
                var commonRootBean = JSON.parseObject(t, CommonRootBean::class.java)
                Log.e(TAG, "eventLikeonSuccess: ====>>$t")
                // On success the UI flips locally without reading the reply, e.g. a liked count of
                // 12 becomes 11 and inactive, while an unliked 12 becomes 13 and active.
                binding?.likeCount?.isActivated = !like
                if (info8 != null) {
                    // The new number comes from the text shown on screen, so it depends on
                    // onSuccess of getRankList having written a plain integer there.
                    var like_count = Integer.parseInt(binding?.likeCount?.text.toString())
                    if (like) {
                        binding?.likeCount?.setText("" + (like_count - 1))
                        com.norvevik.library.utils.CommonUtils.showToast("已取消喜欢")
                    } else {
                        binding?.likeCount?.setText("" + (like_count + 1))
                        com.norvevik.library.utils.CommonUtils.showToast("已添加到我喜欢的舞曲")
                    }
                }
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "eventLike onError: ====>>$ex")
            }

            override fun onFinished() {
            }

        }
        x.http().post(params, callback)
    }

    /**
     * Deferring the first load to onResume and guarding it with has_load makes the request run
     * exactly once per activity instance.
     */
    override fun onResume() {
        super.onResume()
        if (!has_load) {
            has_load = true
            getRankList()
        }
    }

    /**
     * Handles the delayed what-10 messages posted by the row callbacks; arg1 carries the numeric
     * uid passed on to UserHomeActivity.
     */
    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
        if (msg!!.what == 10) {
            var data1 = msg.arg1
            var userInfoData = CommonUtils.getUserInfoData();
            UserHomeActivity.startActivity(getActivity(), 0, "" + data1)
        }
    }

    /**
     * Builds rows in this order: info8's own card inserted at 0, the ranking header at 1, then one
     * row per ranking entry from 2, then 11 extra rows of type 201; an empty ranking gets one
     * type-230 row in place of the entries and the extra rows.
     */
    fun initList(info8: InfoData8, list_data: List<Ranking_info>) {
        var list = ArrayList<Any>()

        val userInfoData = CommonUtils.getUserInfoData();

        // Added first but pushed to index 1 by the later insert at 0, which is why ranking rows
        // are counted from 2.
        var item = BaseDataItem(-1, 218)
        item?.title = "全球排行榜"
        item?.content = "(前二十名)"
        list.add(item);

        // Without entries, no rows of type 213 or 201 are added, and my_pos keeps its current
        // value.
        if (list_data.size != 0) {
            for (i in 0 until list_data.size) {
                val data1 = list_data[i]
                var item = BaseDataItem(i, 213)
                item?.objectData = data1

                // When the logged-in user appears in the ranking, their aureole and encourage
                // values are copied into info8 so the card at index 0 matches their row.
                if (userInfoData != null) {
                    if (TextUtils.equals(data1.uid, userInfoData.id)) {
                        info8.aureole = data1.aureole
                        info8.is_encourage = data1.is_encourage
                        info8.encourage_count = data1.encourage
                        // Example: a user at list index 3 sits at adapter position 5, after the
                        // card at 0 and the header at 1.
                        this.my_pos = i + 2
                    }
                }

                // The callback captures i and data1 from this iteration, so each row reports its
                // own entry and position.
                item?.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                    override fun postObject(event: Int, vararg args: Any?) {
                        when (event) {
                            1 -> {
                                var userInfoData = CommonUtils.getUserInfoData();
                                // Removing pending what-10 messages stops a profile opening queued
                                // by an event-3 tap on any row from firing after an encourage tap.
                                getHandler()!!.removeMessages(10)
                                if (userInfoData != null) {
                                    // Stored before the request so encourageEvent's reply can
                                    // locate the row; a second tap before the reply overwrites it.
                                    encourage_pos = i + 2
                                    encourageEvent("" + data1?.uid, "4", "" + lyric_id)
                                } else {
                                    CommonUtils.showLoginDialog(getActivity()!!, 1, object : ICallback {
                                        override fun onSendEvent(event: Int, vararg args: Any?) {
                                        }
                                    })
                                }

                            }
                            // Event 3 opens the tapped user's profile after 300 ms through the
                            // handler, which lets event 1 above cancel it; without a login only
                            // the login dialog appears.
                            3 -> {
                                if (CommonUtils.getUserInfoData() != null) {
                                    var msg = Message()
                                    msg.what = 10;
                                    // The uid string must parse as an Int to fit in arg1; a
                                    // non-numeric uid makes parseInt throw.
                                    msg.arg1 = Integer.parseInt(data1.uid!!)
                                    getHandler()!!.sendMessageDelayed(msg, 300)
                                } else {
                                    CommonUtils.showLoginDialog(getActivity()!!, 1, object : ICallback {
                                        override fun onSendEvent(event: Int, vararg args: Any?) {
                                        }
                                    })
                                }
                            }
                        }
                    }

                }
                list.add(item);
            }

            // 0..10 is inclusive, so 11 rows of type 201 are appended after the ranking.
            for (i in 0..10) {
                var item = BaseDataItem(i, 201)
                list.add(item);
            }
        } else {
            // Shown in place of ranking rows when the server returns an empty ranking_info.
            var item = BaseDataItem(-1, 230)
            item?.content = "点击「开始跳」"
            list.add(item);
        }

        // Card for the current track and user built from info8; it ends up at index 0, and
        // encourageEvent treats index 0 as the InfoData8 item.
        var item2 = BaseDataItem(-1, 219)
        item2?.objectData = info8
        item2?.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
            override fun postObject(event: Int, vararg args: Any?) {
                when (event) {
                    1 -> {
                        var userInfoData = CommonUtils.getUserInfoData();
                        getHandler()!!.removeMessages(10)
                        if (userInfoData != null) {
                            // Position 0 tells encourageEvent to update this card; the current
                            // user is the target, so my_pos is also updated when they are ranked.
                            encourage_pos = 0
                            encourageEvent("" + userInfoData.id, "4", "" + lyric_id)
                        } else {
                            CommonUtils.showLoginDialog(getActivity()!!, 1, object : ICallback {
                                override fun onSendEvent(event: Int, vararg args: Any?) {
                                }
                            })
                        }

                    }
                    3 -> {
                        var userInfoData = CommonUtils.getUserInfoData();

                        if (userInfoData != null) {
                            var msg = Message()
                            msg.what = 10;
                            // Event 3 on the card opens the logged-in user's own profile, again
                            // delayed 300 ms so an encourage tap can cancel it.
                            msg.arg1 = Integer.parseInt(userInfoData.id!!)
                            getHandler()!!.sendMessageDelayed(msg, 300)
                        } else {
                            CommonUtils.showLoginDialog(getActivity()!!, 1, object : ICallback {
                                override fun onSendEvent(event: Int, vararg args: Any?) {
                                }
                            })
                        }
                    }
                }
            }

        }

        // Inserting at 0 after the other rows shifts them all by one, which yields the plus-2
        // offsets used above.
        list.add(0, item2);


        // The adapter was installed by initView, so the cast and !! rely on initView having run
        // first.
        var adapter = binding!!.listView.adapter as HBomeListAdapter?
        // 是否是第一页
        if (binding!!.swipeRefreshView.isRefreshing) {
            // The refresh branch replaces all rows and resets paging to page 1; list always holds
            // at least the card and header here, so the empty view is hidden.
            binding!!.emptyView.emptyView.visibility = if (list.size <= 0) View.VISIBLE else View.GONE
            binding!!.listView.currentPage = 1
            adapter!!.swapContent(list)
            adapter.notifyDataSetChanged()
        } else {
            // With the refresh view idle, the rows are appended to what the adapter holds and the
            // page counter moves on by one.
            if (list.size > 0) {
                binding!!.listView.currentPage = binding!!.listView.currentPage + 1
                adapter!!.appendContent(list, false)
                adapter.notifyDataSetChanged()
            }
        }
        // Both flags are cleared whichever branch ran, so neither spinner stays active after a
        // load.
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.listView.isLoadingMore = false;
    }

    /**
     * Sets the page's initial look before any data exists and installs the list's adapter, which
     * initList and encourageEvent later cast back to HBomeListAdapter.
     */
    private fun initView() {
        // Pull-to-refresh stays disabled, so the ranking is filled only by the one request from
        // onResume.
        binding!!.swipeRefreshView.isEnabled = false

        binding!!.emptyView.emptyView.updateContent(R.mipmap.icon_empty, "暂无数据");
        binding!!.emptyView.emptyView.visibility = View.GONE

        binding!!.likeCount.visibility = View.GONE
        binding!!.btnAddDance.visibility = View.GONE
        // The action bar starts transparent with its title hidden; onOffsetChanged switches it to
        // white once the header scrolls away.
        binding!!.actionBar.setBackground(null)
        binding!!.actionBar.setLineEnable(false)
        binding!!.actionBar.content_view?.isSingleLine = true
        // INVISIBLE keeps the title's space in the layout, so showing it on collapse does not
        // shift the back icon.
        binding!!.actionBar.content_view.visibility = View.INVISIBLE
        binding!!.actionBar.updateAllContent(R.mipmap.ic_back3, " ", "")
        // Event 0 from the action bar closes the page after the click sound.
        binding!!.actionBar.setCallback(object : ActionBarView.ICallback{
            override fun onSendEvent(event: Int, content: String?) {
                CommonUtils.playClick()
                when (event) {
                    0 -> {
                        finish()
                    }
                }
            }
        })

        var list: ArrayList<Any> = ArrayList()
        // Starts with an empty list; initList later swaps or appends the ranking rows.
        binding!!.listView.init(HBomeListAdapter(this, list, binding!!.listView), false)
        binding!!.listView.setLayoutManager(
            LinearLayoutManager(
                binding!!.root.context,
                RecyclerView.VERTICAL,
                false
            )
        )

    }

    /**
     * Only a RESULT_OK from the camera tip screen, started with request code 3005, continues into
     * goDance; any other result leaves the page as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 3005) {
            goDance();
        }

    }

    /**
     * super.onClick runs first, then the click sound, then the action chosen by view id.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            // Ignored until the ranking reply has set info8, because goDance reads its lyric_info.
            R.id.btn_dance -> {
                if (info8 == null) {
                    return
                }
                // Shared dance state is reset and the type set to 1 before either path into the
                // dance screens.
                CommonUtils.resetDanceData();
                ABpplication.dance_type = 1;
                // With the stored "CameraTip" flag set, the tip screen is skipped; otherwise it
                // opens for result and onActivityResult resumes the flow.
                var is_has2 = MMKVTool.getBoolean(x.app(), "CameraTip", false);
                if (is_has2) {
                    goDance();
                } else {
                    CameraTipActivity.startActivity(getActivity(), 3005)
                }
            }
            R.id.btn_add_dance -> {
                showDanceListDialog()
            }
            // A guest sees the login dialog instead; a logged-in user triggers eventLike with the
            // current activated state.
            R.id.like_count -> {
                // The cast expects likeCount to exist; isActivated is the local like state set by
                // getRankList and eventLike.
                var is_like = binding?.likeCount?.isActivated as Boolean
                if (CommonUtils.getUserInfoData() != null) {
                    eventLike(is_like)
                } else {
                    CommonUtils.showLoginDialog(getActivity(), 4, object : ICallback {
                        override fun onSendEvent(event: Int, vararg args: Any?) {
                        }
                    })
                }
            }
            // The cover image opens the track video with mode 1, but only once lyric_info is
            // loaded.
            R.id.video_bg_image -> {
                if (info8 != null) {
                    VideoPlayActivity.startActivity(this, 1, info8?.lyric_info!!)
                }
            }
        }
    }

    /**
     * Copies id, title, video and cover into a SingleDanceInfo for the next screen; it requires
     * info8, which the btn_dance guard ensures before either caller can reach it.
     */
    fun goDance() {
        val danceInfo = SingleDanceInfo()
        danceInfo.id = info8!!.lyric_info.id
        danceInfo.title = info8!!.lyric_info.title
        danceInfo.video_url = info8!!.lyric_info.video_url
        danceInfo.cover_url = info8!!.lyric_info.cover_url
        // Two staticDance calls with codes 2 and 3 are made for the same track before navigation.
        CommonUtils.staticDance("" + info8!!.lyric_info.id, 2, "");
        CommonUtils.staticDance("" + info8!!.lyric_info.id, 3, "");

        // The stored "skip" flag picks the next screen: DanceActivity directly when set, otherwise
        // BalanceActivity first.
        var is_has = MMKVTool.getBoolean(x.app(), "skip", false);
        if (is_has) {
            DanceActivity.startActivity(getActivity(), 1, danceInfo, false)
        } else {
            BalanceActivity.startActivity(getActivity(), danceInfo);
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and turns negative as it collapses.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // At -70 or below the bar turns white with a dark back icon and the title shows; e.g. -100
        // gives the white bar, while -40 keeps it transparent.
        if (verticalOffset <= -70) {
            binding!!.actionBar.left_icon?.setImageResource(R.mipmap.icon_back)
            binding!!.topContainer.setBackgroundColor(getResources().getColor(R.color.white))
            binding!!.actionBar.content_view?.visibility = View.VISIBLE
            binding!!.actionBar.setBackgroundColor(getResources().getColor(R.color.white))
        } else {
            // Above the threshold the transparent look from initView comes back, with the light
            // back icon.
            binding!!.topContainer.setBackground(null)
            binding!!.actionBar.setBackground(null)
            binding!!.actionBar.content_view?.visibility = View.INVISIBLE
            binding!!.actionBar.left_icon?.setImageResource(R.mipmap.ic_back3)
        }
    }

    /**
     * Adapter position of the row whose encourage action is pending; 0 means the card, 2 or more
     * means a ranking row, and -1 means none since the page opened.
     */
    var encourage_pos = -1
    /**
     * Posts an encourage from the current user to to_uid with a type and free-form data; every
     * caller passes type "4" and the lyric id.
     */
    fun encourageEvent(to_uid: String, encourage_type: String, data: String) {
        var path = Constants.BASE_URL + "/zao_encourage/encourage"
        var params = CommonUtils.getTargetParams(path)
        params.addBodyParameter("to_uid", to_uid)//鼓励用户
        params.addBodyParameter("encourage_type", encourage_type)//鼓励类型
        params.addBodyParameter("data", data)//自定义数据

        Log.e(TAG, "encourageEvent: ====>>" + params)

        var callback = object : Callback.CommonCallback<String> {
            // Runs on the main thread; an error of 0 updates the list in place, and any other
            // value shows the server message.
            override fun onSuccess(t: String) {
                val commonRootBean = JSON.parseObject(t, CommonRootBean::class.java)
                Log.e(TAG, "encourageEvent onSuccess: ====>>$t")
                var infoData = JSON.parseObject(commonRootBean.info, InfoData::class.java)
                // Everything in this branch reads encourage_pos and my_pos at reply time, so they
                // must still point at the same rows as when the request was sent.
                if (infoData.error == 0) {
                    var userInfoData = CommonUtils.getUserInfoData();

                    // The target row may be scrolled off screen; its row animation is then skipped.
                    var view2 = binding!!.listView.findViewByPos(encourage_pos)
                    // The animation view is taken from the row before it is rebound by
                    // notifyItemChanged below.
                    var sv = view2?.findViewById<SVGAImageView>(R.id.svga_center)
                    var listView = binding!!.listView.adapter as HBomeListAdapter
                    // The item's data tells which kind of row was encouraged, the card's InfoData8
                    // or a ranking Ranking_info.
                    var item = listView.getDataList()!!.get(encourage_pos)  as BaseDataItem
                    var data1 = item.data!!

                    // For a ranking row the count goes up by one and the row is marked encouraged,
                    // e.g. 7 becomes 8.
                    if (data1.javaClass == Ranking_info::class.java) {
                        var data2 = data1 as Ranking_info
                        data2.encourage = data2.encourage + 1;
                        data2.is_encourage = 1;
                        item.data = data2;
                        // If the user encouraged their own ranking row, the card at index 0 gets
                        // the same increment and its own animation, keeping both views in step.
                        if (TextUtils.equals("" + userInfoData!!.id, to_uid)) {
                            var item = listView.getDataList()!!.get(0) as BaseDataItem
                            var data1 = item.data as InfoData8
                            data1.encourage_count = data1.encourage_count + 1
                            data1.is_encourage = 1;
                            item.data = data1;

                            var sv2 = binding!!.listView.findViewByPos(0)?.findViewById<SVGAImageView>(R.id.svga_center)
                            listView.notifyItemChanged(0, true);
                            if (sv2 != null) CommonUtils.showSingleSVGA(
                                ABpplication.svgaParser_center1!!,
                                sv2,
                                601,
                                CommonUtils.callback,
                                true
                            )
                        }

                    } else if (data1.javaClass == InfoData8::class.java) {
                        // For the card the user's own count goes up; their ranking row at my_pos
                        // is updated as well when they are ranked.
                        var data2 = data1 as InfoData8
                        data2.encourage_count = data2.encourage_count + 1
                        data2.is_encourage = 1;
                        item.data = data2;
                        // my_pos above 0 means the user appears in the ranking; an unranked user
                        // only sees the card change.
                        if (TextUtils.equals("" + userInfoData!!.id, to_uid) && my_pos > 0) {
                            var item = listView.getDataList()!!.get(my_pos)  as BaseDataItem
                            var data1 = item.data as Ranking_info
                            data1.encourage = data1.encourage + 1;
                            data1.is_encourage = 1;
                            item.data = data1;

                            var sv2 = binding!!.listView.findViewByPos(my_pos)?.findViewById<SVGAImageView>(R.id.svga_center)
                            listView.notifyItemChanged(my_pos, true);
                            if (sv2 != null) CommonUtils.showSingleSVGA(
                                ABpplication.svgaParser_center1!!,
                                sv2,
                                601,
                                CommonUtils.callback,
                                true
                            )
                        }
                    }
                    // The full-screen sound and animation play on every successful encourage,
                    // before the tapped row's own animation.
                    showClipHand()

                    Log.e(TAG, "encourage_pos: ====>>" + encourage_pos)
                    // The payload true asks the adapter for a partial rebind of the row, leaving
                    // the rest of the list alone.
                    listView.notifyItemChanged(encourage_pos, true);
                    if (sv != null) CommonUtils.showSingleSVGA(
                        ABpplication.svgaParser_center1!!,
                        sv,
                        601,
                        CommonUtils.callback,
                        true
                    )

                } else {
                    // Uses the server's message; the list and counters stay untouched.
                    com.norvevik.library.utils.CommonUtils.showToast(infoData.msg)
                }
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "encourageEventonError: ====>>$ex")
            }

            override fun onFinished() {
            }

        }
        x.http().post(params, callback)
    }

    /**
     * Plays the clip_hand sound and the full-screen SVGA on svgaCenter, using the no-op callback
     * field below.
     */
    fun showClipHand(){
        ABpplication.sound4?.play2(R.raw.clip_hand)
        CommonUtils.showSingleSVGA(
            ABpplication.svgaParser_center1!!,
            binding?.svgaCenter as SVGAImageView,
            600,
            callback,
            true
        )
    }

    /**
     * Both dialogs are dismissed so their windows do not outlive the activity; the broadcast then
     * tells listeners for "action.dance_menu.brocast" that the page closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideDialog1();
        hideDialog2();

        var intent = Intent();
        intent.setAction("action.dance_menu.brocast");
        sendBroadcast(intent);
    }

    /**
     * No-op listener passed to the full-screen animation in showClipHand.
     */
    val callback = object : ICallback{
        override fun onSendEvent(event: Int, vararg args: Any?) {

        }
    }

    /**
     * The menu-picker dialog and its list are held as fields so hideDialog2 and initMenuList can
     * reach them; both are null while the dialog is closed.
     */
    var dialog2: Dialog? = null;
    var dialog_list_view: CustomRecyclerView? = null;
    /**
     * Each call builds a new bottom dialog and then loads the menu list; initMenuList fills it
     * when the reply arrives.
     */
    fun showDanceListDialog() {
        this.dialog2 = Dialog(getActivity()!!, R.style.CustomProgressDialog)
        dialog2?.setContentView(R.layout.dialog_dance_list)
        dialog2?.window!!.attributes.gravity = Gravity.BOTTOM
        dialog2?.setCancelable(true)
        dialog2?.setCanceledOnTouchOutside(true)
        dialog2?.show()

        // The window is resized after show so it fills the screen width with height fitting its
        // content, and the decor padding is removed so it meets the screen edges.
        val layoutParams = dialog2?.window!!.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog2?.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog2?.window!!.attributes = layoutParams

        // The list view is stored so the asynchronous initMenuList can fill it, or skip filling it
        // once hideDialog2 has cleared it.
        dialog_list_view = dialog2?.findViewById<CustomRecyclerView>(R.id.list_view);
        var list: ArrayList<Any> = ArrayList()
        dialog_list_view!!.init(HBomeListAdapter(this, list, dialog_list_view), false)
        dialog_list_view!!.setLayoutManager(
            LinearLayoutManager(
                binding!!.root.context,
                RecyclerView.VERTICAL,
                false
            )
        )
        // Load-more is wired to nothing, so the menu list stays a single page.
        dialog_list_view!!.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
            }
        })
        // The request starts after the dialog is visible; its rows replace the empty list.
        getDanceMenuList()
    }

    /**
     * Safe to call repeatedly: after the first call dialog2 is null and the method does nothing.
     */
    fun hideDialog2() {
        if (dialog2 != null) {
            dialog2?.dismiss()
            dialog2 = null
            dialog_list_view = null;
        }
    }

    /**
     * Adds the track to a menu with action 1 as sent by initMenuList; the dialog is already closed
     * by then, so the reply only shows a toast.
     */
    fun joinMenu(lyric_id: String, action: Int, menu_id: String) {
        var path = Constants.BASE_URL + "/zao_menu/joinMenu"
        var params = CommonUtils.getTargetParams(path)
        params.addBodyParameter("lyric_id", "" + lyric_id)
        params.addBodyParameter("action", "" + action)
        params.addBodyParameter("menu_id", "" + menu_id)

        Log.e(TAG, "joinMenu: ====>>" + params)

        var callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(t: String) {
                val commonRootBean = JSON.parseObject(t, CommonRootBean::class.java)
                Log.e(TAG, "joinMenu: ====>>" + t)
                var commonInfo = JSON.parseObject(commonRootBean.info, CommonInfo::class.java)
                // An error of 0 closes the menu dialog again and confirms; any other value shows
                // the server message.
                if (commonInfo.error == 0) {
                    hideDialog2()
                    com.norvevik.library.utils.CommonUtils.showToast("添加成功");
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(commonInfo.msg);
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "joinMenu Error: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        }
        x.http().post(params, callback)
    }

    /**
     * Fetches the user's menus; the reply's info holds a data array parsed into InfoData18 entries
     * for initMenuList.
     */
    fun getDanceMenuList() {
        var path = Constants.BASE_URL + "/zao_menu/menuTitleList"
        var params = CommonUtils.getTargetParams(path)

        Log.e(TAG, "getDanceMenuList: ====>>" + params)

        var callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(t: String) {
                val commonRootBean = JSON.parseObject(t, CommonRootBean::class.java)
                var commonInfo = JSON.parseObject(commonRootBean.info, CommonInfo::class.java)
                // The parsed list goes straight to initMenuList, which also runs after createMenu
                // to show a newly made menu.
                var arrays = JSON.parseArray(commonInfo.data, InfoData18::class.java)
                initMenuList(arrays)
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getDanceMenuList Error: ====>>$ex")
            }

            override fun onFinished() {
            }

        }
        x.http().post(params, callback)
    }

    /**
     * The menu list always starts with a "new menu" row at index 0, followed by one row per menu.
     */
    fun initMenuList(list_data: List<InfoData18>) {
        var list = ArrayList<Any>()
        // This first row carries a placeholder InfoData18 titled "新建舞单" and flag 1; its event 5021
        // opens the create dialog instead of joining a menu.
        var item = BaseDataItem(-1, 314)
        var add_data = InfoData18();
        add_data.title = "新建舞单"
        item?.flag = 1;
        item?.objectData = add_data;
        item?.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
            override fun postObject(event: Int, vararg args: Any?) {
                when (event) {
                    5021 -> {
                        showAddMenuDialog()
                    }
                }
            }
        }
        list.add(item);

        // Each row's event 5021 closes the picker and joins the captured menu_id with this page's
        // lyric_id.
        for (i in 0 until list_data.size) {
            val data1 = list_data[i]
            var item = BaseDataItem(i, 314)
            item?.objectData = data1
            item?.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any?) {
                    when (event) {
                        5021 -> {
                            hideDialog2()
                            joinMenu("" + lyric_id, 1, "" + data1.menu_id)
                        }
                    }
                }
            }
            list.add(item);
        }

        // The reply can arrive after the picker was closed, for example by a join; the rows are
        // then dropped.
        if (dialog_list_view == null) {
            return
        }
        // Swapping replaces all rows, so a reload after createMenu shows the full updated list.
        var adapter = dialog_list_view!!.adapter as HBomeListAdapter?
        adapter!!.swapContent(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Held so hideDialog1 can close it from the blank-area tap, the cancel button, createMenu's
     * reply or onDestroy.
     */
    var dialog1: Dialog? = null
    /**
     * Opens a full-screen input dialog above the menu picker; a non-empty title sent through
     * createMenu closes it and reloads the picker.
     */
    fun showAddMenuDialog() {
        this.dialog1 = Dialog(getActivity()!!, R.style.CustomProgressDialog)
        dialog1?.setContentView(R.layout.dialog_add_dance_list2)
        dialog1?.window!!.attributes.gravity = Gravity.BOTTOM
        dialog1?.setCancelable(true)
        dialog1?.setCanceledOnTouchOutside(true)
        dialog1?.show()

        // Unlike the picker, this dialog takes full height, so taps outside the input land on
        // container1.
        val layoutParams = dialog1?.window!!.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog1?.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog1?.window!!.attributes = layoutParams

        var container1 = dialog1!!.findViewById<RelativeLayout>(R.id.container1);
        var input_title = dialog1!!.findViewById<CustomEditText>(R.id.input_title);
        var hint_view = dialog1!!.findViewById<TextView>(R.id.hint_view);
        var btn_cancel = dialog1!!.findViewById<TextView>(R.id.btn_cancel);
        var btn_confirm = dialog1!!.findViewById<TextView>(R.id.btn_confirm);

        hint_view?.setText("舞单名称")
        input_title?.setFocusable(true)
        input_title?.setFocusableInTouchMode(true)
        input_title?.requestFocus()

        // The keyboard is requested 300 ms later on the xUtils task handler, after the dialog has
        // been shown and the input has asked for focus.
        x.task().postDelayed(Runnable {
            input_title.showSoftInput()
        }, 300);

        //点击空白处关闭
        container1?.setOnClickListener {
            // A tap on the blank area hides the keyboard and closes only this dialog; the picker
            // below stays open.
            input_title.hideSoftInput()
            hideDialog1()
        }

        btn_cancel?.setOnClickListener {
            CommonUtils.playClick()
            hideDialog1()
        }

        // Only the confirm button's look follows the text; the click handler does its own empty
        // check.
        input_title?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text shows the grey button; any text shows the yellow one.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty("" + input_title?.text.toString())) {
                    btn_confirm?.setBackground(getResources().getDrawable(R.drawable.shap33))
                    btn_confirm?.setTextColor(getResources().getColor(R.color.gray_text02))
                } else {
                    btn_confirm?.setBackground(getResources().getDrawable(R.drawable.shap_yellow_24dp))
                    btn_confirm?.setTextColor(getResources().getColor(R.color.white))
                }
            }

        })
        // Blank titles are ignored, so the button does nothing until text is entered.
        btn_confirm?.setOnClickListener {
            var title = input_title?.text.toString()
            CommonUtils.playClick()
            if (TextUtils.isEmpty(title)) {
                return@setOnClickListener
            }
            createMenu(title)

        }
    }

    /**
     * Hides the keyboard through the dialog's own input before dismissing, then clears the field
     * so repeat calls do nothing.
     */
    fun hideDialog1() {
        if (dialog1 != null) {
            var input_title = dialog1!!.findViewById<CustomEditText>(R.id.input_title);
            input_title.hideSoftInput()
            dialog1?.dismiss()
            dialog1 = null
        }
    }

    /**
     * Posts the new menu title; on success the input dialog closes and the picker list is
     * reloaded.
     */
    fun createMenu(title: String) {
        var path = Constants.BASE_URL + "/zao_menu/createMenu"
        var params = CommonUtils.getTargetParams(path)
        params.addBodyParameter("title", "" + title)

        Log.e(TAG, "createMenu: ====>>" + params)

        var callback = object : Callback.CommonCallback<String> {
            // The reply's error field is not checked; the dialog closes and the list reloads after
            // any response.
            override fun onSuccess(t: String) {
                val commonRootBean = JSON.parseObject(t, CommonRootBean::class.java)
                Log.e(TAG, "createMenu: ====>>" + t)
                hideDialog1();
                getDanceMenuList()
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "createMenu onError: ====>>$ex")
            }

            override fun onFinished() {
            }

        }
        x.http().post(params, callback)
    }

    companion object {
        /**
         * args[0] must be the lyric id as a String; it is stored as "data1" and read by init, and
         * any further args are ignored.
         */
        fun startActivity(context: Context, vararg args: Any?) {
            val intent = Intent(context, DanceDetailActivity::class.java)
            intent.putExtra("data1", args[0] as String)
            context.startActivity(intent)
        }
    }

}
