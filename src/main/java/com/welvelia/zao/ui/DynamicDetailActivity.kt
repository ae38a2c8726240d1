/*
 * Shows one post with its comment thread and a comment input, and lets the viewer reply, mention
 * users, report, or delete the post. init reads the "data1" extra as the mode. Mode 0 loads the
 * post from the server by id through postDetail, while modes 1–6 draw a passed-in
 * UserInfoData/InfoData7 into one of six containers. Comments come in pages through getCommentList
 * into initList, and the refresh spinner's state decides whether the list is rebuilt or extended.
 * A comment goes from showInput to btn_post to postComment, passes the text check, is sent to
 * addReply, and is followed by a refresh. When the loaded post has a video, initPlayVideo must run
 * before addVideoContainer and startPlayVideo, and onDestroy detaches the view and releases the
 * player.
 */
package com.welvelia.zao.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommentData
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData10
import com.example.commonlibrary.mode.json2.InfoData11
import com.example.commonlibrary.mode.json2.InfoData17
import com.example.commonlibrary.mode.json2.InfoData21
import com.example.commonlibrary.mode.json2.InfoData28
import com.example.commonlibrary.mode.json2.InfoData7
import com.example.commonlibrary.mode.json2.SendBodyParameter2
import com.example.commonlibrary.mode.json2.UserInfo
import com.example.commonlibrary.mode.json2.UserInfoData
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivityDynamicDetailBinding
import com.welvelia.zao.ui.lib.VideoPlayActivity
import com.welvelia.zao.ui.user.SelectPersonActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonUtils
import com.welvelia.zao.utils.LengthFilter
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.view.ActionBarView
import com.norvevik.library.view.CustomRecyclerView

import java.io.IOException
import java.util.ArrayList

import org.xutils.common.Callback
import org.xutils.common.util.KeyValue
import org.xutils.x

/**
 * 栏目1-动态详情
 */
class DynamicDetailActivity : SmartActivity() {
    /**
     * Set in onCreate before any other setup. Nearly every method dereferences it with !!, so none
     * of them may run before onCreate.
     */
    var binding: ActivityDynamicDetailBinding? = null
    var comment_type = 0//1-》回复评论   2-》二次回复 默认是直接评论
    /**
     * Dismissed and cleared by hideConfirmDialog, which onDestroy calls.
     */
    private var dialog: Dialog? = null

    /**
     * initView must run before init. init calls refresh, and initList casts the HBomeListAdapter
     * that initView installs on listView. The action bar icon that init picks also overrides the
     * default icon set in initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_detail)
        binding?.setOnClickListener(this)
        setStatusBarLightMode()
        initView()
        init()
    }

    /**
     * Every click calls CommonUtils.playClick first and then branches on the view id. Ids not
     * listed here get no further handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            // Tapping the input overlay hides it, resets the field's hint and closes the keyboard.
            // The typed text is kept for the next time the overlay opens.
            R.id.input_container -> {
                binding?.inputContainer?.visibility = View.GONE
                binding!!.inputView.setHint("写评论")
                binding!!.inputView.hideSoftInput()
                setStatusBarLightMode()
            }
            R.id.show_input -> {
                binding!!.inputView.setHint("写评论")
                // The hint names the post's author. In mode 0 the name comes from info11 and is
                // empty while postDetail has not returned yet. In the other modes it comes from
                // the data3 extra.
                val username: String = if (mode == 0) {
                    if (info11 != null) {
                        info11!!.data.username
                    } else {
                        ""
                    }
                } else {
                    val data3 = intent.getSerializableExtra("data3") as UserInfoData
                    data3.username!!
                }
                // Type 0 makes postComment send a top-level comment. The "-1" is stored in
                // reply_id, but postComment does not send reply_id for type 0.
                showInput(0, "-1", "评论 " + username)
                setStatusBarLightMode(resources.getColor(R.color.transparent), R.color.black)
            }
            R.id.btn_post -> {
                // The TextWatcher activates btnPost only while the input is non-empty, so an empty
                // field never reaches postComment.
                if (binding!!.btnPost.isActivated) {
                    postComment(binding!!.inputView.text.toString())
                    setStatusBarLightMode()
                }
            }
            R.id.delete -> {
                // The id to delete is the data2 extra, which startActivity puts for every launch
                // type from 0 to 6.
                val id = intent.getStringExtra("data2")!!
                val activity = this
                CommonUtils.showDeleteDialog(this, id, object : com.norvevik.library.callback.ICallback {
                    override fun onSendEvent(event: Int, vararg extra: Any?) {
                        // Only event 1 is acted on. It flags the main list for refresh, reopens
                        // MainActivity with arguments 0, 0 and closes this screen.
                        if (event == 1) {
                            com.norvevik.library.utils.CommonUtils.showToast("删除成功")
                            ABpplication.refresh_main_list = true
                            MainActivity.startActivity(activity, 0, 0)
                            finish()
                        }
                    }
                })
            }
        }
    }

    var reply_id = "0" //评论回复的id
    var post_id = "0" //动态的id
    /**
     * Stores the reply target that postComment reads later, then shows the overlay and the
     * keyboard. inputHint always shows hint. The field itself shows the generic prompt for type 0
     * and the hint for types 1 and 2, so showInput(1, "17", "回复 A") makes both read "回复 A". A type
     * outside 0–2 still sets comment_type and reply_id and opens the overlay, but leaves both
     * hints as they were.
     */
    fun showInput(type: Int, id: String, hint: String) {
        this.comment_type = type
        this.reply_id = id
        when (type) {
            0 -> {
                binding?.inputHint?.text = hint
                binding!!.inputView.setHint("写评论")
            }
            1 -> {
                binding?.inputHint?.text = hint
                binding!!.inputView.setHint(hint)
            }
            2 -> {
                binding?.inputHint?.text = hint
                binding!!.inputView.setHint(hint)
            }
        }
        binding?.inputContainer?.visibility = View.VISIBLE
        binding!!.inputView.showSoftInput()
    }

