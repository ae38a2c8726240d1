/*
 * Shows a recommendation feed of three sections in one six-column grid list, filled by three
 * chained POST requests. A refresh first loads the dance-menu section, which replaces the list
 * contents. Its success requests the recommended menus, which are appended after it, and that
 * success requests page 0 of popular dances, which are appended last. Scrolling to the end
 * requests further popular-dance pages only, guarded by the list's loading-more flag and the
 * swipe-refresh state. Each row is a BaseDataItem whose type picks its span width and whose
 * callback opens a list or detail screen when the row's holder posts an event.
 */
package com.welvelia.zao.ui.fragment.lib

import android.os.Bundle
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
import com.example.commonlibrary.mode.json2.DanceInfo2
import com.example.commonlibrary.mode.json2.InfoData18
import com.example.commonlibrary.mode.json2.UserInfoData
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.FragmentRecommendBinding
import com.welvelia.zao.ui.MessListActivity
import com.welvelia.zao.ui.SendActivity
import com.welvelia.zao.ui.lib.DanceDetailActivity
import com.welvelia.zao.ui.lib.DanceLibraryActivity
import com.welvelia.zao.ui.lib.DanceListActivity
import com.welvelia.zao.utils.CommonJavaUtils
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.view.CustomRecyclerView
import org.xutils.common.Callback.CancelledException
import org.xutils.common.Callback.CommonCallback
import org.xutils.http.RequestParams
import org.xutils.x

