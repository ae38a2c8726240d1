/*
 * Shows one ranking list in a swipe-to-refresh recycler view, fetching the data over xUtils HTTP
 * posts and parsing it with fastjson. `mode` chooses the source. Mode -1 calls `menuRanking` and
 * `initDanceRankList`, and that list loads its second page by itself. Modes 0 to 5 call the day,
 * week or month request and then `initAllRankList`. Each row's callback turns event 1 into an
 * encourage request, event 2 into opening a user page, and event 3 into a delayed message that
 * `handlerCallBack` handles. `encourage_pos` is written by the tapped row and read by
 * `encourageEvent`'s success handler to update counts and play the animation. `init` must come
 * after `onCreateView`, because `refresh` dereferences `binding`.
 */
package com.welvelia.zao.ui.fragment

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.DateData
import com.example.commonlibrary.mode.json2.InfoData
import com.example.commonlibrary.mode.json2.InfoData13
import com.example.commonlibrary.mode.json2.InfoData8
import com.example.commonlibrary.mode.json2.Ranking_info
import com.example.commonlibrary.mode.json2.Ranking_info2
import com.example.commonlibrary.mode.json2.UserInfo
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.FragmentRankingBinding
import com.welvelia.zao.ui.CalendarActivity
import com.welvelia.zao.ui.MessListActivity
import com.welvelia.zao.ui.SendActivity
import com.welvelia.zao.ui.lib.DanceListActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonUtils
import com.opensource.svgaplayer.SVGAImageView
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.view.CustomRecyclerView

import java.text.DecimalFormat

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

/**
 * Gets `handle`, `handlerCallBack` and `onClick` from `BaseFragment`; the delayed message 5019 is
 * posted through `handle` and comes back through `handlerCallBack`.
 */
class RankingFragment : BaseFragment() {
    companion object {
    }

    /**
     * Stays null until `onCreateView` runs. Every member dereferences it with `!!`, so any request
     * or list build before the view exists throws a NullPointerException.
     */
    var binding: FragmentRankingBinding? = null

    /**
     * Must be non-null for modes 0 to 5, since `refresh`, `startEncrouage` and `initAllRankList`
     * all use `current_date!!`.
     */
    var current_date: DateData? = null
    /**
     * Holds the parsed response of the latest `menuRanking` call, and every page replaces it,
     * including the automatic second one. `initDanceRankList` reads its `ranking_list`, copies the
     * user's own count into it, and uses it as the header item's object.
     */
    var info8: InfoData8? = null
    /**
     * Adapter position of the user's own row in the dance list, or 0 when the user is not listed.
     * Position 0 is the header, so 0 can serve as "no row".
     */
    var my_pos = 0
    /**
     * Sent as `menu_id` by `menuRanking`, both on refresh and for the automatic second page.
     */
    var menu_id = ""
    /**
     * `menuRanking` always sends this. The day, week and month requests add it only when it is not
     * empty.
     */
    var friend_uid = ""
    /**
     * -1 selects the menu ranking. 0, 1 and 2 select the day, week and month lists with type 1,
     * and 3, 4 and 5 select the same lists with type 2. It also picks the title caption and the
     * `encourage_type` sent by `startEncrouage`.
     */
    var mode = -1
    /**
     * Passed to every login dialog this fragment opens. Its event handler is empty, so nothing
     * here reacts to the dialog's result.
     */
    val callback: ICallback = object : ICallback {
        override fun onSendEvent(event: Int, vararg args: Any) {

        }
    }
    /**
     * Adapter position of the row whose encourage request is running. Each row callback sets it
     * just before the request, and the success handler both changes and animates that row. It is
     * -1 until the first tap.
     */
    var encourage_pos = -1
    val TAG = "RankingFragment"