    /**
     * Taken from the surface in initPlayVideo so the surface callback can hand it to the player
     * once the surface exists.
     */
    var holder: SurfaceHolder? = null//视频播放用的
    /**
     * Hides every optional container, then reads data1 as the mode and shows at most one of them.
     * A missing extra gives -1, which matches no branch, so nothing is shown and no comment
     * request is made.
     */
    private fun init() {
        binding?.inputContainer?.visibility = View.GONE
        // detailShow stays hidden until postDetail fills it in mode 0. Its delete button is wired
        // here but left hidden; updateMainDynamic1 receives this same delete view later.
        binding!!.detailShow!!.containerView.visibility = View.GONE
        binding?.detailShow?.delete?.visibility = View.GONE
        binding?.detailShow?.delete?.setOnClickListener(this)

        //初始化动态详情
        binding!!.container1!!.containerView.visibility = View.GONE
        binding!!.container2!!.containerView.visibility = View.GONE
        binding!!.container3!!.containerView.visibility = View.GONE
        binding!!.container4!!.containerView.visibility = View.GONE
        binding!!.container5!!.containerView.visibility = View.GONE
        binding!!.container6!!.containerView.visibility = View.GONE
        // Mode 0 carries only a post id. Modes 1–6 carry the author (data3) and the post (data4),
        // and differ only in which container and which CommonUtils renderer they use.
        val mode: Int = intent.getIntExtra("data1", -1)
        setMode(mode)
        val userInfoData: UserInfoData? = CommonUtils.getUserInfoData()
        when (mode) {
            0 -> {
                // post_id must be set before postDetail and refresh, because both send it as the
                // request's post_id.
                post_id = intent.getStringExtra("data2")!!
                postDetail()
                refresh()
            }

            1 -> {
                binding!!.container2!!.containerView.visibility = View.VISIBLE
                val data3 = intent.getSerializableExtra("data3") as UserInfoData
                val data4 = intent.getSerializableExtra("data4") as InfoData7
                post_id = data4.id
                // myself compares the logged-in user's id with the author's id. With no logged-in
                // user it stays false, so the report option stays available.
                if (userInfoData != null) {
                    myself = if (TextUtils.equals(userInfoData.id, data3.id)) {
                        true
                    } else {
                        false
                    }
                }
                CommonUtils.showDanceDayDynamic(data3, data4, binding!!.container2!!.containerView, false, binding!!.container2!!.btnMore)
                refresh()
            }

            2 -> {
                binding!!.container1!!.containerView.visibility = View.VISIBLE
                val data3 = intent.getSerializableExtra("data3") as UserInfoData
                val data4 = intent.getSerializableExtra("data4") as InfoData7
                post_id = data4.id
                if (userInfoData != null) {
                    myself = if (TextUtils.equals(userInfoData.id, data3.id)) {
                        true
                    } else {
                        false
                    }
                }
                CommonUtils.showDynamic2(data3, data4, binding!!.container1!!.containerView, false)
                refresh()
            }

            3 -> {
                binding!!.container3!!.containerView.visibility = View.VISIBLE
                // Mode 3 also reads data2, as the grade id for getMenuDetail, alongside the
                // InfoData7 post.
                val s = intent.getSerializableExtra("data2") as String
                val data3 = intent.getSerializableExtra("data3") as UserInfoData
                val data4 = intent.getSerializableExtra("data4") as InfoData7
                post_id = data4.id
                if (userInfoData != null) {
                    myself = if (TextUtils.equals(userInfoData.id, data3.id)) {
                        true
                    } else {
                        false
                    }
                }
                CommonUtils.showDynamic3(data3, data4, binding!!.container3!!.containerView, false, binding!!.container3!!.btnMore)
                getMenuDetail(s)
                refresh()
            }

            4 -> {
                binding!!.container4!!.containerView.visibility = View.VISIBLE
                val data3 = intent.getSerializableExtra("data3") as UserInfoData
                val data4 = intent.getSerializableExtra("data4") as InfoData7
                post_id = data4.id
                if (userInfoData != null) {
                    myself = if (TextUtils.equals(userInfoData.id, data3.id)) {
                        true
                    } else {
                        false
                    }
                }
                CommonUtils.showDynamic4(data3, data4, binding!!.container4!!.containerView, false, binding!!.container4!!.btnMore)
                refresh()
            }

            5 -> {
                binding!!.container5!!.containerView.visibility = View.VISIBLE
                val data3 = intent.getSerializableExtra("data3") as UserInfoData
                val data4 = intent.getSerializableExtra("data4") as InfoData7
                post_id = data4.id
                if (userInfoData != null) {
                    myself = if (TextUtils.equals(userInfoData.id, data3.id)) {
                        true
                    } else {
                        false
                    }
                }
                CommonUtils.showPoolDynamic(data3, data4, binding!!.container5!!.containerView, false)
                refresh()
            }

            6 -> {
                binding!!.container6!!.containerView.visibility = View.VISIBLE
                val data3 = intent.getSerializableExtra("data3") as UserInfoData
                val data4 = intent.getSerializableExtra("data4") as InfoData7
                post_id = data4.id
                if (userInfoData != null) {
                    myself = if (TextUtils.equals(userInfoData.id, data3.id)) {
                        true
                    } else {
                        false
                    }
                }
                CommonUtils.showPKDynamic(data3, data4, binding!!.container6!!.containerView, false)
                refresh()
            }

        }

        // In mode 0, myself is still false here because postDetail has not returned, so the more
        // icon shows first. postDetail sets the icon again once it knows the author.
        if (myself) {
            (binding!!.actionBar as ActionBarView).updateAllContent3(R.mipmap.icon_back, "详情", R.mipmap.icon_transparent)
        } else {
            (binding!!.actionBar as ActionBarView).updateAllContent3(R.mipmap.icon_back, "详情", R.mipmap.icon_more)
        }
    }

