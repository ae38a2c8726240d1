/*
 * Plays one video on a SurfaceView, either from a plain path or from a Lyric_info's video_url,
 * with a tap on the surface toggling pause and resume. The caller sets the mode and payload
 * through the companion's startActivity, and init reads them back to feed startPlayVideo. Once
 * prepareAsync completes, the prepared listener starts playback and begins a once-per-second
 * handler loop: in mode 1 it keeps playback looping inside the lyric's high_begin..high_end
 * window, and in mode 0 it only shows the play icon when the end is reached. The visibility of
 * ivPlayIcon is the paused/stopped state that onClick and the loop share.
 */
package com.welvelia.zao.ui.lib

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.example.commonlibrary.mode.json2.Lyric_info
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityVideoPlayBinding
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.view.ActionBarView

import java.io.IOException

class VideoPlayActivity : SmartActivity() {

    /**
     * Tag for the Log.e output written by init and handlerCallBack.
     */
    private val TAG = "VideoPlayActivity"
    var binding: ActivityVideoPlayBinding? = null
    /**
     * Created in initPlayVideo and released and set to null by stopVideo; handler and listener
     * code checks for null so messages arriving after release do nothing.
     */
    var mMediaPlayer: MediaPlayer? = null
    var holder: SurfaceHolder? = null

