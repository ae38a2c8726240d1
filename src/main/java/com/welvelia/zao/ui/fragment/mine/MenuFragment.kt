/*
 * Shows a grid of dance menus, with the user's collected menus appended after them, and keeps that
 * grid in step with login state through broadcasts. onCreateView inflates the binding, builds an
 * empty adapter on a 6-column grid and registers a receiver that onDestroy unregisters. refresh()
 * posts page 1 of the menu list. On success, initList replaces the adapter content and then
 * menuCollectList fetches the collected list, which initCollectList appends behind a "收藏" header.
 * Logging out runs unLogin, which shows the login prompt, hides the list and empties the adapter;
 * friend_id, when set, is sent as friend_uid on both requests.
 */
package com.welvelia.zao.ui.fragment.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.DanceInfo
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.FragmentRecentBinding
import com.welvelia.zao.ui.MessListActivity
import com.welvelia.zao.ui.SendActivity
import com.welvelia.zao.ui.lib.DanceListActivity
import com.welvelia.zao.ui.login.LoginDialogActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.view.CustomRecyclerView

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

//最新广场舞菜单
class MenuFragment : BaseFragment() {
    /**
     * Stays null until onCreateView runs; nearly every method dereferences it with !!, so they
     * must only be called after the view exists.
     */
    var binding: FragmentRecentBinding? = null
    /**
     * An empty value means no friend_uid parameter is added to either request.
     */
    var friend_id = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent, container, false)
        if (binding != null) {
            binding?.setOnClickListener(this)
        }
        initView()
        val mReceiverTag = IntentFilter()
        mReceiverTag.addAction("action.dynamic_refresh.brocast")
        mReceiverTag.addAction("action.dance_login.brocast")
        mReceiverTag.addAction("action.dance_unlogin.brocast")
        mReceiverTag.addAction("action.dance_unlogin2.brocast")

        mReceiverTag.addAction("action.dance_menu.brocast")

        // Registered against the host context here and unregistered in onDestroy, so each created
        // view adds exactly one registration.
        context!!.registerReceiver(updateReceiver, mReceiverTag)
        return if (binding != null) binding?.root else null
    }

    override fun onDestroy() {
        super.onDestroy()
        context!!.unregisterReceiver(updateReceiver)
    }

    /**
     * Routes the login, logout and menu broadcasts registered in onCreateView to the matching
     * view-state change.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.e(TAG, "onReceive: ====>>$action")
            if (action != null) {
                when (action) {
                    "action.dance_login.brocast" -> {
                        // Only hides the login prompt; the list is not reloaded until a menu
                        // broadcast, a pull-to-refresh or init starts refresh().
                        binding!!.noneLoginView.noneLoginView.visibility = View.GONE
                    }
                    "action.dance_unlogin.brocast", "action.dance_unlogin2.brocast" -> {
                        unLogin()
                    }
                    "action.dance_menu.brocast" -> {
                        // Shows the spinner before the request starts; initList or either onError
                        // handler later turns it off.
                        binding!!.swipeRefreshView.isRefreshing = true
                        refresh()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        CommonUtils.playClick()
        when (view.id) {
            R.id.btn2 -> {
                SendActivity.startActivity(context!!)
            }
            R.id.btn1 -> {
                MessListActivity.startActivity(context!!, 0)
            }
        }
    }

    /**
     * Starts a load only when none is running. If a load is already in flight, the new id is still
     * picked up by the chained collect request, because menuCollectList reads friend_id only after
     * the menu list succeeds.
     */
    fun init(friend_id: String) {
        this.friend_id = friend_id
        if (!binding!!.swipeRefreshView.isRefreshing) {
            binding!!.swipeRefreshView.isRefreshing = true
            refresh()
        }
    }

    //最新广场舞菜单
    fun initView() {
        // The list stays hidden until refresh() shows it, and the login prompt stays hidden until
        // unLogin shows it.
        binding!!.listView.visibility = View.GONE
        binding!!.noneLoginView.noneLoginView.visibility = View.GONE
        binding!!.swipeRefreshView.setOnRefreshListener { refresh() }
        binding!!.noneLoginView.noneLoginView.setOnClickListener { LoginDialogActivity.startActivity(activity, 0, 2) }
        // Starts empty; initList swaps in new content, initCollectList appends to it and cleanList
        // swaps in an empty list.
        val dataList: MutableList<Any?> = ArrayList()
        val adapter =
            HBomeListAdapter(context, dataList, binding!!.listView as RecyclerView)
        binding!!.listView.init(adapter, false)


        // header items span the full 6 columns, other items take 2
        val layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
        // Reads the item type from the adapter's live data. A type-209 header takes all 6 spans,
        // and any other item takes 2, so three fit per row. For example, a header plus four
        // collected items gives one header row, a row of three and a row of one.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if ((adapter.dataList!![position] as BaseDataItem).type == 209) {
                    6
                } else {
                    2
                }
            }
        }
        binding!!.listView?.layoutManager = layoutManager


        // Load-more is a no-op, so only page 1 of each list is ever requested.
        binding!!.listView.callback = object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
            }
        }
    }

    /**
     * Also disables pull-to-refresh, so a logged-out user cannot reload; menuList's success path
     * turns it back on.
     */
    fun unLogin() {
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.noneLoginView.noneLoginView.visibility = View.VISIBLE
        binding!!.listView.visibility = View.GONE
        binding!!.swipeRefreshView.isEnabled = false
        cleanList()
    }

    /**
     * Always restarts from page 1 and makes the list visible again after unLogin hid it.
     */
    fun refresh() {
        binding!!.listView.visibility = View.VISIBLE
        binding!!.swipeRefreshView.isRefreshing = true
        menuList(1)
    }

    //清空列表
    fun cleanList() {
        // Clears the grid by swapping in an empty list rather than setting a new adapter, so the
        // span lookup keeps reading the same adapter.
        val list: MutableList<Any?> = ArrayList()
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        adapter!!.swapContent(list)
        adapter.notifyDataSetChanged()
    }

    private fun menuList(page: Int) {
        // The page number and optional friend_uid go in the POST body; the other parameters come
        // from CommonUtils.getTargetParams.
        val url = Constants.BASE_URL + "/zao_menu/menuListNew"
        var params = CommonUtils.getTargetParams(url)
        params.addBodyParameter("page", "" + page)
        if (!TextUtils.isEmpty(friend_id)) params.addBodyParameter("friend_uid", friend_id)
        val callback: Callback.CommonCallback<String> = object :
            Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                // The response is unwrapped in three layers: the root object, then its info string
                // as a CommonInfo, then that object's data string as an array of DanceInfo.
                val rootBean =
                    JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "menuList onSuccess: ====>>$result")
                val info =
                    JSON.parseObject(rootBean.info, CommonInfo::class.java)
                val list =
                    JSON.parseArray(info.data, DanceInfo::class.java)

                // Re-enables pull-to-refresh after unLogin disabled it.
                binding!!.swipeRefreshView.isEnabled = true
                // The replacing step must run first: initCollectList only appends, so the
                // collected section lands after the new menus. If this request fails, the collect
                // request never starts.
                initList(list)
                //收藏
                menuCollectList(1)
            }

            override fun onError(
                ex: Throwable,
                isOnCallback: Boolean
            ) {
                // Clears both loading indicators so the user can pull to retry.
                binding!!.listView.isLoadingMore = false
                binding!!.swipeRefreshView.isRefreshing = false
                Log.e(TAG, "menuList onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }

    /**
     * Sends the same body shape as menuList but to the collect endpoint, and is started only from
     * menuList's success path.
     */
    private fun menuCollectList(page: Int) {
        val url = Constants.BASE_URL + "/zao_menu/collectList"
        var params = CommonUtils.getTargetParams(url)
        params.addBodyParameter("page", "" + page)
        if (!TextUtils.isEmpty(friend_id)) params.addBodyParameter("friend_uid", friend_id)
        val callback: Callback.CommonCallback<String> = object :
            Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootBean =
                    JSON.parseObject(result, CommonRootBean::class.java)
                val info =
                    JSON.parseObject(rootBean.info, CommonInfo::class.java)
                val list =
                    JSON.parseArray(info.data, DanceInfo::class.java)

                // Appends to the list initList has just replaced; this callback does not stop the
                // spinner, which initList already turned off.
                initCollectList(list)
            }

            override fun onError(
                ex: Throwable,
                isOnCallback: Boolean
            ) {
                // Resets the indicators here too, even though they are normally already off by the
                // time this request runs.
                binding!!.listView.isLoadingMore = false
                binding!!.swipeRefreshView.isRefreshing = false
                Log.e(TAG, "collectList onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }


    /**
     * Builds a header item of type 209 with index -1, followed by one type-210 item per collected
     * menu. An empty input still appends the header on its own.
     */
    fun initCollectList(list_data: MutableList<DanceInfo?>) {

        val list: MutableList<Any?> = ArrayList()
        run {
            val infoItem = BaseDataItem(-1, 209)
            infoItem.title = "收藏"
            infoItem.callback =
                object : HomeListAdapter.BaseViewsHolder.ICallback {
                    override fun postObject(event: Int, vararg args: Any) {}
                }
            list.add(infoItem)
        }
        var i = 0
        // Walks indices 0 to size-1; the index is taken before the increment, so the first item is
        // 0.
        while (i <= list_data.size - 1) {
            val index = i++
            val infoItem = BaseDataItem(index, 210)
            val danceInfo = list_data[index]
            // Captured per item, so each click callback opens its own menu rather than the last
            // one in the loop.
            val menuId = "" + danceInfo!!.menu_id
            infoItem.setObjectData(danceInfo)
            infoItem.callback =
                object : HomeListAdapter.BaseViewsHolder.ICallback {
                    // Event 1 opens the menu only when stored user info exists; otherwise the
                    // click does nothing, and event 0 is ignored.
                    override fun postObject(event: Int, vararg args: Any) {
                        when (event) {
                            0 -> {
                            }
                            1 -> {
                                val userInfoData = CommonUtils.getUserInfoData()
                                if (userInfoData != null) DanceListActivity.startActivity(
                                    context!!, 0, menuId, 0, userInfoData
                                )
                            }
                        }
                    }
                }
            list.add(infoItem)
        }
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        adapter!!.appendContent(list, false)
        adapter.notifyDataSetChanged()
    }

    //最新广场舞菜单
    fun initList(list_data: MutableList<DanceInfo?>) {


        // Items use the same type 210 as collected items, so they share the 2-span cell layout.
        val list: MutableList<Any?> = ArrayList()
        var i = 0
        while (i <= list_data.size - 1) {
            val index = i++
            val infoItem = BaseDataItem(index, 210)
            val danceInfo = list_data[index]
            val menuId = "" + danceInfo!!.menu_id
            infoItem.setObjectData(danceInfo)
            // Only the first item of a fresh list gets flag 1; the adapter decides how that is
            // shown.
            if (index == 0) {
                infoItem.flag = 1
            }
            infoItem.callback =
                object : HomeListAdapter.BaseViewsHolder.ICallback {
                    override fun postObject(event: Int, vararg args: Any) {
                        when (event) {
                            0 -> {
                            }
                            1 -> {
                                val userInfoData = CommonUtils.getUserInfoData()
                                // Unlike the collected items, a click without stored user info
                                // opens the login dialog instead of doing nothing.
                                if (userInfoData != null) DanceListActivity.startActivity(
                                    context!!, 0, menuId, 0, userInfoData
                                ) else
                                    CommonUtils.showLoginDialog(
                                        activity!!,
                                        0,
                                        object : ICallback {
                                            override fun onSendEvent(event: Int, vararg args: Any?) {
                                            }
                                        })
                            }
                        }
                    }
                }
            list.add(infoItem)
        }
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        binding!!.listView.currentPage = 1
        adapter!!.swapContent(list)
        adapter.notifyDataSetChanged()
        // Turning the spinner off here ends the refresh cycle even while the collect request is
        // still pending.
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.listView.isLoadingMore = false
    }

    companion object {
        private const val TAG = "RecentDanceFragment"
    }
}
