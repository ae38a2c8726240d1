/*
 * Shows a paged feed of posts with pull-to-refresh, load-more and muted inline autoplay of one
 * video row at a time. Refresh and load-more call getDynamicList, which posts the page request;
 * its response goes to initList, which wraps each post in a BaseDataItem with a tap callback and
 * then either replaces or appends the adapter's rows. A single MediaPlayer and one inflated
 * overlay are moved between rows, and last_play_video_pos records which row holds them, with -1
 * meaning none. To switch rows, call focuStop, then initPlayVideo, then startPlayVideo. The
 * lifecycle and scroll callbacks pause, resume or stop that shared player.
 */
package com.welvelia.zao.ui.fragment.main

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData10
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.FragmentMainBinding
import com.welvelia.zao.ui.DynamicDetailActivity
import com.welvelia.zao.ui.MainActivity
import com.welvelia.zao.ui.MessListActivity
import com.welvelia.zao.ui.SendActivity
import com.welvelia.zao.ui.lib.VideoPlayActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.view.CustomRecyclerView
import java.io.IOException
import org.xutils.common.Callback
import org.xutils.x

class MainFragment : BaseFragment() {

    /**
     * Holder of the current overlay's SurfaceView, set in initPlayVideo; its callback hands the
     * surface to mMediaPlayer once the surface exists.
     */
    var holder :SurfaceHolder? = null
    /**
     * The one player shared by all rows; initPlayVideo replaces it, and stopPlay releases it and
     * sets it to null.
     */
    var mMediaPlayer :MediaPlayer? = null
    /**
     * Inflated player overlay that startPlayVideo places inside the chosen row; every get...Icon
     * helper looks up views in it, so initPlayVideo must have run first.
     */
    var video_container : RelativeLayout? = null
    /**
     * Adapter position of the row holding the player, or -1 when nothing plays; pausePlay,
     * resumePlay, stopPlay, smallPause and focuStop do nothing while it is -1.
     */
    var last_play_video_pos = -1
    var binding: FragmentMainBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        // The binding's click listener sends the layout's buttons to onClick below.
        binding?.setOnClickListener(this)
        // initView installs the adapter that refresh, initList and the click handlers later cast
        // back to HBomeListAdapter.
        initView()
        init()
        return binding?.root
    }


    fun onNewIntent() {

    }


    /**
     * Shows the notice banner only while notifications for the app are turned off, and returns
     * early when the fragment has no activity.
     */
    fun updateNotifyShow() {
        if (getActivity() == null) {
            return
        }
        val isEnabled = NotificationManagerCompat.from(getActivity()!!).areNotificationsEnabled()
        if (isEnabled) {
            binding?.noticeContainer!!.visibility = View.GONE
        } else {
            binding?.noticeContainer!!.visibility = View.VISIBLE
        }
    }

    fun init() {

    }

    override fun onResume() {
        super.onResume()
        // The flag is set after a post is deleted and cleared by initList when a refreshed first
        // page arrives.
        if(ABpplication.refresh_main_list) {
            refresh()
        }
        updateNotifyShow()
        // Playback resumes only when a row holds the player; the play icon and thumbnail that
        // onPause showed are hidden again.
        if(last_play_video_pos != -1) {
            resumePlay()
            getPlayIcon().visibility = View.GONE
            getVideoImageIcon().visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses rather than releases, so onResume can restart the same player in the same row.
        if(last_play_video_pos != -1) {
            pausePlay()
            getPlayIcon().visibility = View.VISIBLE
            getVideoImageIcon().visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        // The tapped view is disabled and re-enabled 1000 ms later on the xUtils task handler, so
        // repeat taps within that second are ignored.
        v!!.isEnabled = false
        x.task().postDelayed({v!!.isEnabled=true},1000)
        when(v?.id) {
            R.id.btn1 -> {
                // Hides the badge and resets the activity's count to "0" before opening the
                // message list.
                binding?.messNum!!.visibility = View.GONE
                (activity as MainActivity).updateMessNum("0")
                MessListActivity.startActivity(context!!, 0)
            }
            R.id.btn2 -> {
                SendActivity.startActivity(context!!)
            }
            R.id.btn_top -> {
                // Scrolls to the top only when the adapter holds at least one row.
                val adapter = binding!!.listView.adapter as HBomeListAdapter?
                val list =  adapter!!.mDataList
                if(list!!.size>0) {
                    binding!!.listView.scrollToPosition(0)
                }
            }
            R.id.notice_hide -> {
                binding?.noticeContainer!!.visibility = View.GONE
            }
            R.id.open_notice -> {
                binding?.noticeContainer!!.visibility = View.GONE
                // The banner is hidden before going to settings; updateNotifyShow in onResume
                // shows it again if notifications are still off.
                CommonUtils.goSettingPage(activity as SmartActivity)
            }
        }
    }


    fun initView() {
        binding?.messNum!!.visibility = View.GONE
        binding?.emptyView!!.emptyView.updateContent(R.mipmap.icon_empty,"暂无数据")
        binding?.emptyView!!.emptyView.visibility = View.GONE
        // Starts with the spinner on, so the first page that initList receives replaces the list
        // rather than being appended.
        binding?.swipeRefreshView!!.setRefreshing(true)
        binding?.swipeRefreshView!!.setOnRefreshListener {
            refresh()
        }
        val list = mutableListOf<Any>()
        val adapter = HBomeListAdapter(context,list,binding!!.listView)
        binding?.listView!!.init(adapter,false)
        val layoutmanger = LinearLayoutManager(binding?.root!!.context)
        binding?.listView!!.setLayoutManager(layoutmanger)
        binding?.listView!!.setCallback(object :CustomRecyclerView.ICallback {
                override fun onLoadMore() {
                    // Load-more is skipped while a page load or pull-to-refresh is running;
                    // otherwise any playing video is stopped and page currentPage + 1 is
                    // requested.
                    if (binding?.listView!!.isLoadingMore) {
                        return
                    }
                    if (binding?.swipeRefreshView!!.isRefreshing()) {
                        return
                    }
                    focuStop()
                    binding?.listView!!.isLoadingMore = true
                    getDynamicList(binding?.listView!!.currentPage+1)
                }
        })
        binding?.listView!!.setLibCallback(object :ICallback{
            override fun onSendEvent(event:Int, vararg args: Any?) {
                // Event 10 carries the first and last visible indexes plus a third index; event 11
                // carries the first and last.
                when(event) {
                    10 -> {
                        val fistVisibleItem = args[0] as Int
                        val lastVisibleItem = args[1] as Int
                        val frontVisibleItem = args[2] as Int
                        // A row is picked for autoplay only when the first visible index is 0, and
                        // the player moves only if that row differs from the current one.
                        if(fistVisibleItem == 0) {
                            val posit = getSimilarVideoItem()
                            if(posit >= 0 && last_play_video_pos != posit) {
                                focuStop()
                                initPlayVideo()
                                startPlayVideo(posit)
                            }
                        }
                    }
                    11 -> {
                        val fistVisibleItem = args[0] as Int
                        val lastVisibleItem = args[1] as Int
                        // Example: with the player on row 3 and rows 5 to 9 visible, 3 < 5, so
                        // playback stops and the overlay is removed.
                        if(last_play_video_pos < fistVisibleItem || last_play_video_pos > lastVisibleItem) {
                            focuStop()
                        }
                    }
                }
            }
        })
    }

    /**
     * Stops playback before requesting page 1, because the rows holding the player are replaced
     * when that page arrives.
     */
    fun refresh() {
        binding!!.swipeRefreshView!!.setRefreshing(true)
        focuStop()
        getDynamicList(1)
    }


    private fun getDynamicList(page : Int) {
        // Sends the page number and a fixed page size of 20 as form fields; on success the
        // response's info field is parsed as an array of InfoData10 and passed to initList.
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_post/postList");
        params.addBodyParameter("page",page.toString()+"")
        params.addBodyParameter("pageSize","20")
        val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val gson: CommonRootBean = JSON.parseObject(result,CommonRootBean::class.java)
                val list_info = JSON.parseArray(gson.getInfo(),InfoData10::class.java)
                initList(list_info)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                // On failure both loading flags are cleared so the next pull or load-more is not
                // blocked; the list itself is left as it was.
                Log.e(TAG, "getDynamicListonError: ====>>$ex")
                binding?.listView!!.isLoadingMore = false
                binding?.swipeRefreshView!!.setRefreshing(false)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        (x.http()).post(params, callback)
    }

    /**
     * Wraps each post in a BaseDataItem whose callback handles taps from its row, then replaces or
     * appends rows depending on whether the refresh spinner is on.
     */
    fun initList(list_info10 : List<InfoData10>) {
        val list = mutableListOf<Any>()
        for(i in list_info10.indices) {
            val dataItem = BaseDataItem(i, 200)
            val data = list_info10[i]
            dataItem.setObjectData(data)
            dataItem.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any) {
                    when (event) {
                        // Row events: 1 opens the post detail, 10 the author's home page, 11 the
                        // report dialog, 13 the delete dialog, and 14 starts that row's video.
                        1 -> {
                            DynamicDetailActivity.startActivity(context!!,0,data.getId())
                        }
                        10 -> {
                            UserHomeActivity.startActivity(activity!!,0,data.getUid().toString()+"")
                        }
                        11 -> {
                            CommonUtils.showReportDialog(activity!!,1,data.getId().toString()+"")
                        }
                        13 -> {
                            CommonUtils.showDeleteDialog(activity!!,data.getId(),object : ICallback {
                                override fun onSendEvent(event:Int,vararg args:Any) {
                                    // After the delete dialog reports event 1, the refresh flag is
                                    // set and the list reloads from page 1.
                                    if(event==1) {
                                        ABpplication.refresh_main_list = true
                                        refresh()
                                    }
                                }
                            })
                        }
                        14 -> {
                            // Both branches start the tapped video, found by its place in the
                            // whole list (i counts within its page); the first also stops and
                            // releases the one already playing.
                            val pos = (binding!!.listView.adapter as HBomeListAdapter).mDataList!!.indexOf(dataItem)
                            if(last_play_video_pos != -1) {
                                focuStop()
                                initPlayVideo()
                                startPlayVideo(pos)
                            } else {
                                initPlayVideo()
                                startPlayVideo(pos)
                            }
                        }
                    }
                }
            })
            list.add(dataItem)
        }
        // A page that arrives while the spinner is on replaces the list and resets currentPage to
        // 1; otherwise a non-empty page is appended and currentPage goes up by one.
        val adapter = binding!!.listView.getAdapter() as HBomeListAdapter?
        if (binding?.swipeRefreshView!!.isRefreshing) {
            ABpplication.refresh_main_list = false
            binding?.emptyView!!.emptyView.visibility = if(list.size > 0) View.GONE else View.VISIBLE
            binding?.listView!!.currentPage = 1
            adapter!!.swapContent(list)
            adapter.notifyDataSetChanged()
            // Waits 300 ms after the data change before choosing a row, since getSimilarVideoItem
            // and startPlayVideo look up row views by position.
            x.task().postDelayed({
                val posit = getSimilarVideoItem()
                if(posit >= 0) {
                    initPlayVideo()
                    startPlayVideo(posit)
                }
            },300)
        } else {
            // An empty page leaves currentPage unchanged, so the next load-more asks for the same
            // page again. Example: on page 3, load-more requests 4; 20 results make currentPage 4,
            // while none keep it at 3.
            if (list.size > 0) {
                binding?.listView!!.currentPage = binding?.listView!!.currentPage+1
                adapter!!.appendContent(list,false)
                adapter.notifyDataSetChanged()
            }
        }
        // Both flags are cleared on every path so the next refresh or load-more can start.
        binding?.swipeRefreshView!!.setRefreshing(false)
        binding?.listView!!.isLoadingMore = false
    }


    private var dialog: Dialog? = null

    /**
     * Dismisses and clears the dialog, so a second call does nothing.
     */
    fun hideConfirmDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The overlay is taken out of its row before the player is stopped and released.
        hideConfirmDialog()
        removeVideoContainer()
        stopPlay()
    }

    fun updateMessNum(str : String) {
        // "0" hides the badge; any other text is shown as the count.
        if(TextUtils.equals(str,"0")) {
            binding?.messNum!!.text = str
            binding?.messNum!!.visibility = View.GONE
        } else {
            binding?.messNum!!.text = str
            binding?.messNum!!.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the first visible video row, other than the last visible index, whose top is above
     * -150 dp. If none passes, it returns the highest-index visible video row, or -1 when no
     * visible row has a video.
     */
    fun getSimilarVideoItem() : Int {
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        val list =  adapter!!.mDataList!!
        var pos = -1
        for(i in list.indices) {
            val item = list[i]
            val datas = (item as BaseDataItem).data
            val data10 = (datas) as InfoData10
            // Rows outside fistVisibleItem..lastVisibleItem are skipped.
            if(i >= binding?.listView!!.fistVisibleItem) {
                if(i <= binding?.listView!!.lastVisibleItem) {

                } else {
                    Log.e(TAG, "getSimilarVideoItem: ====>>do nothing")
                    continue
                }
            } else {
                Log.e(TAG, "getSimilarVideoItem: ====>>do nothing")
                continue
            }
            // The let yields the post's video list, or null when the post has no post info.
            val video_str = data10.getPost_info()?.let {
                val text: String = it.content
                val image_str = it.pic
                it.video
            }
            val hasv = video_str != null && video_str.size > 0
            if(!hasv) {
                // 没有视频
                continue
            } else {
                // A row before the last visible index wins at once if it has scrolled no more than
                // 150 dp above the list's top edge; otherwise it is kept only as a fallback.
                if(i >= binding?.listView!!.fistVisibleItem) {
                    if(i < binding?.listView!!.lastVisibleItem) {
                        val touchedView = binding?.listView?.findViewByPos(i)
                        if(touchedView!!.getTop() > -DisplayUtil.dp2px(x.app(),150f)) {
                            pos = i
                            break
                        } else {
                            Log.e(TAG, "getSimilarVideoItem: ====>>"+touchedView.getTop()+"   :"+touchedView.getLeft())
                        }
                    }
                }
                // Example: rows 2 to 4 visible, with videos at 2 (top at -200 dp) and 4. Row 2
                // fails the check and pos becomes 2; row 4 is the last visible index, so pos
                // becomes 4 and 4 is returned.
                pos = i
            }
        }
        return pos
    }


    /**
     * Each getter looks up a view inside video_container, so it throws if initPlayVideo has not
     * inflated the overlay yet.
     */
    fun getSurfaceView() : SurfaceView {
        return video_container!!.findViewById(R.id.sv_sureface) as SurfaceView
    }
    fun getLoadingIcon() : ImageView {
        return video_container!!.findViewById(R.id.ic_loading) as ImageView
    }
    fun getPlayIcon() : ImageView {
        return video_container!!.findViewById(R.id.iv_play_icon) as ImageView
    }
    fun getFullScreenIcon() : ImageView {
        return video_container!!.findViewById(R.id.full_screen) as ImageView
    }
    fun getVideoImageIcon() : ImageView {
        return video_container!!.findViewById(R.id.video_bg_image) as ImageView
    }
    /**
     * Adds the overlay to the row's video_container layout; a view can have only one parent, so
     * the overlay must not already be attached elsewhere.
     */
    fun addVideoContainer(relativeLayout : RelativeLayout) {
        val image = relativeLayout.findViewById<ImageView>(R.id.video_bg_image)
        val sv = getSurfaceView()
        relativeLayout.addView(video_container)
    }
    /**
     * Detaches the overlay only when its parent is a RelativeLayout; the overlay object itself is
     * kept in the field.
     */
    fun removeVideoContainer() {
        video_container?.let {
            var parent : ViewParent? = null
            parent = video_container!!.parent
            if(parent != null) {
                if(parent is RelativeLayout) {
                    val grid = parent as ViewGroup
                    grid.removeView(video_container!!)
                }
            }
        }
    }
    /**
     * Records the position, attaches the overlay to that row and shows the thumbnail of the post's
     * first video. It then sets that URL as the source and prepares it asynchronously; the
     * prepared listener starts playback.
     */
    private fun startPlayVideo(posit : Int) {
        Log.e(TAG, "startPlayVideo: ====>>"+posit)
        last_play_video_pos = posit
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        val container_view = binding?.listView?.findViewByPos(posit) as LinearLayout
        addVideoContainer(container_view.findViewById(R.id.video_container))

        val list =  adapter!!.getDataList()!!
        val item = list[posit]
        val datas = (item as BaseDataItem).data
        val data10 = (datas) as InfoData10
        x.image().bind(getVideoImageIcon(), CommonUtils.getVideoImage(data10.getPost_info().video[0] as String))
        try {
            mMediaPlayer?.setDataSource(data10.getPost_info().video[0] as String)
        } catch (e: IOException) {
            e.printStackTrace()
            focuStop()
            return
        }
        mMediaPlayer?.prepareAsync()
    }
    private fun pausePlay() {
        if(last_play_video_pos != -1) {
            mMediaPlayer?.let {
                mMediaPlayer!!.pause()
            }
        }
    }
    private fun resumePlay() {
        if(last_play_video_pos != -1) {
            mMediaPlayer?.let {
                mMediaPlayer!!.start()
            }
        }
    }
    fun stopPlay() {
        // Stops and releases only when a row holds the player; setting the player to null turns
        // later pause and resume calls into no-ops.
        if(last_play_video_pos != -1) {
            mMediaPlayer?.let {
                mMediaPlayer?.stop()
                mMediaPlayer?.release()
                mMediaPlayer = null
            }
        }
    }


    /**
     * Detaches the overlay and pauses, but keeps the position and the player for a later resume.
     */
    fun smallPause() {
        if(last_play_video_pos != -1) {
            removeVideoContainer()
            pausePlay()
        }
    }

    /**
     * Full teardown: the overlay is removed, the player is released and the position goes back to
     * -1. It must run while the position is still set, because each step checks it.
     */
    fun focuStop() {
        if(last_play_video_pos != -1) {
            removeVideoContainer()
            stopPlay()
            last_play_video_pos = -1
        }
    }


    /**
     * Builds a new looping player and a new overlay and links the player's callbacks to the
     * overlay icons; startPlayVideo must follow to attach the overlay to a row and give the player
     * a source.
     */
    fun initPlayVideo() {
        val animation_loading_set = CommonUtils.getLoadingAnimSet()
        mMediaPlayer = MediaPlayer()
        mMediaPlayer?.setLooping(true)
        mMediaPlayer?.setOnPreparedListener {
            // Once prepared, the video plays muted and is scaled to fill the surface with
            // cropping.
            mMediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            mMediaPlayer?.setVolume(0f,0f)
            mMediaPlayer?.start()
        }
        mMediaPlayer?.setOnCompletionListener {
            val posit = mMediaPlayer?.getCurrentPosition()!!
        }
        mMediaPlayer?.setOnVideoSizeChangedListener { _, _, _ ->}
        mMediaPlayer?.setOnErrorListener { _, _, _ -> false}
        // Buffering start animates the loading icon and buffering end hides it; the first rendered
        // frame also hides the play icon and thumbnail. Returning false leaves each event
        // unhandled.
        mMediaPlayer?.setOnInfoListener { mp, what, extra ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    getLoadingIcon().setAnimation(animation_loading_set)
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    getLoadingIcon().clearAnimation()
                    getLoadingIcon().visibility = View.GONE
                }
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    getPlayIcon().visibility = View.GONE
                    //渲染开始就隐藏背景
                    getVideoImageIcon().visibility = View.GONE
                    getLoadingIcon().clearAnimation()
                    getLoadingIcon().visibility = View.GONE
                }
            }
            false
        }
        mMediaPlayer?.setScreenOnWhilePlaying(true)
        video_container = LayoutInflater.from(activity).inflate(R.layout.item_view197,null) as RelativeLayout
        // A tap resumes when paused (play icon showing), pauses when not buffering (loading icon
        // gone), and is ignored while loading.
        getSurfaceView().setOnClickListener {
            if(getPlayIcon().visibility == View.VISIBLE) {
                resumePlay()
                getPlayIcon().visibility = View.GONE
            } else if(getLoadingIcon().visibility == View.GONE) {
                pausePlay()
                getPlayIcon().visibility = View.VISIBLE
            }
        }
        // Pauses inline playback and opens the full-screen player with the first video URL of the
        // row at last_play_video_pos.
        getFullScreenIcon().setOnClickListener {
            pausePlay()
            getPlayIcon().visibility = View.VISIBLE
            val adapter = binding!!.listView.getAdapter() as HBomeListAdapter?
            val list =  adapter!!.getDataList()
            val item = list!![last_play_video_pos]
            val datas = (item as BaseDataItem).data
            val data10 = (datas) as InfoData10
            VideoPlayActivity.startActivity(activity!!,0,data10.getPost_info().video[0] as String)
        }
        // The overlay starts in its loading state, with the play icon hidden until the first frame
        // renders.
        getLoadingIcon().setAnimation(animation_loading_set)
        getPlayIcon().visibility = View.GONE
        holder = getSurfaceView().holder
        // The player gets its display only in surfaceCreated, after the SurfaceView has created
        // its surface.
        holder!!.addCallback(object :SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                mMediaPlayer?.setDisplay(holder)
            }
            override fun surfaceChanged(
                surfaceHolder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {}
            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            }
        })
    }
    companion object {
        private const val TAG = "MainFragment"
    }
}