    /**
     * The post loaded by postDetail in mode 0. It stays null in the other modes and until that
     * request succeeds.
     */
    var info11: InfoData11? = null
    /**
     * Inflated by initPlayVideo. The video view getters below dereference it, so they can only be
     * used after that call.
     */
    var video_container: RelativeLayout? = null
    /**
     * Created as a looping player in initPlayVideo, then stopped, released and set to null by
     * stopPlay.
     */
    var mMediaPlayer: MediaPlayer? = null//视频播放用的
    /**
     * Controls both the action bar's right icon and whether tapping that icon opens the report
     * dialog.
     */
    var myself = false//是否是我的

    //初始化界面,此处不设置覆盖数据
    private fun initView() {
        // The empty view is prepared here, but only postDetail shows it, when the server reports
        // the post as missing or deleted.
        binding!!.emptyView.emptyView.updateContent(R.mipmap.icon_empty, "帖子已删除")
        binding!!.emptyView.emptyView.visibility = View.GONE
        (binding!!.actionBar as ActionBarView).updateAllContent3(R.mipmap.icon_back, "详情", R.mipmap.icon_transparent)
        ((binding!!.actionBar as ActionBarView).findViewById<TextView>(R.id.content_view).paint)
            .isFakeBoldText = true
        (binding!!.actionBar as ActionBarView).setCallback(object : ActionBarView.ICallback {
            // Event 0 finishes the activity. Event 1 opens a report for this post only when the
            // viewer is not its author, which matches the icon chosen in init and postDetail.
            override fun onSendEvent(event: Int, content: String?) {
                CommonUtils.playClick()
                when (event) {
                    0 -> {
                        finish()
                    }

                    1 -> {
                        if (!myself) {
                            CommonUtils.showReportDialog(getActivity() as Activity, 1, "" + post_id)
                        }
                    }
                }
            }
        })
        binding!!.inputView.setFilters(arrayOf<InputFilter>(LengthFilter(150, "最多发表 ")))
        binding!!.inputView.addTextChangedListener(object : TextWatcher {
            // Records the text before each edit so afterTextChanged can tell whether characters
            // were added.
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                last_input = charSequence.toString()
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Empty text disables posting and clears at_list, so mentions picked earlier are not
            // sent with a later comment. Otherwise, if the text grew and now ends in "@", the
            // person picker opens. Going from "hi" to "hi@" opens it; deleting from "hi@@" to
            // "hi@" does not, because the text got shorter.
            override fun afterTextChanged(editable: Editable?) {
                val toString = editable.toString()
                val empty = TextUtils.isEmpty(toString)
                if (empty) {
                    binding!!.btnPost.setActivated(false)
                    at_list!!.clear()
                } else {
                    binding!!.btnPost.setActivated(true)
                    //检查最后一个字符
                    if (toString.length > last_input.length) {
                        //加入了一个新的
                        val substring = toString.substring(toString.length - 1)
                        if (TextUtils.equals(substring, "@")) {
                            //输入了@，选择要@的人
                            val currentActivity = AppManager.getAppManager()!!.currentActivity()!!
                            SelectPersonActivity.startActivity(currentActivity, 0)
                        }
                    }
                    // last_input is only updated here for non-empty text, and beforeTextChanged
                    // overwrites it before the next edit in any case.
                    last_input = toString
                }
            }
        })
        // The spinner is switched on before the first request. initList treats isRefreshing as
        // meaning the reply is page 1 and rebuilds the list, so it must be true whenever page 1 is
        // requested.
        binding!!.swipeRefreshView.setRefreshing(true)
        binding!!.swipeRefreshView.setOnRefreshListener {
            refresh()
        }
        val context = binding!!.root.context
        // The adapter starts with an empty list. initList supplies every item later through
        // swapContent and appendContent.
        val adapter =
            HBomeListAdapter(this, ArrayList<Any>(), binding!!.listView as RecyclerView)
        binding!!.listView.init(adapter, false)
        val manager = LinearLayoutManager(context)
        binding!!.listView.setLayoutManager(manager)
        binding!!.listView.setCallback(object : CustomRecyclerView.ICallback {
            // Ignored while a page or a refresh is in flight, so two pages can't be appended at
            // once. initList, or the request's onError, resets isLoadingMore.
            override fun onLoadMore() {
                if (binding!!.listView.isLoadingMore ||
                    binding!!.swipeRefreshView.isRefreshing
                ) {
                    return
                }
                binding!!.listView.isLoadingMore = true
                // Only initList advances currentPage, and only when the new page brings comments.
                // An empty page leaves the counter unchanged, so the next scroll asks for the same
                // page again.
                getCommentList(binding!!.listView.currentPage + 1)
            }
        })
    }

