/*
 * Searches dance videos by title as the user types and shows the matches in a list. When nothing
 * matches, it shows an empty view and a short recommendation list, and offers a dialog for
 * submitting a new title and video URL. Text from the search bar is stored in mContent and
 * debounced through handler message 5018. handlerCallBack then cancels the previous request,
 * clears the list and calls getVideoList. A non-empty response goes to initList; an empty one
 * shows emptyView and chains to getDynamicList2 and initList2. binding must be set in onCreate
 * before any other method runs.
 */
package com.welvelia.zao.ui.lib

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.DanceInfo3
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivitySearchVideoBinding
import com.welvelia.zao.utils.CommonJavaUtils
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.SpanUtil
import com.norvevik.library.view.CustomEditText
import com.norvevik.library.view.CustomRecyclerView
import com.norvevik.library.view.SearchBarView
import org.xutils.common.Callback
import org.xutils.x

class SearchVideoActivity : SmartActivity() {

    companion object{
        /**
         * args must hold at least one element, and that element must be an Int, or the index or
         * cast throws. The "data1" extra is attached only when that value is 0: startActivity(a,
         * 0) sends data1=0, while startActivity(a, 3) sends no extra.
         */
        fun startActivity(context: Activity, vararg args: Any) {

            val intent = Intent(context, SearchVideoActivity::class.java)
            val data1 = args[0] as Int
            if (data1 == 0){
                intent.putExtra("data1", data1)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate; nearly every method dereferences it with !!, so none of them may run
     * before onCreate.
     */
    var binding: ActivitySearchVideoBinding? = null
    /**
     * Holds the add-video dialog most recently created by showAddDanceDialog, until hideDialog
     * clears it.
     */
    var dialog: Dialog? = null
    /**
     * Latest search-bar text. It is the query in handlerCallBack, the search_str stamped on each
     * row in initList and the prefilled title in the add-video dialog.
     */
    var mContent: String = ""
    /**
     * Handle of the latest request from getVideoList or getDynamicList2, cancelled when the next
     * debounced search starts.
     */
    private var searchCancelable: Callback.Cancelable? = null
    private val TAG = "SearchVideoActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first because setOnClickListener and initView both read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_video)
        setStatusBarLightMode()
        // Registers this activity with the binding as its click listener; onClick reacts only to
        // the empty view and hint view ids.
        binding?.setOnClickListener(this)
        initView()
        init()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            // Both the empty-results text and the hint view open the same add-video dialog.
            R.id.empty_view, R.id.hint_view -> showAddDanceDialog()
        }
    }

    fun hideDialog() {
        // Does nothing when no dialog is held; otherwise it dismisses the dialog and drops the
        // reference so a later call is a no-op.
        dialog?.let {
            it.dismiss()
            dialog = null
        }
    }

    fun showAddDanceDialog() {
        // A new Dialog is built on every call and replaces the stored reference. It cannot be
        // cancelled or closed by an outside touch, so only the cancel button or a successful
        // submit closes it.
        dialog = Dialog(getActivity(), R.style.CustomProgressDialog)
        dialog?.setContentView(R.layout.dialog_add_video)
        val window = dialog!!.window
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        val text = dialog!!.findViewById<CustomEditText>(R.id.input_title)
        val text1 = dialog!!.findViewById<CustomEditText>(R.id.input_url)
        val btnCancel = dialog!!.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialog!!.findViewById<TextView>(R.id.btn_confirm)
        val line1 = dialog!!.findViewById<View>(R.id.line1)
        val line2 = dialog!!.findViewById<View>(R.id.line2)
        btnCancel.setOnClickListener {
            CommonUtils.playClick()
            // Cancel only dismisses the dialog; the dialog field keeps the reference until
            // hideDialog or the next showAddDanceDialog.
            dialog!!.dismiss()
        }
        text.setOnFocusChangeListener { _, b ->
            if (b) {
                line1.setBackgroundColor(resources.getColor(R.color.black))
            } else {
                line1.setBackgroundColor(resources.getColor(R.color.gray_line02))
            }
        }
        // Both watchers check both fields, so the confirm button turns yellow only when the title
        // and the URL are both non-empty. Each watcher bolds only its own field while that field
        // has text.
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val content = text.text.toString()
                val url = text1.text.toString()
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(url)) {
                    btnConfirm.background = resources.getDrawable(R.drawable.shap_yellow_24dp)
                    btnConfirm.setTextColor(resources.getColor(R.color.white))
                } else {
                    btnConfirm.background = resources.getDrawable(R.drawable.shap_gary_stroke_24dp)
                    btnConfirm.setTextColor(resources.getColor(R.color.gray_text02))
                }
                if (TextUtils.isEmpty(content)) {
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                } else {
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }

            }
        })
        // The prefill runs after the title watcher is attached, so the watcher fires on it. With
        // the URL still empty, the confirm button keeps its grey style.
        text.setText(mContent)
        if (!TextUtils.isEmpty(mContent)) {
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        text1.setOnFocusChangeListener { _, b ->
            if (b) {
                line2.setBackgroundColor(resources.getColor(R.color.black))
            } else {
                line2.setBackgroundColor(resources.getColor(R.color.gray_line02))
            }
        }
        text1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val content = text.text.toString()
                val url = text1.text.toString()
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(url)) {
                    btnConfirm.background = resources.getDrawable(R.drawable.shap_yellow_24dp)
                    btnConfirm.setTextColor(resources.getColor(R.color.white))
                } else {
                    btnConfirm.background = resources.getDrawable(R.drawable.shap_gary_stroke_24dp)
                    btnConfirm.setTextColor(resources.getColor(R.color.gray_text02))
                }
                if (TextUtils.isEmpty(url)) {
                    text1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                } else {
                    text1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
            }
        })
        // Confirm checks both fields again, so a tap while either is empty only plays the click
        // sound and sends nothing.
        btnConfirm.setOnClickListener {
            val content = text.text.toString()
            val url = text1.text.toString()
            CommonUtils.playClick()
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(url)) {
                eventAddDance(content, url)
            }
        }

    }


    /**
     * Event 1 from the search bar carries changed text and starts a debounced search; event 2
     * closes the screen.
     */
    fun initView() {
        binding!!.search.input_view.setHint("请输入视频标题")
        binding!!.search.input_view.setHintTextColor(Color.parseColor("#A3A3A3"))
        binding!!.search.updateInputBg(R.drawable.shap56)
        binding!!.search.updateDrawableLeft(R.mipmap.ic_search)
        binding!!.search.hideRightBtn()
        binding!!.search.input_view.setFocusable(true)
        binding!!.search.input_view.setFocusableInTouchMode(true)
        binding!!.search.input_view.requestFocus()
        binding!!.search.setCallback(object : SearchBarView.ICallback {
            override fun onSendEvent(p0: Int, p1: String?) {
                when (p0) {
                    1 -> {
                        // p1 is asserted non-null, so a null text on event 1 throws.
                        mContent = p1!!
                        // debounce the search message
                        handle.removeMessages(5018)
                        // Example: typing three characters within 300 ms leaves only the last
                        // message queued, so one search runs with the full text.
                        handle.sendEmptyMessageDelayed(5018, 300)
                    }
                    2 -> {
                        CommonUtils.playClick()
                        finish()
                    }
                }
            }
        })

        SpanUtil.create().addForeColorSection(
            "暂未添加相关舞曲,",
            resources.getColor(R.color.color2)
        ).addForeColorSection(" 我来添加,", resources.getColor(R.color.color1)).showIn(binding!!.emptyView)
        // The empty view stays hidden until a search returns zero rows.
        binding!!.emptyView.visibility = View.GONE
        binding!!.swipeRefreshView.isRefreshing = false
        // Pull-to-refresh is disabled for the user. isRefreshing serves only as an internal flag
        // marking a fresh search, and initList reads it to choose between replacing and appending.
        binding!!.swipeRefreshView.isEnabled = false
        binding!!.swipeRefreshView.setOnRefreshListener {
        }
        // The adapter starts empty. cleanList, initList and initList2 reach it later by casting
        // listView.adapter back to HBomeListAdapter.
        val adapter = HBomeListAdapter(this, ArrayList(), binding!!.listView)
        binding!!.listView.init(adapter, false)
        val layoutManager = LinearLayoutManager(binding!!.root.context)
        binding!!.listView.layoutManager = layoutManager
        // Load-more only sets the loading flag and sends no request here; initList and initList2
        // reset the flag.
        binding!!.listView.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
                if (!binding!!.listView.isLoadingMore && !binding!!.swipeRefreshView.isRefreshing) {
                    binding!!.listView.setLoadingMore(true)
                }
            }
        })

    }

    override fun handlerCallBack(msg: Message) {
        super.handlerCallBack(msg)
        when (msg.what) {
            5018 -> {
                // The previous request is cancelled before the list is cleared, so the list is
                // refilled only for the current query.
                searchCancelable?.cancel()
                binding!!.swipeRefreshView.isRefreshing = false
                binding!!.emptyView.visibility = View.GONE
                cleanList()
                // Empty text just clears the list: no request is sent and the empty view stays
                // hidden.
                if (!TextUtils.isEmpty(mContent)) {
                    // Setting the refreshing flag makes initList replace the content and reset the
                    // page to 1.
                    binding!!.swipeRefreshView.isRefreshing = true
                    getVideoList(mContent, 0)
                }
            }
        }
    }


    //添加新歌曲
    fun eventAddDance(title: String, video_url: String) {
        // Posts the title and URL. On success it toasts the server message, closes the dialog and,
        // 300 ms later, refocuses the search input and hides the keyboard. Errors are only logged
        // and the dialog stays open.
        var _url = com.norvevik.Constants.BASE_URL + "/zao_dance/lyricSubscribe"
        val params = CommonUtils.getTargetParams(_url)
        params.addBodyParameter("title", "" + title)
        params.addBodyParameter("video_url", "" + video_url)
        Log.e(TAG, "eventAddDance: ====>>$params")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(p0: String) {
                // The response is parsed in two steps: the root bean's info string is itself JSON
                // for a CommonInfo.
                val mRootBean = com.alibaba.fastjson.JSON.parseObject(p0, CommonRootBean::class.java)
                Log.e(TAG, "eventAddDance: ====>>$p0")
                val mInfoData = com.alibaba.fastjson.JSON.parseObject(
                    mRootBean.getInfo(),
                    CommonInfo::class.java
                )
                com.norvevik.library.utils.CommonUtils.showToast(mInfoData.msg)
                hideDialog()
                x.task().postDelayed({
                    binding!!.search.input_view.setFocusable(true)
                    binding!!.search.input_view.setFocusableInTouchMode(true)
                    binding!!.search.input_view.requestFocus()
                    binding!!.search.input_view.hideSoftInput()
                }, 300)
            }

            override fun onError(p0: Throwable?, p1: Boolean) {
                Log.e(TAG, "eventAddDance onError: ====>>$p0")
            }

            override fun onCancelled(p0: Callback.CancelledException?) {

            }

            override fun onFinished() {

            }
        }
        x.http().post(params, callback)

    }

    /**
     * Searches by title for one page whose size is the shared COUNT constant; handlerCallBack
     * always asks for page 0.
     */
    fun getVideoList(title: String, page: Int) {
        var _url = com.norvevik.Constants.BASE_URL + "/zao_dance/lyricSearch"
        val params = CommonUtils.getTargetParams(_url)
        params.addBodyParameter("title", "" + title)
        params.addBodyParameter("page", "" + page)
        params.addBodyParameter("size", "" + com.norvevik.library.model.Constants.COUNT)
        Log.e(TAG, "getVideoList: ====>>$params")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(p0: String) {
                val mRootBean = com.alibaba.fastjson.JSON.parseObject(p0, CommonRootBean::class.java)
                Log.e(TAG, "getVideoList: ====>>$p0")
                val mInfoData = com.alibaba.fastjson.JSON.parseObject(
                    mRootBean.getInfo(),
                    CommonInfo::class.java
                )
                // info.data is parsed as a DanceInfo3 array, which decides below between the empty
                // path and the result list.
                val dataList = com.alibaba.fastjson.JSON.parseArray(mInfoData.data, DanceInfo3::class.java)
                // Zero matches shows the empty view and fetches recommendations from page 0
                // instead of touching the list.
                if (dataList.size == 0) {
                    binding!!.emptyView.visibility = View.VISIBLE
                    getDynamicList2(0)
                } else {
                    binding!!.emptyView.visibility = View.GONE
                    initList(dataList)
                }
            }

            override fun onError(p0: Throwable?, p1: Boolean) {
                Log.e(TAG, "getVideoList onError: ====>>$p0")
            }

            override fun onCancelled(p0: Callback.CancelledException?) {

            }

            override fun onFinished() {

            }
        }
        // The handle is stored so the next debounced search can cancel this request.
        searchCancelable = x.http().post(params, callback)
    }

    /**
     * Requests at most three items for tab_id 0. Its info string goes through
     * CommonJavaUtils.getTargetStr2 and then Base64 decoding before being parsed as a DanceInfo3
     * array.
     */
    private fun getDynamicList2(page: Int) {
        var _url = com.norvevik.Constants.BASE_URL + "/zao_dance/tabDance"
        val params = CommonUtils.getTargetParams(_url)
        params.addBodyParameter("tab_id", "" + 0)
        params.addBodyParameter("page", "" + page)
        params.addBodyParameter("limit", "3")
        Log.e(TAG, "getDynamicList2: ====>>$params")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(p0: String) {
                val mRootBean = com.alibaba.fastjson.JSON.parseObject(p0, CommonRootBean::class.java)
                val mInfoData = com.alibaba.fastjson.JSON.parseArray(
                    com.norvevik.library.utils.CommonUtils.getFromBase64(
                        CommonJavaUtils.getTargetStr2(
                            mRootBean.getInfo()
                        )
                    ), DanceInfo3::class.java
                )
                initList2(mInfoData);
            }

            override fun onError(p0: Throwable?, p1: Boolean) {
                Log.e(TAG, "getDynamicList2onError: ====>>$p0")
            }

            override fun onCancelled(p0: Callback.CancelledException?) {

            }

            override fun onFinished() {

            }
        }
        // This overwrites the search handle, so the next search cancels this recommendation
        // request instead.
        searchCancelable = x.http().post(params, callback)
    }

    /**
     * Swaps in an empty list but leaves listView.currentPage unchanged.
     */
    fun cleanList() {
        val list: MutableList<BaseDataItem> = ArrayList()
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        adapter.swapContent(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds a type-209 header followed by one type-313 row per dance with flag 1, so three dances
     * give four items. The items are appended, which relies on handlerCallBack having cleared the
     * list first.
     */
    fun initList2(list_data:List<DanceInfo3>){
        val list: MutableList<BaseDataItem> = ArrayList()
        list.add(BaseDataItem(-1, 209).also {
            it.title = "推荐舞曲"
            it.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(p0: Int, vararg args: Any?) {
                }

            }
        })
        for (index in 0..<list_data.size){
            val infoData3 = list_data[index]
            list.add(BaseDataItem(index, 313).also {
                it.flag = 1
                it.objectData = infoData3
                it.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                    override fun postObject(p0: Int, vararg args: Any?) {
                        when (p0) {
                            1 -> {
                                // Event 1 from a row opens the detail screen for that dance's id;
                                // other event codes are ignored.
                                DanceDetailActivity.startActivity(getActivity(),infoData3.id)
                            }
                        }
                    }
                }
            })

        }
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        // The page counter advances by one for each appended batch.
        binding!!.listView.currentPage = binding!!.listView.currentPage + 1
        adapter.appendContent(list, false)
        adapter.notifyDataSetChanged()
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.listView.setLoadingMore(false)

    }

    /**
     * Each result gets the current mContent as search_str before it is wrapped in a type-313 row
     * whose event 1 opens the detail screen.
     */
    fun initList(list_data:List<DanceInfo3>){
        val list: MutableList<BaseDataItem> = ArrayList()
        for (index in 0..<list_data.size){
            val singleData = list_data[index]
            singleData.search_str = mContent
            list.add(BaseDataItem(index, 313).also {
                it.objectData = singleData
                it.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                    override fun postObject(p0: Int, vararg args: Any?) {
                        when (p0) {
                            1 -> {
                            DanceDetailActivity.startActivity(getActivity(),singleData.id)
                            }
                        }
                    }
                }
            })

        }
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        // A fresh search replaces the content and sets the page to 1. Otherwise a non-empty batch
        // is appended and the page goes up by one: with page 1 loaded, another batch makes it page
        // 2.
        if (binding!!.swipeRefreshView.isRefreshing) {
            binding!!.listView.currentPage = 1
            adapter.swapContent(list)
            adapter.notifyDataSetChanged()
        } else {
            if (list.size > 0) {
                binding!!.listView.currentPage = binding!!.listView.currentPage + 1
                adapter.appendContent(list, false)
                adapter.notifyDataSetChanged()
            }
        }
        // Both flags are cleared so the load-more callback can set loading again.
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.listView.setLoadingMore(false)

    }

    /**
     * Empty hook, called last in onCreate after initView.
     */
    fun init() {
    }


}
