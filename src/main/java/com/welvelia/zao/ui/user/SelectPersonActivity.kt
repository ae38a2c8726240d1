/*
 * Lets the user search server-side users and pick one, then returns that user to the caller.
 * initView sets up the search bar, the action bar and the paged list, and init starts the first
 * fetch with an empty name at page 0. getPersonList posts the query, and each reply goes to
 * initList, which wraps each UserInfo in a row. The swipeRefreshView.isRefreshing flag is shared
 * state. When it is set, a reply replaces the list and paging restarts. When it is clear, a reply
 * is appended as the next page.
 */
package com.welvelia.zao.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.UserInfo
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivitySelectPersonBinding
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.model.Constants.COUNT
import com.norvevik.library.view.ActionBarView
import com.norvevik.library.view.CustomEditText
import com.norvevik.library.view.CustomRecyclerView
import com.norvevik.library.view.SearchBarView
import java.io.Serializable
import org.xutils.common.Callback
import org.xutils.x

class SelectPersonActivity : SmartActivity() {
    var binding:ActivitySelectPersonBinding?=null
    private val TAG = "SelectPersonActivity"
    /**
     * Incremented once per request. A reply whose captured number no longer matches is dropped, so
     * a slower earlier search cannot overwrite a newer one.
     */
    private var requestSeq = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_select_person)
        setStatusBarLightMode()
        binding?.setOnClickListener(this)
        initView()
        init()
    }
    companion object{
        /**
         * args[0] must be an Int, otherwise the cast throws. The extra "data1" is added only for
         * usage 0. Request code 3013 is what the caller's onActivityResult receives.
         */
        fun startActivity(context: Activity, vararg args:Any){
            val intent=Intent(context,SelectPersonActivity::class.java)
            val usage=args[0]as Int
            if (usage==0){
                intent.putExtra("data1", usage)
            }
            context.startActivityForResult(intent, 3013)
        }
    }
    fun init(){
        // The refresh flag is set before fetching, so initList treats this first reply as a
        // replacement rather than an appended page.
        binding!!.swipeRefreshView.isRefreshing=true
        getPersonList("",0)
    }

    fun initView() {
        val edit_text = (binding!!.search as SearchBarView).findViewById<CustomEditText>(R.id.input_view)
        (binding!!.search as SearchBarView).input_view!!.setHint("搜索用户")
        (binding!!.search as SearchBarView).hideLeftRightBtn()
        (binding!!.search as SearchBarView).updateInputBg(R.drawable.shap17)
        (binding!!.search as SearchBarView).updateDrawableLeft(R.mipmap.ic_search)
        edit_text.setCompoundDrawables(null, null, null, null)
        edit_text.setFocusable(true)
        edit_text.setFocusableInTouchMode(true)
        edit_text.requestFocus()
        (binding!!.search as SearchBarView).setCallback(object : SearchBarView.ICallback {
            override fun onSendEvent(event: Int, content: String?) {
                // Event 1 submits a search. Setting the refresh flag makes the reply replace the
                // list. The empty-view text is prepared now but is shown only if the reply is
                // empty.
                if (event == 1) {
                    binding!!.swipeRefreshView.setRefreshing(true)
                    binding!!.emptyView.text = "没有找到“${content!!}”的相关用户"
                    getPersonList(content, 0)
                }
            }
        })
        (binding!!.actionBar as ActionBarView).updateAllContent(R.mipmap.icon_back, "选择提醒的人", "")
        val content_view = (binding!!.actionBar as ActionBarView).findViewById<TextView>(R.id.content_view)
        val tp = content_view.paint
        tp.isFakeBoldText = true
        (binding!!.actionBar as ActionBarView).setCallback(object : ActionBarView.ICallback {
            override fun onSendEvent(event: Int, content: String?) {
                CommonUtils.playClick()
                if (event == 0) {
                    finish()
                }
            }
        })


        binding!!.emptyView.visibility = View.GONE
        binding!!.swipeRefreshView.isRefreshing = false
        // The swipe gesture is disabled, so isRefreshing is only set in code and serves as the
        // "replace list" marker.
        binding!!.swipeRefreshView.isEnabled = false
        binding!!.swipeRefreshView.setOnRefreshListener { }

        val list_data: MutableList<Any> = ArrayList()
        val adapter = HBomeListAdapter(this, list_data, binding!!.listView!!)
        binding!!.listView!!.init(adapter, false)
        val manager = LinearLayoutManager(binding!!.root.context)
        binding!!.listView!!.layoutManager = manager
        binding!!.listView!!.callback = object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
                // Guarded by isLoadingMore and the refresh flag so that only one request is in
                // flight. For example, after the first load sets currentPage to 1, scrolling
                // requests page 1 with the current search text.
                if (!binding!!.listView!!.isLoadingMore) {
                    if (!binding!!.swipeRefreshView.isRefreshing) {
                        binding!!.listView!!.isLoadingMore = true
                        getPersonList((binding!!.search as SearchBarView).input_view!!.text.toString(), binding!!.listView!!.currentPage)
                    }
                }
            }
        }


    }

    fun getPersonList(username: String,page:Int) {

        // The captured seq ties this callback to this request only.
        val seq = ++requestSeq
        val url = Constants.BASE_URL + "/zao_post/userList"
        val params = CommonUtils.getTargetParams(url)
        params.addBodyParameter("username", "" + username)
        params.addBodyParameter("page", "" + page)
        // COUNT is the page size sent with every request.
        params.addBodyParameter("size", "" + COUNT)
        Log.e(TAG, "getPersonList: ====>>"+params )
        val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                if (seq != requestSeq) return
                // The reply's info field holds a JSON array string, which is parsed into a
                // UserInfo list.
                val jsonRoot= JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "getPersonList: ====>>"+result )
                val  list_data = JSON.parseArray(
                    jsonRoot.info, UserInfo::class.java
                )
                initList(list_data)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getPersonListonError: ====>>"+ex )
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        }
        x.http().post(params, callback)


    }

    fun initList(list_data:List<UserInfo>){
        val list: MutableList<Any> = ArrayList()
        for (i in list_data.indices) {
            val baseDataItem = BaseDataItem(i, 226)
            val info = list_data[i]
            baseDataItem.objectData = info
            // Each row's callback captures its own info, so row taps act on that row's user.
            baseDataItem.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any) {
                    when (event) {
                        // Returns the tapped user as a Serializable under "data1" with RESULT_OK
                        // and closes this screen.
                        1 -> {
                            val intent=Intent()
                            intent.putExtra("data1", info as Serializable)
                            setResult(Activity.RESULT_OK,intent)
                            finish()
                        }
                        // Hides the keyboard before opening the user's home screen in usage 0 with
                        // the id as a String.
                        2 -> {

                            (binding!!.search as SearchBarView).findViewById<CustomEditText>(R.id.input_view).hideSoftInput()
                            UserHomeActivity.startActivity(getActivity() as Activity, 0,"" + info.id)
                        }
                    }
                }
            }
            list.add(baseDataItem)
        }

        val adapter = binding!!.listView!!.adapter as HBomeListAdapter
        // Replace mode. After this, currentPage is 1, so the next load-more asks for page 1
        // whichever page was first fetched.
        if (binding!!.swipeRefreshView.isRefreshing) {
            // The empty hint only shows for a search that found nothing
            binding!!.emptyView.visibility =
                if (list.size <= 0) (if (!TextUtils.isEmpty((binding!!.search as SearchBarView).input_view!!.text)) View.VISIBLE else View.GONE) else View.GONE
            binding!!.listView!!.currentPage = 1
            adapter.swapContent(list)
            adapter.notifyDataSetChanged()
        } else {
            // An empty page leaves currentPage unchanged, so a later scroll asks for the same page
            // again.
            if (list.size > 0) {
                binding!!.listView!!.currentPage = binding!!.listView!!.currentPage + 1
                adapter.appendContent(list, false)
                adapter.notifyDataSetChanged()
            }
        }
        // Both flags are cleared so the next search or load-more can proceed.
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.listView!!.isLoadingMore = false
    }

}