    /**
     * Sets the spinner before requesting page 1, which is what sends initList down its rebuild
     * path.
     */
    private fun refresh() {
        binding!!.swipeRefreshView.setRefreshing(true)
        getCommentList(1)
    }

    /**
     * Wraps each comment in a type-204 BaseDataItem whose callback opens the reply input (events 1
     * and 2), reports the comment (3) or opens its author's page (4). On refresh the list becomes
     * [201, 233 holding the total, comments..., six 201]. On load more, every 201 item is removed
     * from the current list, and the new comments plus six fresh 201 items are appended.
     */
    fun initList(list_comment: MutableList<CommentData>) {
        val dataset: MutableList<Any> = ArrayList()
        for (j in list_comment.indices) {
            val item0 = com.norvevik.library.model.BaseDataItem(j, 204)
            val commentData = list_comment[j]
            item0.setObjectData(commentData)
            item0.setCallback(object : com.norvevik.library.adapter.HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg extra: Any?) {
                    when (event) {
                        1 -> { //回复评论
                            showInput(1, commentData.id, "回复 " + commentData.username)
                            setStatusBarLightMode(resources.getColor(R.color.transparent), R.color.black)
                        }

                        2 -> { //xxx回复xx
                            val replyInfo = commentData.reply_info
                            // extra[0] is the index of the tapped reply inside this comment's
                            // reply_info. That reply's own id becomes reply_id, so a second-level
                            // reply targets that reply and not its parent comment.
                            val at = extra[0] as Int //回复信息的index

                            //可以回复二次回复了
                            val replyInfo1 = replyInfo[at]
                            showInput(2, replyInfo1.id, "回复 " + replyInfo1.username)
                            setStatusBarLightMode(resources.getColor(R.color.transparent), R.color.black)
                        }

                        3 -> {
                            //举报评论
                            CommonUtils.showReportDialog(getActivity() as Activity, 2, "" + commentData.id)
                        }

                        4 -> {
                            //打开用户主页
                            UserHomeActivity.startActivity(getActivity(), 0, "" + commentData.uid)
                        }
                    }
                }
            })
            dataset.add(item0)
        }
        // Counts each comment plus its replies; two comments with 3 and 0 replies give 1+3+1+0 =
        // 5. The total covers this page only and is used only on the refresh path.
        var count = 0
        for (i in list_comment.indices) {
            val size = list_comment[i].reply_info.size
            count += 1 + size
        }
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        if (binding!!.swipeRefreshView.isRefreshing) { //刷新
            val item6 = com.norvevik.library.model.BaseDataItem(-1, 233)
            item6.objectData = count
            dataset.add(0, item6)

            //插入占位
            val item = com.norvevik.library.model.BaseDataItem(-1, 201)
            dataset.add(0, item)
            for (i in 0..5) {
                val item0 = com.norvevik.library.model.BaseDataItem(-1, 201)
                dataset.add(item0)
            }

            //刷新
            binding!!.listView.setCurrentPage(1)
            adapter!!.swapContent(dataset)
            adapter.notifyDataSetChanged()
        } else { //必须要有数据
            // An empty later page changes neither the list nor the page counter; only the spinner
            // and loading flags below are reset.
            if (dataset.size > 0) {
                binding!!.listView.setCurrentPage(binding!!.listView.currentPage + 1)
                val dataset1 = adapter!!.dataList!!
                val adds: MutableList<Any> = ArrayList()
                // Collects every type-201 item in the current list and removes them, so the new
                // comments follow the last remaining item directly.
                for (baseDataItem in dataset1 as List<com.norvevik.library.model.BaseDataItem>) {
                    if (baseDataItem.type == 201) {
                        adds.add(baseDataItem)
                    }
                }
                dataset1.removeAll(adds)
                for (i in 0..5) {
                    val item0 = com.norvevik.library.model.BaseDataItem(-1, 201)
                    dataset.add(item0)
                }
                // The adapter's own trimmed list is swapped back in, the new items are appended
                // after it, and notifyDataSetChanged redraws the whole list.
                adapter.swapContent(dataset1)
                adapter.appendContent(dataset, false)
                adapter.notifyDataSetChanged()
            }
        }
        // Both flags are cleared on every path, so the next pull or scroll can start a new
        // request.
        binding!!.swipeRefreshView.setRefreshing(false)
        binding!!.listView.setLoadingMore(false)
    }

    private fun challengeDetail(grade_id: Int) {
        val url2 = Constants.BASE_URL + "/zao_challenge/challengeDetail"
        val params = CommonUtils.getTargetParams(url2)
        params.addBodyParameter("grade_id", "" + grade_id)
        Log.e(TAG, "challengeDetail: ====>>$params")
        val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onFinished() {}
            override fun onSuccess(result: String) {
                Log.e(TAG, "challengeDetail: ====>>$result")
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                val data4 = JSON.parseObject(bean.info, InfoData17::class.java)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "challengeDetailonError: ====>>" + ex + ex.message + " " + ex.cause)
                // A failure is also shown to the user as a toast carrying the exception text.
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
        }
        x.http().post(params, callback)
    }

    /**
     * Sends the grade id from the data2 extra to the menu detail endpoint; a failure is only
     * logged.
     */
    private fun getMenuDetail(grade_id: String) {
        val url2 = Constants.BASE_URL + "/zao_dance/menuDetail"
        val params = CommonUtils.getTargetParams(url2)
        params.addBodyParameter("grade_id", "" + grade_id)
        Log.e(TAG, "getMenuDetail: ====>>params$params")
        val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onFinished() {}
            override fun onSuccess(result: String) {
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "getMenuDetail onSuccess: ====>>$result")
                val data4 = JSON.parseObject(bean.info, InfoData21::class.java)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getMenuDetail onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
        }
        x.http().post(params, callback)
    }


    //获取帖子详情
    private fun postDetail() {
        // Fetches the mode 0 post by post_id. The view updates run inside x.task().post, and they
        // also set myself and the action bar icon once the author is known.
        val url2 = Constants.BASE_URL + "/zao_post/postDetail"
        val params = CommonUtils.getTargetParams(url2)
        params.addBodyParameter("post_id", "" + post_id)
        Log.e(TAG, "postDetail: ====>>:$params")
        val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onFinished() {}
            override fun onSuccess(result: String) {
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "postDetail onSuccess: ====>>$result")
                // The missing-post case is checked on the raw info string, before any parsing into
                // InfoData11. It hides the input, the show_input control and container100, then
                // shows the empty view.
                if (bean.info.contains("帖子没找到") || bean.info.contains("帖子已删除")) {
                    binding!!.emptyView.emptyView.visibility = View.VISIBLE
                    binding!!.inputView.setVisibility(View.GONE)
                    binding!!.showInput.setVisibility(View.GONE)
                    binding!!.container100.setVisibility(View.GONE)
                    return
                }
                info11 = JSON.parseObject(bean.info, InfoData11::class.java)
                x.task().post {
                    binding!!.detailShow.containerView.visibility = View.VISIBLE
                    binding!!.detailShow.collaps.content_view.setMax_line(100)
                    val data4: InfoData10 = info11!!.data
                    CommonUtils.updateMainDynamic1(
                        data4,
                        null,
                        binding!!.detailShow.iconLeft as ImageView,
                        binding!!.detailShow.title,
                        binding!!.detailShow.time,
                        binding!!.detailShow.collaps,
                        binding!!.detailShow.flowLayout,
                        binding!!.detailShow.commentCount,
                        binding!!.detailShow.delete,
                        binding!!.detailShow.avaterContainer,
                        binding!!.detailShow.container2,
                        binding!!.detailShow.score1,
                        binding!!.detailShow.score2,
                        binding!!.detailShow.singleImage,
                        binding!!.detailShow.btnMore,
                        binding!!.detailShow.videoContainer,
                        false,
                        binding!!.detailShow.videoBgImage,
                        binding!!.detailShow.lineView,
                        binding!!.detailShow.recordContainer
                    )
                    // Only the first video URL is played. initPlayVideo must run first because it
                    // creates both the player and video_container, which addVideoContainer and
                    // videoImageIcon need. startPlayVideo then sets the source and prepares, and
                    // playback begins in the prepared listener.
                    if (info11!!.data.video != null) {
                        if (info11!!.data.video.size > 0) {
                            //有视频
                            //初始化播放器
                            initPlayVideo()
                            addVideoContainer(binding!!.detailShow.videoContainer)
                            x.image().bind(videoImageIcon, CommonUtils.getVideoImage(info11!!.data.video[0] as String?))
                            startPlayVideo(info11!!.data.video[0] as String)
                        }
                    }

                    //更新actionbar
                    val userInfoData: UserInfoData? = CommonUtils.getUserInfoData()
                    // myself is recomputed from the loaded post's uid, replacing the false value
                    // that init left for mode 0, and the right icon is set to match. With no
                    // logged-in user the icon stays as init set it.
                    if (userInfoData != null) {
                        myself = if (TextUtils.equals(info11!!.data.uid, userInfoData.id!!)) {
                            true
                        } else {
                            false
                        }
                        if (myself) {
                            (binding!!.actionBar as ActionBarView).updateAllContent3(R.mipmap.icon_back, "详情", R.mipmap.icon_transparent)
                        } else {
                            (binding!!.actionBar as ActionBarView).updateAllContent3(R.mipmap.icon_back, "详情", R.mipmap.icon_more)
                        }
                    }
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "postDetail onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
        }
        x.http().post(params, callback)
    }

    /**
     * Requests one page of comments for post_id with a page size of 100000, so page 1 normally
     * returns every comment. The parsed list goes to initList, which uses the spinner state to
     * decide whether to rebuild or append.
     */
    private fun getCommentList(page: Int) {
        val url2 = Constants.BASE_URL + "/zao_post/replyDetail"
        val params = CommonUtils.getTargetParams(url2)
        params.addBodyParameter("post_id", "" + post_id)
        params.addBodyParameter("page", "" + page)
        params.addBodyParameter("size", "100000")
        Log.e(TAG, "getCommentList: ====>>:$params")
        val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onFinished() {}
            override fun onSuccess(result: String) {
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "getCommentListonSuccess: ====>>$result")
                val list = JSON.parseArray(bean.info, CommentData::class.java)
                initList(list)
            }

            // On failure only the spinner and loading flags are reset, leaving the list and the
            // page counter unchanged.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getCommentList onError: ====>>$ex")
                binding!!.swipeRefreshView.setRefreshing(false)
                binding!!.listView.setLoadingMore(false)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
        }
        x.http().post(params, callback)
    }

    /**
     * Asks the server whether the text is acceptable and reports through callback. It sends event
     * 1 with the text when legal is 1, event 3 with the text for any other legal value, and event
     * 5 with an empty string when the request fails. The progress dialog is hidden on failure and
     * on cancel, but not on success.
     */
    fun sensitiveDetectionText(text: String, callback: com.norvevik.library.callback.ICallback) {
        //首先检查敏感字段
        val url2 = Constants.BASE_URL + "/zao_common/textCheck"
        val params = CommonUtils.getTargetParams(url2)
        params.addBodyParameter("text", text)
        Log.e(TAG, "sensitiveDetectionText: ====>>$params")
        val callback1: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onFinished() {}
            override fun onSuccess(result: String) {
                Log.e(TAG, "sensitiveDetectionText: ====>>$result")
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                val data4 = JSON.parseObject(bean.info, InfoData28::class.java)
                if (data4.legal == 1) {
                    //成功了
                    callback.onSendEvent(1, text)
                } else {
                    callback.onSendEvent(3, text)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "sensitiveDetectionText: ====>>$ex")
                hideProgressDialog()
                callback.onSendEvent(5, "")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {
                hideProgressDialog()
            }
        }
        x.http().post(params, callback1)
    }


    private val TAG = "DynamicDetailActivity"
    /**
     * Filled by onActivityResult, sent with every comment type, and emptied whenever the input
     * becomes empty.
     */
    var at_list: MutableList<UserInfo>? = ArrayList()//at的列表
    var last_input = "" //上一次输入的内容
    /**
     * Builds the addReply request as a JSON body from post_id, content and at_list. Types 1 and 2
     * add reply_id to what type 0 sends; a comment_type outside 0–2 leaves post_id and content
     * unset.
     */
    private fun postComment(content: String) {
        val url2 = Constants.BASE_URL + "/zao_post/addReply"
        val params = CommonUtils.getTargetParams(url2)
        val sendBodyParameter2 = SendBodyParameter2()
        //引用：0-》顶层评论，action为/zao_post/addReply
        //回复：1-》回复某条评论，action为/zao_post/addReply
        //回复：2-》回复某条评论的回复，action为/zao_post/addReply
        when (comment_type) {
            0 -> {
                sendBodyParameter2.setPost_id("" + post_id)
                sendBodyParameter2.setContent("" + content)
                sendBodyParameter2.setAt_list(at_list)
            }

            1 -> {
                sendBodyParameter2.setPost_id("" + post_id)
                sendBodyParameter2.setReply_id("" + reply_id)
                sendBodyParameter2.setContent("" + content)
                sendBodyParameter2.setAt_list(at_list)
            }

            2 -> {
                sendBodyParameter2.setPost_id("" + post_id)
                sendBodyParameter2.setReply_id("" + reply_id)
                sendBodyParameter2.setContent("" + content)
                sendBodyParameter2.setAt_list(at_list)
            }
        }
        // The first four body parameters that CommonUtils.getTargetParams put in params are read
        // by position and copied into the JSON as timestamp, signature, phone_id and app.
        // setBodyContent then makes that JSON the request body, so those four must stay first, in
        // this order, in getTargetParams.
        sendBodyParameter2.timestamp = (params.bodyParams[0] as KeyValue).value.toString()
        sendBodyParameter2.signature = (params.bodyParams[1] as KeyValue).value.toString()
        sendBodyParameter2.phone_id = (params.bodyParams[2] as KeyValue).value.toString()
        sendBodyParameter2.app = (params.bodyParams[3] as KeyValue).value.toString()
        params.setBodyContent("" + JSON.toJSONString(sendBodyParameter2))
        Log.e(TAG, "postComment: ====>>:$params")
        val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onFinished() {}
            override fun onSuccess(result: String) {
                Log.e(TAG, "postComment onSuccess: ====>>$result")
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
                val data3 = JSON.parseObject(bean.info, CommonInfo::class.java)
                // An error value of 0 counts as success. Any other value shows the server's msg
                // and leaves the input open with its text.
                if (data3.error == 0) {
                    com.norvevik.library.utils.CommonUtils.showToast("评论成功")
                    // The visible comment counter goes up by one locally before the list reloads,
                    // so "12" becomes "13". Modes 1 and 2 show "1" for an empty counter. Modes 3–6
                    // have no case here and keep their counter.
                    when (mode) {
                        0 -> { //获取评论数并加一
                            val fs = binding!!.detailShow.commentCount.text.toString()
                            binding!!.detailShow.commentCount.text = "" + (fs.toInt() + 1)
                        }

                        1 -> {
                            val fs = binding!!.container2.commentCount.text.toString()
                            if (TextUtils.isEmpty(fs)) {
                                binding!!.container2.commentCount.text = "1"
                            } else {
                                binding!!.container2.commentCount.text = "" + (fs.toInt() + 1)
                            }
                        }

                        2 -> {
                            val fs = binding!!.container1!!.commentCount.text.toString()
                            if (TextUtils.isEmpty(fs)) {
                                binding!!.container1!!.commentCount.text = "1"
                            } else {
                                binding!!.container1!!.commentCount.text = "" + (fs.toInt() + 1)
                            }
                        }
                    }
                    // Success closes the overlay and clears the text, which through the
                    // TextWatcher also deactivates btnPost and empties at_list. It then reloads
                    // the comments from page 1.
                    binding?.inputContainer?.visibility = View.GONE
                    binding!!.inputView.setText("")
                    binding!!.inputView.hideSoftInput()
                    refresh()
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(data3.msg)
                }
            }

            // A failed addReply request is only logged; the input and its text stay as they were.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "postComment onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
        }
        // The request is built above but only sent when the text check reports event 1. Event 3
        // (text not legal) tells the user and posts nothing, event 5 (check failed) posts nothing;
        // the typed text stays in the input.
        sensitiveDetectionText(content, DynamicDetailPostCommentCallback(params, callback, this))
    }

    /**
     * Tears down in order: the dialog first, then the video view's link to its parent, then the
     * player, which is stopped, released and set to null.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideConfirmDialog()
        removeVideoContainer()
        stopPlay()
    }

    /**
     * A second call, or a call with no dialog, does nothing, because the field is cleared after
     * dismissing.
     */
    fun hideConfirmDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    /**
     * Only a RESULT_OK reply with request code 3013 is used. The chosen name plus a space is
     * appended after the existing text, so "hi@" becomes "hi@A ", and the cursor moves to the end.
     * A new UserInfo with uid taken from the chosen user's id is added to at_list. Because the
     * text now ends in a space, the TextWatcher does not open the picker again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (requestCode == 3013) {
            //获得了新的@的人员列表
            val userinfo = data!!.getSerializableExtra("data1") as UserInfo
            binding!!.inputView.setText(binding!!.inputView.text.toString() + userinfo.username + " ")
            binding!!.inputView.setSelectionEnd()
            val info = UserInfo()
            info.uid = userinfo.id
            info.username = userinfo.username
            at_list!!.add(info)
        }
    }


    //初始化视频播放相关的
    val surfaceView: SurfaceView
        get() = video_container!!.findViewById<View>(R.id.sv_sureface) as SurfaceView

    /**
     * These getters look their view up in video_container on every access, so they fail if
     * initPlayVideo has not run yet.
     */
    val playIcon: ImageView
        get() = video_container!!.findViewById<View>(R.id.iv_play_icon) as ImageView

    val loadingIcon: ImageView
        get() = video_container!!.findViewById<View>(R.id.ic_loading) as ImageView

    val fullScreenIcon: ImageView
        get() = video_container!!.findViewById<View>(R.id.full_screen) as ImageView

    val videoImageIcon: ImageView
        get() = video_container!!.findViewById<View>(R.id.video_bg_image) as ImageView

    /**
     * Inserts the video view into the post's video slot. The view has no parent yet because
     * initPlayVideo inflates it with a null root, and removeVideoContainer takes it out again.
     */
    fun addVideoContainer(relativeLayout: RelativeLayout) {
        val videoImage = relativeLayout.findViewById<ImageView>(R.id.video_bg_image)
        val surfaceView = surfaceView
        relativeLayout.addView(video_container)
    }

    /**
     * Detaches video_container only when its parent is a RelativeLayout, which is the kind of view
     * addVideoContainer attaches it to.
     */
    fun removeVideoContainer() {
        if (video_container != null) {
            val parent = video_container!!.parent
            if (parent != null && parent is RelativeLayout) {
                (parent as ViewGroup).removeView(video_container)
            }
        }
    }

    /**
     * An IOException from setDataSource is logged, and prepareAsync is then not called.
     */
    private fun startPlayVideo(url: String) {
        try {
            mMediaPlayer?.setDataSource(url)
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // prepareAsync returns at once; playback starts in the OnPreparedListener set by
        // initPlayVideo.
        mMediaPlayer?.prepareAsync()
    }

    /**
     * pausePlay and resumePlay do nothing once stopPlay has set the player to null.
     */
    private fun pausePlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.pause()
        }
    }

    private fun resumePlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.start()
        }
    }

    /**
     * Setting the field to null after release stops pausePlay, resumePlay and the listeners from
     * using a released player.
     */
    fun stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    /**
     * Creates a looping player and its listeners, inflates item_view197 into video_container, and
     * wires the tap, full-screen and surface callbacks. It must run before addVideoContainer and
     * startPlayVideo.
     */
    fun initPlayVideo() {
        val animationSet = CommonUtils.getLoadingAnimSet()
        mMediaPlayer = MediaPlayer().apply { setLooping(true) }
        mMediaPlayer!!.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            mMediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            mMediaPlayer?.start()
            // updateMusicStaus is called with 1 when playback starts or resumes, and with 2 when
            // the user pauses.
            CommonUtils.updateMusicStaus(1)
        })
        mMediaPlayer!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
            val integer = mMediaPlayer!!.currentPosition
        })
        mMediaPlayer!!.setOnVideoSizeChangedListener { mp, width, height -> }
        mMediaPlayer!!.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra -> false })
        // The first rendered frame hides the play icon, the cover image and the loading spinner,
        // while buffering start and end switch the spinner's animation on and off. Returning false
        // reports each event as not handled.
        mMediaPlayer!!.setOnInfoListener(MediaPlayer.OnInfoListener { mp, what, extra ->
            when (what) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    playIcon.visibility = View.GONE
                    videoImageIcon.visibility = View.GONE
                    loadingIcon.clearAnimation()
                    loadingIcon.visibility = View.GONE
                }

                MediaPlayer.MEDIA_INFO_BUFFERING_START -> loadingIcon.setAnimation(animationSet)
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    loadingIcon.clearAnimation()
                    loadingIcon.visibility = View.GONE
                }
            }
            false
        })
        mMediaPlayer!!.setScreenOnWhilePlaying(true)
        video_container = LayoutInflater.from(this).inflate(R.layout.item_view197, null) as RelativeLayout
        // Tapping the video resumes it when the play icon is showing. Otherwise it pauses only
        // once the loading icon is gone, so taps before the first frame renders are ignored.
        surfaceView.setOnClickListener {
            if (playIcon.visibility == View.VISIBLE) {
                CommonUtils.updateMusicStaus(1)
                resumePlay()
                videoImageIcon.visibility = View.GONE
                playIcon.visibility = View.GONE
            } else {
                if (loadingIcon.visibility == View.GONE) {
                    CommonUtils.updateMusicStaus(2)
                    pausePlay()
                    videoImageIcon.visibility = View.VISIBLE
                    playIcon.visibility = View.VISIBLE
                }
            }
        }
        // Full screen pauses playback here, restores the paused look, and hands only the first
        // video URL to VideoPlayActivity.
        fullScreenIcon.setOnClickListener {
            pausePlay()
            videoImageIcon.visibility = View.VISIBLE
            playIcon.visibility = View.VISIBLE
            VideoPlayActivity.startActivity(getActivity(), 0, info11!!.data.video[0])
        }

        // The spinner animates from the start and the play icon stays hidden, because playback
        // begins on its own once the player is prepared.
        loadingIcon.setAnimation(animationSet)
        playIcon.visibility = View.GONE
        holder = surfaceView.holder
        // The player can only take the display once the surface exists, so setDisplay waits for
        // surfaceCreated.
        holder!!.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                mMediaPlayer?.setDisplay(holder)
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i1: Int, i2: Int) {}
            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {}
        })
    }

    /**
     * args[0] is the launch type and becomes data1. Types 1–6 need four arguments: a String, a
     * UserInfoData and an InfoData7, put as data2, data3 and data4. For example,
     * startActivity(ctx, 0, "42") sets data1 = 0 and data2 = "42". Any other type starts the
     * screen with no extras, which init reads as mode -1.
     */
    companion object {
        //0-》帖子详情需要先获取数据，此时传递过来帖子id
        fun startActivity(context: Context, vararg args: Any?) {
            val `in` = Intent(context, DynamicDetailActivity::class.java)
            val type = args[0] as Int
            when (type) {
                0 -> {
                    `in`.putExtra("data1", type)
                    `in`.putExtra("data2", args[1] as String)
                }

                1 -> {
                    `in`.putExtra("data1", type)
                    `in`.putExtra("data2", args[1] as String)
                    `in`.putExtra("data3", args[2] as UserInfoData)
                    `in`.putExtra("data4", args[3] as InfoData7)
                }

                2 -> {
                    `in`.putExtra("data1", type)
                    `in`.putExtra("data2", args[1] as String)
                    `in`.putExtra("data3", args[2] as UserInfoData)
                    `in`.putExtra("data4", args[3] as InfoData7)
                }

                3 -> {
                    `in`.putExtra("data1", type)
                    `in`.putExtra("data2", args[1] as String)
                    `in`.putExtra("data3", args[2] as UserInfoData)
                    `in`.putExtra("data4", args[3] as InfoData7)
                }

                4 -> {
                    `in`.putExtra("data1", type)
                    `in`.putExtra("data2", args[1] as String)
                    `in`.putExtra("data3", args[2] as UserInfoData)
                    `in`.putExtra("data4", args[3] as InfoData7)
                }

                5 -> {
                    `in`.putExtra("data1", type)
                    `in`.putExtra("data2", args[1] as String)
                    `in`.putExtra("data3", args[2] as UserInfoData)
                    `in`.putExtra("data4", args[3] as InfoData7)
                }

                6 -> {
                    `in`.putExtra("data1", type)
                    `in`.putExtra("data2", args[1] as String)
                    `in`.putExtra("data3", args[2] as UserInfoData)
                    `in`.putExtra("data4", args[3] as InfoData7)
                }
            }
            context.startActivity(`in`)
        }
    }
}