    companion object {
        // mode 0 传入视频地址  1 传入歌词
        fun startActivity(context: Context, vararg args: Any?) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            // args[0] selects the mode and args[1] must match it (Lyric_info for 1, String for 0);
            // any other mode starts the activity with no extras.
            when (args[0] as Int) {
                1 -> {
                    intent.putExtra("data1", args[0] as Int)     //mode
                    intent.putExtra("data2", args[1] as Lyric_info)  //lyric
                }
                0 -> {
                    intent.putExtra("data1", args[0] as Int)     //mode
                    intent.putExtra("data2", args[1] as String)    //path
                }
                else -> {
                }
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initPlayVideo must run before init, because startPlayVideo reaches the player through
        // safe calls and would silently skip setDataSource and prepareAsync while mMediaPlayer is
        // still null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
        setStatusBarLightMode()
        binding?.setOnClickListener(this)
        showProgressDialog(true)
        initView()
        initPlayVideo()
        init()
    }

    var lyric: Lyric_info? = null

    fun init() {
        // With no "data1" extra the mode falls back to 0, which then expects a String path in
        // "data2".
        mode = intent.getIntExtra("data1", 0)
        when (mode) {
            1 -> {
                lyric = intent.getSerializableExtra("data2") as Lyric_info
                Log.e(TAG, "init: ====>>" + lyric!!.video_url)
                startPlayVideo(lyric!!.video_url)
            }
            0 -> {
                val path: String = intent.getSerializableExtra("data2") as String

                startPlayVideo(path)
            }
            else -> {
            }
        }
    }

    fun initView() {
        binding!!.actionBar.background = null
        binding!!.actionBar.setLineEnable(false)
        binding!!.actionBar.updateAllContent(
            R.mipmap.icon_back,
            " ",
            ""

        )

        // Makes the action bar's title text bold by drawing it with fake bold.
        binding!!.actionBar.findViewById<TextView>(R.id.content_view).paint.isFakeBoldText =
            true
        binding!!.actionBar
            .setCallback(object : ActionBarView.ICallback {
                override fun onSendEvent(event: Int, content: String?) {
                    CommonUtils.playClick()
                    when (event) {
                        // Event 0 comes from the back icon and closes the screen.
                        0 -> finish()
                    }
                }
            })
    }


    private fun pausePlay() {
        mMediaPlayer?.pause()
    }

    private fun resumePlay() {
        mMediaPlayer?.start()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.sv_sureface -> {
                val i: Int? = mMediaPlayer?.getCurrentPosition()
                // Toggling only happens once playback has moved past position 0, so a tap before
                // the first frames play is ignored.
                if (i!! > 0) {
                    if (binding!!.ivPlayIcon.visibility == View.VISIBLE) {
                        binding!!.ivPlayIcon.setVisibility(View.GONE)
                        resumePlay()
                    } else {
                        binding!!.ivPlayIcon.visibility = View.VISIBLE
                        pausePlay()

                    }
                }
            }
            else -> {
            }
        }
    }

    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
        when (msg!!.what) {
            1 -> {
                if (mMediaPlayer == null) return
                val i: Int = mMediaPlayer!!.getCurrentPosition()
                val high_end = lyric!!.high_end
                val strings: List<String> = high_end.split(":")
                // high_end is read as "minutes:seconds", so "1:05" becomes 1*60+5 = 65 seconds,
                // compared below as 65000 ms.
                var ss: Int = strings[0].toInt() * 60 + strings[1].toInt()
                Log.e(TAG, "handlerCallBack: ====>>" + i + "   ss:" + ss)
                // Past the end of the highlight, playback pauses and rewinds to high_begin, with
                // the play icon shown so a tap resumes the loop.
                if (i > ss * 1000) {
                    pausePlay()
                    moveToHightStart()
                    binding!!.ivPlayIcon.visibility = View.VISIBLE
                }
                // Re-posts itself every second; the chain stops only when onDestroy removes
                // message 1.
                handle.sendEmptyMessageDelayed(1, 1000)
            }
            2 -> {
                if (mMediaPlayer == null) return
                val i: Int = mMediaPlayer!!.getCurrentPosition()
                val ss: Int = mMediaPlayer!!.getDuration()
                Log.e(TAG, "handlerCallBack: ====>>" + i + "   ss:" + ss)
                // Reaching the duration shows the play icon again; this message also repeats every
                // second until onDestroy.
                if (i >= ss) {
                    binding!!.ivPlayIcon.visibility = View.VISIBLE
                }
                handle.sendEmptyMessageDelayed(2, 1000)
            }
            else -> {
            }
        }
    }

    fun moveToHightStart() {
        val high_begin = lyric!!.high_begin
        val strings: List<String> = high_begin.split(":")
        // Same "minutes:seconds" parsing as high_end; "0:30" seeks to 30000 ms.
        var ss: Int = strings[0].toInt() * 60 + strings[1].toInt()
        if (mMediaPlayer != null) {
            mMediaPlayer!!.seekTo(ss * 1000)
        }
    }

    //初始化播放器
    fun initPlayVideo() {
        mMediaPlayer = MediaPlayer()
        // Runs after prepareAsync finishes, so this is where playback actually starts and the
        // progress dialog opened in onCreate closes.
        mMediaPlayer!!.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp: MediaPlayer? ->
            mMediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            hideProgressDialog()
            if (mMediaPlayer != null) mMediaPlayer!!.start()
            if (binding?.ivPlayIcon != null) binding?.ivPlayIcon?.visibility = View.GONE
            when (mode) {
                1 -> {
                    // Mode 1 jumps straight to the highlight start before the watch loop begins.
                    moveToHightStart()
                    handle.sendEmptyMessage(1)
                }
                0 -> {
                    handle.sendEmptyMessage(2)
                }
                else -> {
                }
            }
        }
        )
        if (mMediaPlayer != null) mMediaPlayer!!.setOnCompletionListener { mp: MediaPlayer? ->
            val currentPosition: Int = mMediaPlayer?.getCurrentPosition()!!
        }
        if (mMediaPlayer != null) mMediaPlayer!!.setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener { mp: MediaPlayer?, width: Int, height: Int -> })
        // Returning false lets MediaPlayer go on to call the completion listener after an error.
        if (mMediaPlayer != null) mMediaPlayer!!.setOnErrorListener(MediaPlayer.OnErrorListener { mp: MediaPlayer?, what: Int, extra: Int -> false })
        if (mMediaPlayer != null) mMediaPlayer!!.setOnInfoListener(MediaPlayer.OnInfoListener { mp: MediaPlayer?, what: Int, extra: Int -> false })
        if (mMediaPlayer != null) mMediaPlayer!!.setScreenOnWhilePlaying(true)
        holder = binding?.svSureface?.getHolder()
        // The display can only be attached once the surface exists, so setDisplay waits for
        // surfaceCreated.
        holder!!.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                if (mMediaPlayer != null) mMediaPlayer!!.setDisplay(this@VideoPlayActivity.holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player first, so a message already being handled returns early on the null
        // check.
        stopVideo()
        handle.removeMessages(1)
        handle.removeMessages(2)
    }

    /**
     * 停止播放并释放播放器
     */
    fun stopVideo() {
        if (mMediaPlayer == null) return
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
        }
        mMediaPlayer = null
    }

    //开始播放
    private fun startPlayVideo(url: String) {
        // On a failed setDataSource the dialog is closed and prepareAsync is skipped, so the
        // prepared listener never fires and the screen stays idle.
        try {
            mMediaPlayer?.setDataSource(url)
        } catch (e: IOException) {
            e.printStackTrace()
            hideProgressDialog()
            return
        }
        mMediaPlayer?.prepareAsync()
    }
}