class RecommendFragment : BaseFragment() {
    /**
     * Holds the inflated layout; it stays null until onCreateView, and the many !! reads below
     * assume it has been set and the view still exists.
     */
    var binding: FragmentRecommendBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false)
        if (binding != null) {
            // Hands the fragment to the layout as its click listener, so bound views report taps
            // to onClick below.
            binding!!.setOnClickListener(this)
        }
        // initView must run before refresh because it installs the adapter that every response
        // handler casts and fills.
        initView()
        refresh()
        return binding?.root
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        // btn1 opens the message list with argument 0 and btn2 opens the send screen; context!!
        // requires the fragment to be attached.
        when (v.id) {
            R.id.btn1 -> {
                MessListActivity.startActivity(context!!, 0)
            }
            R.id.btn2 -> {
                SendActivity.startActivity(context!!)
            }
        }
    }

    /**
     * Sets up the empty view, pull-to-refresh, an adapter over an empty list, the grid span rules
     * and the two list callbacks; it loads no data itself.
     */
    fun initView() {
        val binding = binding!!
        binding.emptyView.emptyView.updateContent(R.mipmap.icon_empty, "暂无数据")
        binding.emptyView.emptyView.visibility = View.GONE
        // Shows the spinner at once, since onCreateView calls refresh right after this method.
        binding.swipeRefreshView.isRefreshing = true
        binding.swipeRefreshView.setOnRefreshListener { refresh() }
        val list: MutableList<Any> = ArrayList()
        val adapter = HBomeListAdapter(context, list, binding.listView as RecyclerView)
        binding.listView.init(adapter, false)
        // Six columns let a row hold one, two or three items, depending on the span sizes below.
        val gridLayoutManager = GridLayoutManager(context, 6, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Type 209 (section header) spans all 6 columns, type 211 (popular dance) spans 3
                // so two fit per row, and any other type, such as the 208 menu rows, spans 2 so
                // three fit per row. The cast assumes every adapter entry is a BaseDataItem.
                when ((adapter.dataList!![position] as BaseDataItem).type) {
                    209 -> return 6
                    211 -> return 3
                }
                return 2
            }
        }
        binding.listView?.layoutManager = gridLayoutManager
        binding.listView.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
                val binding = this@RecommendFragment.binding!!
                // The flag is set before sending and cleared by initList2 or the error handler, so
                // repeated scroll events cannot request the same page twice, and nothing is
                // requested while a refresh runs.
                if (!binding.listView.isLoadingMore && !binding.swipeRefreshView.isRefreshing) {
                    binding.listView.isLoadingMore = true
                    // Example: after page 0 loads the counter is 1, so the next scroll asks for
                    // page 2; once page 2 loads the counter is 2 and the next scroll asks for page
                    // 3.
                    getDynamicList2(binding.listView.getCurrentPage() + 1)
                }
            }
        })
        binding.listView.setLibCallback(object : ICallback {
            override fun onSendEvent(type: Int, vararg objects: Any) {
                when (type) {
                    10 -> {
                        // objects[0] carries the scroll state the host activity should react to.
                        val i = objects[0] as Int
                        objects[1] as Int
                        objects[2] as Int
                        // Let the parent activity know whether its own scrolling should be enabled
                        when (i) {
                            0 -> {
                                // The cast assumes the fragment sits in DanceLibraryActivity; any
                                // other host would throw ClassCastException.
                                if (activity != null) {
                                    (activity as DanceLibraryActivity).updateFragementScroll(true)
                                }
                            }
                            1 -> {
                                if (activity != null) {
                                    (activity as DanceLibraryActivity).updateFragementScroll(false)
                                }
                            }
                        }
                    }
                    11 -> {
                        objects[0] as Int
                        objects[1] as Int
                    }
                }
            }
        })
    }

    /**
     * Restarts the whole three-step chain from the first section; it also serves as the
     * swipe-refresh listener.
     */
    private fun refresh() {
        binding!!.swipeRefreshView.isRefreshing = true
        getDynamicList(1)
    }

    /**
     * First step of the chain: posts the page number, parses the reply's info string as a list of
     * InfoData18, replaces the list via initList and then calls menuRecommend.
     */
    private fun getDynamicList(page: Int) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/officeMenu")
        params.addBodyParameter("page", "" + page)
        x.http().post(params, object : CommonCallback<String?> {
            override fun onSuccess(result: String?) {
                // A null result or info makes the !! or the parse throw inside the success
                // handler.
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                val datas = JSON.parseArray(rootBean!!.info, InfoData18::class.java)
                initList(datas)
                menuRecommend()
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                val re = ex.toString()
                Log.e(TAG, "getDynamicListonError: ====>>$re")
                // Only the spinner is reset; the later requests are not made, so the list keeps
                // its earlier contents.
                binding?.swipeRefreshView?.isRefreshing = false
            }

            override fun onCancelled(cex: CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     * Second step: info holds a CommonInfo whose data field is the array of recommended menus;
     * they are appended after the dance-menu section, then page 0 of popular dances is requested.
     */
    private fun menuRecommend() {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/menuRecommend")
        Log.e(TAG, "menuRecommend: ====>>$params")
        x.http().post(params, object : CommonCallback<String?> {
            override fun onSuccess(result: String?) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "menuRecommend onSuccess: ====>>$result")
                val commonInfo = JSON.parseObject(rootBean!!.info, CommonInfo::class.java)
                val datas = JSON.parseArray(commonInfo.data, InfoData18::class.java)
                initList3(datas)
                getDynamicList2(0)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                val re = ex.toString()
                // On failure the chain stops here and no popular-dance section is loaded; the
                // spinner was already cleared by initList.
                Log.e(TAG, "menuRecommend: ====>>$re")
            }

            override fun onCancelled(cex: CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     * Fetches popular dances for tab 0, at most 100 per page. Page 0 comes from menuRecommend and
     * higher pages from onLoadMore, and each success appends its rows.
     */
    private fun getDynamicList2(page: Int) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/tabDance")
        params.addBodyParameter("tab_id", "" + 0)
        params.addBodyParameter("page", "" + page)
        params.addBodyParameter("limit", "" + 100)
        Log.e(TAG, "getDynamicList2: ====>>$params")
        x.http().post(params, object : CommonCallback<String?> {
            override fun onSuccess(result: String?) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                // The info payload is encoded and has to be decoded before parsing
                var encode = CommonJavaUtils.getTargetStr2(rootBean!!.info)
                // getTargetStr2 runs first and Base64 decoding second; the result must be a JSON
                // array of DanceInfo2.
                encode = com.norvevik.library.utils.CommonUtils.getFromBase64(encode)
                val datas = JSON.parseArray(encode, DanceInfo2::class.java)
                initList2(datas!!)
                // The counter follows the page just loaded; the server reads page 0 as page 1.
                binding!!.listView.setCurrentPage(maxOf(page, 1))
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                val re = ex.toString()
                Log.e(TAG, "getDynamicList2onError: ====>>$re")
                // Clearing the flag lets the next scroll to the end retry the same page, since the
                // page counter was not advanced.
                binding?.listView?.isLoadingMore = false
            }

            override fun onCancelled(cex: CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     * Builds a header row plus one type 208 row per recommended menu, each marked with flag 1, and
     * appends them after the rows initList put in the adapter.
     */
    fun initList3(list_data: List<InfoData18>) {
        val list: MutableList<Any> = ArrayList()
        var baseDataItem = BaseDataItem(-1, 209)
        baseDataItem.setTitle("用户推荐")
        baseDataItem.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
            override fun postObject(type: Int, vararg args: Any) {}
        })
        list.add(baseDataItem)
        var i = 0
        val datas = list_data
        while (i < datas.size) {
            baseDataItem = BaseDataItem(i, 208)
            val infoData = datas[i]
            baseDataItem.setFlag(1)
            baseDataItem.setObjectData(infoData)
            baseDataItem.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(type: Int, vararg args: Any) {
                    when (type) {
                        5006 -> {
                            val userInfoData = CommonUtils.getUserInfoData()
                            val danceInfo = DanceInfo()
                            // Recommended menus are opened by their menu_id, while initList rows
                            // use the item's id.
                            danceInfo.setId("" + infoData.getMenu_id())
                            // Without a logged-in user the list screen gets a guest UserInfoData
                            // with a fixed name and a default avatar instead.
                            if (userInfoData != null) {
                                DanceListActivity.startActivity(activity!!, 0, danceInfo.getId(), 0, userInfoData)
                            } else {
                                val guestInfoData = UserInfoData()
                                guestInfoData.username = "游客"
                                guestInfoData.avatar = "https://static.media-host.example/zao/H5/ic_defalut.png"
                                DanceListActivity.startActivity(activity!!, 0, danceInfo.getId(), 0, guestInfoData)
                            }
                        }
                    }
                }
            })
            list.add(baseDataItem)
            ++i
        }
        val binding = binding
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        binding!!.emptyView.emptyView.visibility = if (list.size <= 0) View.VISIBLE else View.GONE
        binding!!.listView.setCurrentPage(1)
        // Appending keeps the dance-menu section above these rows.
        adapter.appendContent(list, false)
        adapter.notifyDataSetChanged()
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.listView.isLoadingMore = false
    }

    /**
     * Builds the first section and swaps it into the adapter, discarding every row from earlier
     * refreshes and loaded pages; this is what resets the list on each refresh.
     */
    fun initList(list_data: List<InfoData18>) {
        val list: MutableList<Any> = ArrayList()
        var baseDataItem = BaseDataItem(-1, 209)
        baseDataItem.setTitle("畅跳舞单")
        baseDataItem.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
            override fun postObject(type: Int, vararg args: Any) {}
        })
        list.add(baseDataItem)
        var i = 0
        val datas = list_data
        while (i < datas.size) {
            baseDataItem = BaseDataItem(i, 208)
            val infoData = datas[i]
            baseDataItem.setObjectData(infoData)
            baseDataItem.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(type: Int, vararg args: Any) {
                    when (type) {
                        5006 -> {
                            val userInfoData = CommonUtils.getUserInfoData()
                            val danceInfo = DanceInfo()
                            danceInfo.setId("" + infoData.getId())
                            if (userInfoData != null) {
                                DanceListActivity.startActivity(activity!!, 0, danceInfo.getId(), 0, userInfoData)
                            } else {
                                val guestInfoData = UserInfoData()
                                guestInfoData.username = "游客"
                                guestInfoData.avatar = "https://static.media-host.example/zao/H5/ic_defalut.png"
                                DanceListActivity.startActivity(activity!!, 0, danceInfo.getId(), 0, guestInfoData)
                            }
                        }
                    }
                }
            })
            list.add(baseDataItem)
            ++i
        }
        val binding = binding
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        binding!!.emptyView.emptyView.visibility = if (list.size <= 0) View.VISIBLE else View.GONE
        // The page counter is reset to 1 together with the contents.
        binding!!.listView.setCurrentPage(1)
        adapter.swapContent(list)
        adapter.notifyDataSetChanged()
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.listView.isLoadingMore = false
    }

    /**
     * Appends a header and one type 211 row per dance. It runs for page 0 and for each later page,
     * so every loaded page adds its own header row.
     */
    fun initList2(list_data: List<DanceInfo2>) {
        val list: MutableList<Any> = ArrayList()
        var baseDataItem = BaseDataItem(-1, 209)
        baseDataItem.setTitle("热门舞蹈")
        baseDataItem.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
            override fun postObject(type: Int, vararg args: Any) {}
        })
        list.add(baseDataItem)
        var i = 0
        val datas = list_data
        while (i < datas.size) {
            baseDataItem = BaseDataItem(i, 211)
            val infoData = datas[i]
            baseDataItem.setObjectData(infoData)
            baseDataItem.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(type: Int, vararg args: Any) {
                    when (type) {
                        // Event 5007 from a dance row opens that dance's detail screen by its id.
                        5007 -> DanceDetailActivity.startActivity(context!!, infoData.getId())
                    }
                }
            })
            list.add(baseDataItem)
            ++i
        }
        val binding = binding
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        adapter.appendContent(list, false)
        adapter.notifyDataSetChanged()
        // Clearing both flags lets onLoadMore request the next page.
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.listView.isLoadingMore = false
    }

    companion object {
        private const val TAG = "RecommendFragment"
    }
}