    /**
     * Inflates the data-binding layout, makes this fragment the binding's click listener (handled
     * in `onClick`), and builds the empty list before the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, container, false)
        binding?.setOnClickListener(this)

        initView()

        return binding?.root
    }

    fun initView() {

        // The empty view starts hidden. The result builders show it only when their item list is
        // empty.
        binding!!.emptyView.emptyView.updateContent(R.mipmap.icon_empty, "暂无数据")
        binding!!.emptyView.emptyView.visibility = View.GONE
        // The list starts in the refreshing state, so the first response goes through the replace
        // branch of the list builders rather than the append branch.
        binding!!.swipeRefreshView.isRefreshing = true
        binding!!.swipeRefreshView.setOnRefreshListener { refresh() }

        val imageList: List<BaseDataItem?> = ArrayList()
        // The adapter starts with an empty list and is later filled by `swapContent` or
        // `appendContent`. Every builder casts `listView.adapter` back to `HBomeListAdapter`.
        val adapter = HBomeListAdapter(context, imageList, binding!!.listView)
        binding!!.listView.init(adapter, false)

        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(binding!!.root.context)
        binding!!.listView.layoutManager = linearLayoutManager

        // The load-more hook returns while a page load or a refresh is running. Further pages come
        // only from the second-page request made in `initDanceRankList`.
        binding!!.listView.callback = object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
                if (binding!!.listView.isLoadingMore) {
                    return
                }
                if (binding!!.swipeRefreshView.isRefreshing) {
                    return
                }
            }


        }
    }

    /**
     * Stores the parameters the requests read, then loads the list at once. Calling it again with
     * other values reloads the list with the new `mode` and date.
     */
    fun init(mode: Int, menu_id: String, friend_uid: String, current_date: DateData?) {
        this.mode = mode
        this.menu_id = menu_id
        this.friend_uid = friend_uid
        this.current_date = current_date
        refresh()
    }

    /**
     * Sets refreshing before the request so that the list builder replaces the content instead of
     * appending to it. Example: mode 4 calls `getWeekRankList(current_date, 2)`. A mode outside -1
     * to 5 starts no request, so the spinner keeps turning.
     */
    private fun refresh() {
        binding!!.swipeRefreshView.isRefreshing = true
        when (mode) {
            -1 -> menuRanking(1, menu_id)
            0 -> getDayRankList(current_date!!, 1)
            1 -> getWeekRankList(current_date!!, 1)
            2 -> getMonthRankList(current_date!!, 1)

            3 -> getDayRankList(current_date!!, 2)
            4 -> getWeekRankList(current_date!!, 2)
            5 -> getMonthRankList(current_date!!, 2)
        }

    }

