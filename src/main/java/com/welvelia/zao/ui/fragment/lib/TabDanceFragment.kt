/*
 * Shows one tab's dance entries in a paged grid, loading each page from the server by POST. init
 * must be given a TabData before refresh or load-more do anything. Swipe-to-refresh and scrolling
 * to the end both call getDynamicList, whose decoded response goes to initList. The swipe layout's
 * refreshing flag is shared state: initList uses it to decide whether a page replaces the list and
 * resets the page number to 1, or is appended. Scroll-state events from the list are passed on to
 * the host DanceLibraryActivity.
 */
package com.welvelia.zao.ui.fragment.lib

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
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.DanceInfo2
import com.example.commonlibrary.mode.json2.TabData
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.FragmentTabDanceBinding
import com.welvelia.zao.ui.MessListActivity
import com.welvelia.zao.ui.SendActivity
import com.welvelia.zao.ui.lib.DanceDetailActivity
import com.welvelia.zao.ui.lib.DanceLibraryActivity
import com.welvelia.zao.utils.CommonJavaUtils
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.view.CustomRecyclerView
import org.xutils.common.Callback
import org.xutils.x

class TabDanceFragment : BaseFragment() {
    /**
     * Set in onCreateView; the other methods dereference it with !!, so they need the view to
     * exist.
     */
    var binding: FragmentTabDanceBinding? = null
    /**
     * Set only by init; while it is null, a swipe just stops the spinner and load-more returns at
     * once.
     */
    var tab_data: TabData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_dance, container, false)
        binding?.apply {
            // Routes clicks to this fragment's onClick, which handles btn1 and btn2.
            setOnClickListener(this@TabDanceFragment)
        }
        // Must run after the binding is inflated, since initView dereferences it.
        initView()
        return binding?.getRoot()
    }

    /**
     * Only stores the tab and starts no request; the caller has to call refresh afterwards.
     */
    fun init(data: TabData) {
        tab_data = data
    }

    /**
     * Returns early when the fragment is detached. Setting refreshing first makes initList treat
     * the response as a replacement of the whole list.
     */
    fun refresh() {
        if (getContext() == null)
            return
        binding!!.swipeRefreshView.setRefreshing(true)
        getDynamicList(1)
    }

    override fun onClick(v: View) {
        super.onClick(v)

        CommonUtils.playClick()
        when (v.id) {
            R.id.btn1 -> {
                MessListActivity.startActivity(getContext()!!, 0)
            }

            R.id.btn2 -> {
                SendActivity.startActivity(getContext()!!)
            }
        }
    }

    fun initView() {
        binding!!.emptyView.emptyView.updateContent(R.mipmap.icon_empty, "暂无数据")
        binding!!.emptyView.emptyView.setVisibility(View.GONE)
        // The spinner shows from the start and is cleared only when some request completes.
        binding!!.swipeRefreshView.setRefreshing(true)
        binding!!.swipeRefreshView.setOnRefreshListener {
            if (tab_data != null) {
                refresh()
            } else {
                binding!!.swipeRefreshView.setRefreshing(false)
            }
        }

        // The adapter starts empty; rows arrive through initList.
        val list: List<Any> = ArrayList()
        val adapter = HBomeListAdapter(getContext(), list, binding!!.listView)
        binding!!.listView.init(adapter, false)

        //通过GridLayoutManager设置每项所占的列数
        val gridLayoutManager = GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false)
        // With 6 columns, type 211 items take 3 spans (two per row) and others take 2 (three per
        // row). initList builds every item as type 211, so rows hold two entries.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val dataList = adapter.getDataList()
                val item = dataList!![position] as BaseDataItem
                return if (item.getType() == 211) {
                    3
                } else {
                    2
                }
            }
        })

        binding!!.listView?.setLayoutManager(gridLayoutManager)
        binding!!.listView.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
                if (tab_data == null)
                    return

                // Prevents overlapping requests while a page or a refresh is pending. The current
                // page is advanced only in initList, so if page 2 is loaded this asks for page 3.
                if (!binding!!.listView.isLoadingMore() && !binding!!.swipeRefreshView.isRefreshing()) {
                    binding!!.listView.setLoadingMore(true)
                    getDynamicList(binding!!.listView.getCurrentPage() + 1)
                }
            }
        })
        binding!!.listView.setLibCallback(object : ICallback {
            override fun onSendEvent(event: Int, vararg args: Any) {
                when (event) {
                    11 -> {
                        val findLastCompletelyVisibleItemPositions =
                            args[0] as Int
                        val position = args[1] as Int
                    }

                    // Event 10 carries a scroll state. Idle calls updateFragementScroll with true
                    // and dragging calls it with false; the cast requires the host to be
                    // DanceLibraryActivity.
                    10 -> {
                        val newState = args[0] as Int
                        val position = args[1] as Int
                        val position1 = args[2] as Int
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> if (getActivity() != null) {
                                (getActivity() as DanceLibraryActivity?)!!.updateFragementScroll(
                                    true
                                )
                            }

                            RecyclerView.SCROLL_STATE_DRAGGING -> if (getActivity() != null) {
                                (getActivity() as DanceLibraryActivity?)!!.updateFragementScroll(
                                    false
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    private fun getDynamicList(page: Int) {
        // The body sends tab_id, the page number and a page size taken from COUNT.
        var url = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/tabDance")
        url.addBodyParameter("tab_id", tab_data?.getId().toString())
        url.addBodyParameter("page", page.toString())
        url.addBodyParameter("limit", com.norvevik.library.model.Constants.COUNT.toString())

        x.http().post(url, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val data = JSON.parseObject(
                    result,
                    CommonRootBean::class.java
                )
                // The info field is passed through getTargetStr2 and then getFromBase64 before it
                // is parsed as a JSON array of DanceInfo2.
                val s = CommonJavaUtils.getTargetStr2(data.getInfo())
                val s5_1: String? = com.norvevik.library.utils.CommonUtils.getFromBase64(s)
                // An empty payload during a refresh stops both indicators and shows the empty
                // view, but the old rows stay in the adapter.
                if ((TextUtils.isEmpty(s5_1) && binding!!.swipeRefreshView.isRefreshing())
                ) {
                    binding!!.swipeRefreshView.setRefreshing(false)
                    binding!!.listView.setLoadingMore(false)
                    binding!!.emptyView.emptyView.setVisibility(View.VISIBLE)
                    return
                }
                // an empty response yields no list
                val list_data = JSON.parseArray(s5_1, DanceInfo2::class.java) ?: emptyList()
                initList(list_data)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                // Clearing both flags lets later refresh and load-more calls pass their guards
                // again; the list itself is unchanged.
                binding!!.swipeRefreshView.setRefreshing(false)
                binding!!.listView.setLoadingMore(false)
                Log.e(TAG, "getDynamicListonError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        })
    }

    /**
     * Wraps each entry in a BaseDataItem of type 211 that is keyed by its index within this page.
     */
    fun initList(list_data: List<DanceInfo2>) {
        val list: MutableList<Any> = ArrayList()

        for (i in 0..<list_data.size) {
            val item = BaseDataItem(i, 211)
            val infoData3 = list_data[i]
            item.setObjectData(infoData3)
            item.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any) {
                    when (event) {
                        // Event 5007 from a row opens DanceDetailActivity for that row's entry,
                        // which the callback captures in each loop pass.
                        5007 -> {
                            DanceDetailActivity.startActivity(
                                getContext()!!,
                                infoData3.getId()
                            )
                        }
                    }
                }
            })
            list.add(item)
        }
        val adapter = binding!!.listView.getAdapter() as HBomeListAdapter?
        if (binding!!.swipeRefreshView.isRefreshing()) {
            binding!!.emptyView.emptyView.setVisibility(if ((list.size <= 0)) View.VISIBLE else View.GONE)
            binding!!.listView.setCurrentPage(1)
            adapter!!.swapContent(list)
            adapter.notifyDataSetChanged()
        } else if (list.size > 0) {
            binding!!.listView.setCurrentPage(binding!!.listView.getCurrentPage() + 1)
            adapter!!.appendContent(list, false)
            adapter.notifyDataSetChanged()
        }
        // Both indicators are cleared on every path, so the guard in onLoadMore lets the next page
        // through.
        binding!!.swipeRefreshView.setRefreshing(false)
        binding!!.listView.setLoadingMore(false)
    }

    companion object {
        private const val TAG = "TabDanceFragment"
    }
}