    /**
     * Plays the click sound for every click, then opens the message list for `btn1` or the send
     * screen for `btn2`. Other ids do nothing more.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.btn1 -> MessListActivity.startActivity(context!!, 0)
            R.id.btn2 -> SendActivity.startActivity(context!!)
        }
    }

    /**
     * Needs the row at `encourage_pos` to be laid out, because `findViewByPos(...)!!` throws when
     * it is not. It repaints that row with payload `true` and plays SVGA resource 601 on its
     * `svga_center` view.
     */
    fun playEncourageAnimation() {
        val item_view = binding!!.listView.findViewByPos(encourage_pos)!!
        val img = item_view.findViewById<SVGAImageView>(R.id.svga_center)
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        val dataList = adapter.dataList
        val baseDataItem = dataList!![encourage_pos]
        adapter.notifyItemChanged(encourage_pos, true)
        CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, img, 601, CommonUtils.callback, true)
    }

    /**
     * 顶，鼓励
     */
    fun encourageEvent(to_uid: String, encourage_type: String, data: String) {
        // Posts the target uid, the encourage type and a data string. `startEncrouage` supplies a
        // date string for the day, week and month lists, and the dance list supplies the
        // activity's `menu_id` with type "3".
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_encourage/encourage")
        params.addBodyParameter("to_uid", to_uid)
        params.addBodyParameter("encourage_type", encourage_type)
        params.addBodyParameter("data", data)

        Log.e(TAG, "encourageEvent: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(s: String) {
                // The response is a `CommonRootBean` whose `info` field is a second JSON string.
                // That string is parsed again, here as `InfoData`.
                val rootBean = JSON.parseObject(s, CommonRootBean::class.java)
                Log.e(TAG, "encourageEvent onSuccess: ====>>" + s)
                val infoBean = JSON.parseObject(rootBean.info, InfoData::class.java)
                // An `error` of 0 means success, and only then do the list counts change. Any
                // other value shows the server's `msg` as a toast and leaves the list untouched.
                if (infoBean.error == 0) {
                    val userInfo = CommonUtils.userInfoData
                    // A row that is not laid out has no view, and its animation is then skipped.
                    // encourage_pos is set by the tapped item just before this request.
                    val img = binding!!.listView.findViewByPos(encourage_pos)?.findViewById<SVGAImageView>(R.id.svga_center)
                    // Reads the data of the item at `encourage_pos`, so the list must not have
                    // been replaced between the tap and the response.
                    val dataList = (binding!!.listView.adapter as HBomeListAdapter).dataList
                    val baseDataItem = dataList!![encourage_pos] as BaseDataItem
                    val data = baseDataItem.data!!
                    // Compares exact runtime classes with `javaClass ==`, so a subclass of these
                    // types matches no branch and only the repaint and animation below run.
                    // `Ranking_info2` and `UserInfo` rows belong to the lists in
                    // `initAllRankList`, and their host is cast to `CalendarActivity`.
                    if (data.javaClass == Ranking_info2::class.java) {
                        val info = data as Ranking_info2
                        info.encourage_count = info.encourage_count + 1
                        info.is_encourage = 1
                        baseDataItem.data = info
                        (activity as CalendarActivity).showClipHand()
                    } else if (data.javaClass == UserInfo::class.java) {
                        val info = data as UserInfo
                        info.encourage_count = info.encourage_count + 1
                        info.is_encourage = 1
                        baseDataItem.data = info
                        (activity as CalendarActivity).showClipHand()
                    } else if (data.javaClass == Ranking_info::class.java) {
                        val info = data as Ranking_info
                        info.encourage = info.encourage + 1
                        info.is_encourage = 1
                        baseDataItem.data = info
                        (activity as DanceListActivity).showClipHand()

                        // When users encourage their own row, the same count on the header at
                        // position 0 is raised and animated too. Example: own row at position 5
                        // with encourage 3 becomes 4, and the header's `encourage_count` also goes
                        // up by one.
                        if (TextUtils.equals("${userInfo!!.id}", to_uid)) {
                            val dataList = (binding!!.listView.adapter as HBomeListAdapter).dataList
                            val baseDataItem = dataList!![0] as BaseDataItem
                            val data = baseDataItem.data
                            // Assumes the data of item 0 is an `InfoData8`, which matches the
                            // header that `initDanceRankList` inserts at position 0 on refresh.
                            val info8 = data as InfoData8
                            info8.encourage_count = info8.encourage_count + 1
                            info8.is_encourage = 1
                            baseDataItem.data = info8

                            val img = binding!!.listView.findViewByPos(0)?.findViewById<SVGAImageView>(R.id.svga_center)
                            (binding!!.listView.adapter as HBomeListAdapter).notifyItemChanged(0, true)
                            if (img != null) CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, img, 601, CommonUtils.callback, true)
                        }
                    } else if (data.javaClass == InfoData8::class.java) {
                        val info8 = data as InfoData8
                        info8.encourage_count = info8.encourage_count + 1
                        info8.is_encourage = 1
                        baseDataItem.data = info8

                        if (TextUtils.equals("${userInfo!!.id}", to_uid)) {
                            if (my_pos > 0) {
                                val dataList = (binding!!.listView.adapter as HBomeListAdapter).dataList
                                val baseDataItem = dataList!![my_pos] as BaseDataItem
                                val data = baseDataItem.data
                                // The own row holds a `Ranking_info`, so its `encourage` field is
                                // raised, not `encourage_count`.
                                val info8 = data as Ranking_info
                                info8.encourage = info8.encourage + 1
                                info8.is_encourage = 1
                                baseDataItem.data = info8

                                val img = binding!!.listView.findViewByPos(my_pos)?.findViewById<SVGAImageView>(R.id.svga_center)
                                (binding!!.listView.adapter as HBomeListAdapter).notifyItemChanged(my_pos, true)

                                if (img != null) CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, img, 601, CommonUtils.callback, true)
                            }
                        }
                    }
                    (binding!!.listView.adapter as HBomeListAdapter).notifyItemChanged(encourage_pos, true)
                    if (img != null) CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, img, 601, CommonUtils.callback, true)
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(infoBean.msg)
                }
            }

            override fun onCancelled(e: Callback.CancelledException) {

            }

            override fun onError(e: Throwable, b: Boolean) {
                Log.e(TAG, "encourageEvent" + "onError: ====>>$e")
            }

            override fun onFinished() {

            }
        })
    }

    /**
     * Posts the page number together with `menu_id` and `friend_uid`. Page 1 comes from `refresh`,
     * and page 2 is requested by `initDanceRankList` after page 1 is shown.
     */
    fun menuRanking(page: Int, menu_id: String) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/menuRanking")
        params.addBodyParameter("menu_id", menu_id)
        params.addBodyParameter("page", "$page")
        params.addBodyParameter("friend_uid", friend_uid)

        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(s: String) {

                val rootBean = JSON.parseObject(s, CommonRootBean::class.java)
                // Parses the nested `info` string as `InfoData8` and keeps it in `info8` before
                // the list is built, because `initDanceRankList` reads `info8` directly.
                info8 = JSON.parseObject(rootBean?.info, InfoData8::class.java) as InfoData8
                initDanceRankList(info8!!.ranking_list)

            }

            override fun onCancelled(e: Callback.CancelledException) {

            }

            override fun onError(e: Throwable, b: Boolean) {
                Log.e(TAG, "menuRanking" + " Error: ====>>$e")
                // A failed request clears both busy flags, so a later pull-to-refresh is not
                // blocked. The current list stays as it is.
                binding!!.swipeRefreshView.isRefreshing = false
                binding!!.listView.isLoadingMore = false
            }

            override fun onFinished() {

            }
        })
    }

    /**
     * 月榜
     */
    fun getMonthRankList(date: DateData, type: Int) {
        // Sends the year and a two-digit month; month 3, for example, is sent as "03". `limit` is
        // fixed at 10, and `type` is 1 for modes 0 to 2 and 2 for modes 3 to 5.
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/monthRankingNew")
        params.addBodyParameter("year", "${date.year}")
        params.addBodyParameter("month", "${DecimalFormat("00").format(date.month.toLong())}")
        params.addBodyParameter("limit", "10")
        params.addBodyParameter("type", "$type")//1自己，2好友
        if (!TextUtils.isEmpty(friend_uid)) {
            params.addBodyParameter("friend_uid", "$friend_uid")
        }

        Log.e(TAG, "getMonthRankList: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(s: String) {
                val rootBean = JSON.parseObject(s, CommonRootBean::class.java)
                // The day, week and month requests all parse `info` as `InfoData13` and pass its
                // rank list and its user info on to `initAllRankList`.
                val infoBean = JSON.parseObject(rootBean?.info, InfoData13::class.java) as InfoData13
                initAllRankList(infoBean.rank_info, type, infoBean.user_info)
            }

            override fun onError(ex: Throwable, v: Boolean) {
                Log.e(TAG, "getMonthRankList" + "onError: ====>>$ex")
                binding!!.swipeRefreshView.isRefreshing = false
                binding!!.listView.isLoadingMore = false
            }

            override fun onCancelled(c: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     * 周榜
     */
    fun getWeekRankList(date: DateData, type: Int) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/weekRankingNew")
        // Builds a "year-MM-dd" string with zero-padded month and day; year Y, month 3 and day 7
        // give "Y-03-07". The day request builds the same string.
        params.addBodyParameter("day", "" + date.year + "-" + DecimalFormat("00").format(date.month.toLong()).toString() + "-" + DecimalFormat("00").format(date.day.toLong()))
        params.addBodyParameter("limit", "10")
        params.addBodyParameter("type", "$type")//1自己，2好友
        if (!TextUtils.isEmpty(friend_uid)) {
            params.addBodyParameter("friend_uid", "$friend_uid")
        }

        Log.e(TAG, "getWeekRankList: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(s: String) {
                val rootBean = JSON.parseObject(s, CommonRootBean::class.java)
                val infoBean = JSON.parseObject(rootBean?.info, InfoData13::class.java) as InfoData13
                initAllRankList(infoBean.rank_info, type, infoBean.user_info)
            }

            override fun onError(ex: Throwable, v: Boolean) {
                Log.e(TAG, "getWeekRankList" + "onError: ====>>$ex")
                binding!!.swipeRefreshView.isRefreshing = false
                binding!!.listView.isLoadingMore = false
            }

            override fun onCancelled(c: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     * 日榜
     */
    fun getDayRankList(date: DateData, type: Int) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/dayRankingNew")
        // The day ranking is sent as a single day in the same padded "year-MM-dd" form as the week
        // request.
        params.addBodyParameter("day", "" + date.year + "-" + DecimalFormat("00").format(date.month.toLong()).toString() + "-" + DecimalFormat("00").format(date.day.toLong()))
        params.addBodyParameter("limit", "10")
        params.addBodyParameter("type", "$type")//1自己，2好友
        if (!TextUtils.isEmpty(friend_uid)) {
            params.addBodyParameter("friend_uid", "$friend_uid")
        }

        Log.e(TAG, "getDayRankList: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(s: String) {
                val rootBean = JSON.parseObject(s, CommonRootBean::class.java)
                val infoBean = JSON.parseObject(rootBean?.info, InfoData13::class.java) as InfoData13
                // Only the day list with type 1 updates the bottom text of the host, which is then
                // cast to `CalendarActivity`.
                if (type == 1) {
                    CommonUtils.updateButtomText(infoBean.user_info, activity as CalendarActivity)
                }
                initAllRankList(infoBean.rank_info, type, infoBean.user_info)
            }

            override fun onError(ex: Throwable, v: Boolean) {
                Log.e(TAG, "getDayRankList" + "onError: ====>>$ex")
                binding!!.swipeRefreshView.isRefreshing = false
                binding!!.listView.isLoadingMore = false
            }

            override fun onCancelled(c: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     *
     * @param rank_info_list
     * @param type 1自己，2好友
     * @param user_info 放在顶部条目
     */
    fun initAllRankList(rank_info_list: List<Ranking_info2>, type: Int, user_info: UserInfo) {
        // Builds the list in a fixed order: the user's own item at position 0, the title at 1, the
        // ranking rows from 2 on, then filler items.
        val dataList: MutableList<BaseDataItem> = ArrayList()

        // Type 2 switches every row to layout 213. Any other type keeps 221, for the user item and
        // the ranking rows alike.
        var layout_id = 221
        when (type) {
            1 -> layout_id = 221//我的排行榜条目
            2 -> layout_id = 213//好友排行榜条目
        }

        val item_me = BaseDataItem(-1, layout_id)
        // `apply` writes `mode` and `current_date` into the `UserInfo` object it receives, and
        // that same object becomes the item's data.
        item_me.objectData = user_info.apply {
            this.mode = this@RankingFragment.mode
            this.current_date = this@RankingFragment.current_date!!
        }

        item_me.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
            override fun postObject(event: Int, vararg args: Any?) {
                // Each event first requires a logged-in user. Without one, the login dialog opens
                // and the event is dropped.
                if (CommonUtils.userInfoData == null) {
                    CommonUtils.showLoginDialog(activity!!, 1, callback)
                    return
                }
                when (event) {
                    2 -> {
                        val userInfo = CommonUtils.userInfoData
                        if (userInfo != null) {
                            UserHomeActivity.startActivity(activity!!, 0, "${userInfo!!.id}")
                        }
                    }
                    1 -> {
                        //鼓励
                        (handle!!).removeMessages(5019)
                        val userInfo = CommonUtils.userInfoData
                        if (userInfo != null) {
                            // The own item sits at position 0, so the success handler updates and
                            // animates that row.
                            encourage_pos = 0
                            startEncrouage("${userInfo!!.id}")
                            return
                        }
                    }
                    3 -> {
                        val userInfo = CommonUtils.userInfoData
                        if (userInfo != null) {
                            val msg: Message = Message()
                            msg.what = 5019
                            // `toInt()` throws `NumberFormatException` for an id that is not
                            // numeric. The int in `arg1` is what `handlerCallBack` turns back into
                            // a string.
                            msg.arg1 = userInfo!!.id!!.toInt()
                            (handle!!).sendMessageDelayed(msg, 300)
                            return
                        }
                    }
                }
            }

        }
        dataList.add(item_me)


        // The title row at position 1. Its caption depends on `mode`, and modes outside 0 to 5
        // leave `content` unset.
        val item_all = BaseDataItem(-1, 218)
        item_all.title = "全球排行榜"
        when (mode) {
            0 -> item_all.content = "(当日前十)"
            1 -> item_all.content = "(当周前十)"
            2 -> item_all.content = "(当月前十)"
            3 -> item_all.content = "(当日前十)"
            4 -> item_all.content = "(当周前十)"
            5 -> item_all.content = "(当月前十)"
        }
        dataList.add(item_all)

        // Each entry becomes one row at adapter position `i + 2`. An empty list adds no rows, and
        // the loop runs zero times.
        for (i in 0..rank_info_list.size - 1) {
            val item = BaseDataItem(i, layout_id)
            val rankInfo = rank_info_list[i]
            item.objectData = rankInfo
            // Writes the current mode into the response object itself, so the row's view can read
            // it.
            rankInfo.mode = mode
            item.flag = type//1自己，2好友
            item.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any?) {
                    if (CommonUtils.userInfoData == null) {
                        CommonUtils.showLoginDialog(activity!!, 1, callback)
                        return
                    }
                    when (event) {
                        2 -> UserHomeActivity.startActivity(activity!!, 0, "${rankInfo.uid}")
                        1 -> {
                            //鼓励
                            (handle!!).removeMessages(5019)
                            // Example: the first ranked entry (i = 0) sits at adapter position 2.
                            encourage_pos = i + 2//2为顶部条目和标题条目
                            startEncrouage("${rankInfo.uid}")
                        }
                        3 -> {
                            val msg: Message = Message()
                            msg.what = 5019
                            msg.arg1 = rankInfo.uid!!.toInt()
                            (handle!!).sendMessageDelayed(msg, 300)
                        }
                    }
                }

            }

            dataList.add(item)
        }
        // `0..10` is inclusive, so 11 filler items with layout 201 follow the rows.
        for (i in 0..10) {
            val item = BaseDataItem(i, 201)
            item.flag = 1
            dataList.add(item)
        }

        //输出
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        // On refresh the content is replaced and the page is reset to 1. On a load-more the
        // content is appended and the page advances. The list always holds at least 13 items here
        // (own item, title and 11 fillers), so the empty view always ends up hidden.
        if (binding!!.swipeRefreshView.isRefreshing) {
            binding!!.emptyView.emptyView.visibility = if (dataList.size <= 0) View.VISIBLE else View.GONE
            binding!!.listView.setCurrentPage(1)
            adapter.swapContent(dataList)
            adapter.notifyDataSetChanged()
        } else if (dataList.size > 0 && binding!!.listView.isLoadingMore) {
            binding!!.listView.setCurrentPage(binding!!.listView.currentPage + 1)
            binding!!.listView.isLoadingMore = false
            adapter.appendContent(dataList, false)
            adapter.notifyDataSetChanged()

        }
        // Both flags are cleared after every result, whichever branch ran.
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.listView.isLoadingMore = false
    }

    /***
     * 初始化舞曲，舞道各个舞段排行列表
     */
    fun initDanceRankList(list_data: List<Ranking_info>) {
        // On refresh this builds the title, an optional hint item and the rows, and puts a header
        // at position 0. On a load-more it builds only the rows plus 8 fillers, which are appended
        // after the current content.
        val dataList: MutableList<BaseDataItem> = ArrayList()
        val userInfo = CommonUtils.userInfoData
        if (binding!!.swipeRefreshView.isRefreshing) {
            // A refreshed list may no longer hold the user's own row.
            my_pos = 0
            // The `DanceListActivity` is looked up through `AppManager`. When none is found, the
            // avatar update and the app-bar calls are skipped and only the list is built.
            val activity1 = AppManager.getAppManager()!!.getActivity(DanceListActivity::class.java)
            activity1?.let {
                (it as DanceListActivity).updateRightTabAvaterList(info8!!.ranking_list)
            }
            val item_2 = BaseDataItem(-1, 218)
            item_2.title = "全球排行榜"
            item_2.content = "(前二十名)"
            dataList.add(item_2)
            // An empty first page adds a hint item with layout 230 after the title and marks the
            // rank list as empty on the activity.
            if (list_data.size == 0) {
                val item4 = BaseDataItem(-1, 230)
                item4.content = "点击「一键连跳」"
                dataList.add(item4)
                activity1?.let {
                    (it as DanceListActivity).is_rank_list_null = true
                    it!!.banAppBarScroll()
                }
            } else {
                activity1?.let {
                    (it as DanceListActivity).is_rank_list_null = false
                    it!!.banAppBarScroll()
                }
            }
        }

        // Rows of a load-more page follow every row already in the list; on refresh they follow
        // the header and the title.
        val row_offset = if (binding!!.listView.isLoadingMore) (binding!!.listView.adapter as HBomeListAdapter).itemCount else 2
        for (i in 0..list_data.size - 1) {
            // The first constructor argument is the row index on refresh and 10 plus the index on
            // a load-more. Every row uses layout 213.
            val layout_id = if (binding!!.listView.isLoadingMore) 10 + i else i
            val item = BaseDataItem(layout_id, 213)
            val rankInfo = list_data[i]
            item.objectData = rankInfo
            // Matches by comparing the row's uid and the user's id as strings. For a match, the
            // row's `encourage` is copied into `info8` so that the header shows the same count.
            if (userInfo != null && TextUtils.equals("${rankInfo.uid}", userInfo.id)) {
                info8!!.encourage_count = rankInfo!!.encourage
                // On refresh the header item is inserted at 0 and the title sits at 1. my_pos
                // stays 0 when the user's uid is not in the list, and the header branch of
                // encourageEvent treats 0 as "no own row".
                my_pos = i + row_offset
            }
            // Event 1 here has no login check. It sends encourage type "3" with the host
            // activity's `menu_id`, and the host must be a `DanceListActivity`.
            item.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any?) {
                    when (event) {
                        2 -> {
                            if (CommonUtils.userInfoData != null) {
                                UserHomeActivity.startActivity(activity!!, 0, "${rankInfo!!.uid}")
                            } else {
                                CommonUtils.showLoginDialog(activity!!, 1, callback)
                            }
                        }
                        1 -> {
                            //鼓励
                            (handle!!).removeMessages(5019)
                            encourage_pos = i + row_offset
                            encourageEvent("${rankInfo!!.uid}", "3", "${(activity as DanceListActivity).menu_id}")
                        }
                        3 -> {
                            // `userInfo` was read when the list was built, so a login made after
                            // that still gets the dialog until the list is rebuilt.
                            if (userInfo != null) {
                                val msg: Message = Message()
                                msg.what = 5019
                                msg.arg1 = rankInfo!!.uid!!.toInt()
                                (handle!!).sendMessageDelayed(msg, 300)
                            } else {
                                CommonUtils.showLoginDialog(activity!!, 1, callback)
                            }

                        }
                    }
                }

            }

            dataList.add(item)
        }
        // The header is built after the rows and inserted at index 0. The positions worked out
        // above already count it in `row_offset`.
        if (binding!!.swipeRefreshView.isRefreshing) {
            val item1 = BaseDataItem(-1, 219)
            item1.objectData = info8
            item1.flag = 1
            item1.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any?) {
                    when (event) {
                        2 -> {
                            if (CommonUtils.userInfoData != null) {
                                UserHomeActivity.startActivity(activity!!, 0, "${CommonUtils.userInfoData!!.id}")
                            } else {
                                CommonUtils.showLoginDialog(activity!!, 1, callback)
                            }
                        }
                        1 -> {
                            //鼓励
                            (handle!!).removeMessages(5019)
                            val activity2 = activity as DanceListActivity
                            // Position 0 is the header. On success, the `InfoData8` branch of
                            // `encourageEvent` also updates the user's own row when `my_pos` is
                            // above 0.
                            encourage_pos = 0
                            // This checks the `userInfo` read when the list was built, not the
                            // current login state.
                            if (userInfo == null) {
                                CommonUtils.showLoginDialog(activity!!, 1, callback)
                            } else {
                                encourageEvent("${userInfo!!.id}", "3", "${activity2.menu_id}")
                            }
                        }
                        3 -> {
                            if (CommonUtils.userInfoData != null) {
                                val msg: Message = Message()
                                msg.what = 5019
                                msg.arg1 =CommonUtils.userInfoData!!.id!!.toInt()
                                (handle!!).sendMessageDelayed(msg, 300)
                            } else {
                                CommonUtils.showLoginDialog(activity!!, 1, callback)
                            }
                        }
                    }
                }

            }

            dataList.add(0, item1)
        }
        if (binding!!.listView.isLoadingMore) {
            // `0..7` is inclusive, so a load-more page ends with 8 filler items with layout 201.
            for (i in 0..7) {
                val item = BaseDataItem(i, 201)
                item.flag = 1
                dataList.add(item)
            }
        }

        //输出
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        if (binding!!.swipeRefreshView.isRefreshing) {
            // On refresh the list holds at least the title and the header, so the empty view is
            // hidden here as well.
            binding!!.emptyView.emptyView.visibility = if (dataList.size <= 0) View.VISIBLE else View.GONE
            binding!!.listView.setCurrentPage(1)
            adapter.swapContent(dataList)
            adapter.notifyDataSetChanged()

            // For the menu ranking, page 2 is requested at once. `isLoadingMore` is set first, so
            // page 2's result takes the append branch, because refreshing is cleared below before
            // that response arrives.
            if (mode == -1) {
                //自动加载第二页
                binding!!.listView.setLoadingMore(true)
                menuRanking(2, menu_id)
            }

        } else if (dataList.size > 0 && binding!!.listView.isLoadingMore) {
            binding!!.listView.setCurrentPage(binding!!.listView.currentPage + 1)
            binding!!.listView.isLoadingMore = false
            adapter.appendContent(dataList, false)
            adapter.notifyDataSetChanged()

        }
        binding!!.swipeRefreshView.isRefreshing = false

        // The loading flag is not cleared unconditionally here. The flag raised for the automatic
        // second page therefore stays on until that page's response is handled.
        if (!binding!!.listView.isLoadingMore) {
            binding!!.listView.isLoadingMore = false
        }
    }

    /**
     * Message 5019 carries a uid in `arg1` and opens that user's home page. Message 5019 is queued
     * with a 300 ms delay by event 3 and removed by event 1.
     */
    override fun handlerCallBack(msg: Message) {
        super.handlerCallBack(msg)
        when (msg.what) {
            5019 -> {
                val uid = msg.arg1
                UserHomeActivity.startActivity(activity!!, 0, "$uid")
            }
        }
    }

    /**
     * Maps `mode` to an encourage type and a date string. Modes 0, 1, 3 and 4 send "year-MM-dd",
     * and modes 2 and 5 send "year-MM". Example: mode 1 sends type "9", and mode 5 sends type "12"
     * with the month only. Mode -1 matches no branch, so no request is sent.
     */
    fun startEncrouage(uid: String) {
        when (mode) {
            0 -> encourageEvent("$uid", "1", "${current_date!!.year}-" + DecimalFormat("00").format(current_date!!.month.toLong()).toString() + "-" + DecimalFormat("00").format(current_date!!.day.toLong()))
            1 -> encourageEvent("$uid", "9", "${current_date!!.year}-" + DecimalFormat("00").format(current_date!!.month.toLong()).toString() + "-" + DecimalFormat("00").format(current_date!!.day.toLong()))
            2 -> encourageEvent("$uid", "2", "${current_date!!.year}-" + DecimalFormat("00").format(current_date!!.month.toLong()))

            3 -> encourageEvent("$uid", "10", "${current_date!!.year}-" + DecimalFormat("00").format(current_date!!.month.toLong()).toString() + "-" + DecimalFormat("00").format(current_date!!.day.toLong()))
            4 -> encourageEvent("$uid", "11", "${current_date!!.year}-" + DecimalFormat("00").format(current_date!!.month.toLong()).toString() + "-" + DecimalFormat("00").format(current_date!!.day.toLong()))
            5 -> encourageEvent("$uid", "12", "${current_date!!.year}-" + DecimalFormat("00").format(current_date!!.month.toLong()))
        }
    }

}
