/*
 * Shows a phone-placement screen: a looping guide video, a 10-second skip countdown, and a circle
 * that moves with the device tilt from the game rotation vector sensor. When the tilt stays in a
 * middle band, a circular timer runs, and when it reports event 2 the screen opens the dance
 * screen if camera and vibrate permissions are granted. Sensor readings reach the layout through
 * updateCircle, which posts a delayed message; handlerCallBack then applies the message's top
 * margin unless can_move is false. The flags can_move, can_show and image1, plus remain_time, are
 * state shared between the sensor path, the timer callbacks and the click handlers.
 */
package com.welvelia.zao.ui

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityBalanceBinding
import com.welvelia.zao.utils.CommonUtils
import com.welvelia.zao.view.CountTimeView
import com.welvelia.zao.view.CustomCircleTimeView
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.MMKVTool
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.xutils.x

class BalanceActivity : SmartActivity(), SensorEventListener {

    var binding: ActivityBalanceBinding? = null

    private var dialog: Dialog? = null;

    var sensorManager :SensorManager? = null;

    private val TAG = "BalanceActivity"

    companion object {
        /**
         * The first vararg, if any, is cast to SingleDanceInfo, so a value of another type throws
         * ClassCastException; it is stored under "data1", the key goDance reads back.
         */
        fun startActivity(context: Context?,vararg args: Any) {
            val intent = Intent(context, BalanceActivity::class.java)
            if (args.size > 0) {
                var data = args[0] as SingleDanceInfo
                intent.putExtra("data1", data)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * Checked both before starting the dance and when the screen opens; the same array is passed
     * with request code 30018 so onRequestPermissionsResult can recognise the reply.
     */
    private val PERMISSIONS = arrayOf(
        Manifest.permission.VIBRATE,
        Manifest.permission.CAMERA,
    )

    /**
     * initView runs before init so the countdown and circle-timer callbacks are attached before
     * init starts the countdown; the player is created before the delayed startPlayVideo call,
     * which does nothing on a null player.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance)
        setStatusBarLightMode()
        binding?.setOnClickListener(this)

        initView()
        init()
        //设置surfaceHolder
        initPlayVideo()
        x.task().postDelayed(Runnable { startPlayVideo("https://cdn.example/videos/balance_guide.mp4") }, 500)
    }

    /**
     * -1 until the countdown's first tick, then the whole seconds left rounded up, and 0 once it
     * finishes; only 0 lets a tap on the countdown view open the dance screen.
     */
    var remain_time = -1L

    /**
     * The countdown is keyed by the current time, saves its start and runs for 10 000 ms; the
     * permission dialog is shown if any permission is missing, but sensors start either way.
     */
    fun init() {
        val anim = CommonUtils.getLoadingAnimSet()
        binding!!.icLoading.animation = anim;
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager;
        binding!!.countDownView.init(System.currentTimeMillis().toString())
        binding!!.countDownView.saveCurrentTime()
        binding!!.countDownView.startCutDownTime(10 * 1000);

        if(!checkPermissions(PERMISSIONS)){
            showConfirmDialog();
        }

        startSensor()
    }

    var mMediaPlayer: MediaPlayer? = null
    var holder: SurfaceHolder? = null
    /**
     * Both flags are cleared for one second after the circle timer finishes: can_move blocks
     * margin updates in handlerCallBack and can_show blocks restarting the timer in updateCircle.
     */
    var can_move = true
    var can_show = true

    /**
     * Each sensor is registered only if the device has it, with rate 3, the value of
     * SensorManager.SENSOR_DELAY_NORMAL. onSensorChanged reacts only to TYPE_GAME_ROTATION_VECTOR,
     * so events from the other four sensor types are received but ignored.
     */
    fun startSensor(){
        sensorManager?.apply {

            if (this.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) != null) {
                this.registerListener(this@BalanceActivity,this.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),
                    3)
            }

            if (this.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null) {
                this.registerListener(this@BalanceActivity,this.getDefaultSensor(Sensor.TYPE_PROXIMITY),
                    3)
            }


            if (this.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR) != null) {
                this.registerListener(this@BalanceActivity,this.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR),
                    3)
            }

            if (this.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
                this.registerListener(this@BalanceActivity,this.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    3)
            }

            if (this.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED) != null) {
                this.registerListener(this@BalanceActivity,this.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED),
                    3)
            }

        }
    }


    /**
     * Unregisters this listener from every sensor it was registered for; called both when the
     * circle timer completes and in onDestroy.
     */
    fun stopSensor(){
        sensorManager?.apply {
            this.unregisterListener(this@BalanceActivity)

        }
    }

    /**
     * The player reference is nulled after release so later ?. calls on it, such as a pending
     * startPlayVideo, become no-ops.
     */
    fun stopVideo(){
        if (mMediaPlayer != null){
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }


    /**
     * Tears down everything init and initView started: any open dialog, sensor listeners, the
     * media player and both timers.
     */
    override fun onDestroy() {
        super.onDestroy()

        hideConfirmDialog()
        stopSensor()
        stopVideo()
        binding!!.circleTimeView.onStop()
        binding!!.countDownView.stopCutDownTime()
    }


    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.btn_close -> {
                finish()
            }
            // The first tap only shows the explanation dialog, which itself turns skip on; after
            // "skip_has_show" is stored, each tap flips the view's activated state and saves the
            // new value as "skip".
            R.id.hint3 -> {
                if(!MMKVTool.getBoolean(this, "skip_has_show",false)){
                    showConfirmDialog2()
                }else{
                    var activated = binding?.hint3!!.isActivated();
                    binding?.hint3?.apply {
                        this.isActivated = !activated
                    }
                    MMKVTool.setBoolean(this, "skip",!activated)
                }

            }
            R.id.count_down_view -> {

                // Missing permissions are requested instead of proceeding; the dance screen opens
                // only when the countdown has reached 0, so taps during the countdown are ignored.
                if(!checkPermissions(PERMISSIONS)){
                    requestPermissions(30018,PERMISSIONS);
                    return;
                }

                if(remain_time == 0L){
                    goDance();

                }
            }

        }
    }

    /**
     * With the SingleDanceInfo passed at launch the dance screen gets mode 1, the data and false;
     * without it, mode 0. This screen always finishes afterwards.
     */
    fun goDance() {
        val data: SingleDanceInfo? = intent.getSerializableExtra("data1") as SingleDanceInfo?
        if (data != null) {
            DanceActivity.startActivity(this, 1, data!!,false)
        } else {
            DanceActivity.startActivity(this, 0)
        }
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var resque = false;
        // Collects every denied permission; resque becomes true if any denied one may no longer
        // show a rationale, which is when the store-settings dialog (type 3) is shown. With all
        // granted, the dance save folder is created instead.
        if(requestCode == 30018 && grantResults!!.size > 0){
            var list = ArrayList<String>();
            for(i in 0.. grantResults!!.size - 1){
                if(grantResults!![i] != PackageManager.PERMISSION_GRANTED){
                    list.add(permissions!![i]);
                    if(!ActivityCompat.shouldShowRequestPermissionRationale(this,permissions!![i])){ //有的权限，所以需要再次弹窗，提示申请拒绝时发生
                        resque = true;
                    }
                }
            }
            if(list.size == 0){
                FileUtil.createFolder(Constants.savePath_dance_sd);
            }else{
                if(resque){
                    CommonUtils.showResqueStoreDialog(
                        this, 3,
                        object : ICallback {
                            override fun onSendEvent(event: Int, vararg args: Any?) {

                            }
                        }
                    )
                }
            }
        }

    }


    /**
     * An IOException from setDataSource is logged and nothing is prepared; playback itself begins
     * in the prepared listener set up in initPlayVideo.
     */
    private fun startPlayVideo(st: String) {
        // The looping flag is set before prepareAsync so it applies once the prepared listener
        // starts playback.
        try {
            mMediaPlayer?.setDataSource(st)
            mMediaPlayer?.isLooping = true
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        //准备好后播放,异步准备
        mMediaPlayer?.prepareAsync()
    }

    /**
     * The player exists before any surface does; the surface callback attaches the display in
     * surfaceCreated, so frames appear only once the SurfaceView's surface is created.
     */
    fun initPlayVideo() {
        mMediaPlayer = MediaPlayer()
        // Playback starts only here, after asynchronous preparation, and the loading animation is
        // cleared and hidden at the same moment.
        mMediaPlayer!!.setOnPreparedListener {
            Log.e(TAG, "OnPreparedListener: ====>>")

            binding!!.icLoading.clearAnimation();
            binding!!.icLoading.visibility = View.GONE;


            mMediaPlayer?.start();

        }
        mMediaPlayer!!.setOnCompletionListener {
        }
        mMediaPlayer!!.setOnVideoSizeChangedListener { mp, width, height ->

        };
        // Returning false from the error and info listeners marks these events as unhandled.
        mMediaPlayer!!.setOnErrorListener { mp, what, extra -> false }
        mMediaPlayer!!.setOnInfoListener { mp, what, extra -> false }

        mMediaPlayer!!.setScreenOnWhilePlaying(true);

        //监听surfaceHolder的状态
        holder = binding!!.svSureface.holder;
        holder?.apply {
            this.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    //设置播放到那个界面上
                    mMediaPlayer?.setDisplay(this@BalanceActivity.holder)
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                }
            })
        }

    }


    /**
     * Values 0 to 2 are the rotation vector's x, y and z components; only x drives the circle. The
     * debug text is filled and then kept hidden, and any exception in this path is printed rather
     * than thrown.
     */
    override fun onSensorChanged(event: SensorEvent) {
        var type = event.sensor.type
        var valus = event.values



        if (type == Sensor.TYPE_GAME_ROTATION_VECTOR) {
            try {

                var offsetX = valus[0];
                var offsetY = valus[1];
                var offsetZ = valus[2];
                updateCircle(offsetX,offsetY,offsetZ)

                var line1 = "\nx轴：${valus[0]}";
                var line2 = "\ny轴：${valus[1]}";
                var line3 = "\nz轴：${valus[2]}";

                binding!!.textView.setText("游戏旋转矢量传感器：" +  line1+line2+line3);
                binding!!.textView.visibility = View.GONE;


            }catch (e: Exception){
                e.printStackTrace();
            }

        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }


    /**
     * Denying finishes the screen; accepting closes the dialog and requests the permissions with
     * code 30018. The dialog is stored in the shared dialog field so hideConfirmDialog and
     * onDestroy can dismiss it.
     */
    fun showConfirmDialog() {
        dialog = Dialog(this, R.style.CustomProgressDialog);
        dialog!!.setContentView(R.layout.dialog_common);
        dialog!!.window!!.getAttributes().gravity = Gravity.CENTER;
        dialog!!.setCanceledOnTouchOutside(false);
        dialog!!.show();
        var title = dialog!!.findViewById<TextView>(R.id.title_view);
        var btn_right = dialog!!.findViewById<ImageView>(R.id.btn_right);
        var content = dialog!!.findViewById<TextView>(R.id.content_view);
        var hint1 = dialog!!.findViewById<TextView>(R.id.btn_cancel);
        var hint2 = dialog!!.findViewById<TextView>(R.id.btn_confirm);
        title.setText("天天跳舞想访问您的相机")
        content.setText("官方保证，摄像头仅供姿势识别\n不会存储个人隐私，请放心使用")
        hint1.setText("不允许")
        hint2.setText("好")
        btn_right.setVisibility(View.GONE);
        hint1.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideConfirmDialog()
            finish()
        })
        hint2.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideConfirmDialog()
            requestPermissions(30018,PERMISSIONS);
        })
    }

    /**
     * Confirming turns skip on in storage and on hint3, and records "skip_has_show" so later taps
     * on hint3 toggle instead of showing this dialog again.
     */
    fun showConfirmDialog2() {
        dialog = Dialog(this, R.style.CustomProgressDialog);
        dialog!!.setContentView(R.layout.dialog_single_btn);
        dialog!!.window!!.getAttributes().gravity = Gravity.CENTER;
        dialog!!.setCanceledOnTouchOutside(false);
        dialog!!.show();
        var title = dialog!!.findViewById<TextView>(R.id.title_view);
        var btn_right = dialog!!.findViewById<ImageView>(R.id.btn_right);
        var content = dialog!!.findViewById<TextView>(R.id.content_view);
        var hint2 = dialog!!.findViewById<TextView>(R.id.btn_confirm);
        title.setText("跳过提示")
        content.setText("选择后，下次跳舞将不再展示手机摆放页面\n你可在【我的】页面-右上角设置中选择继续展示")
        hint2.setText("我知道了")
        btn_right.setVisibility(View.GONE);
        hint2.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideConfirmDialog()
            binding?.hint3?.apply {
                this.isActivated = true
            }
            MMKVTool.setBoolean(this, "skip",true)
            MMKVTool.setBoolean(this, "skip_has_show",true)
        })

    }

    /**
     * Both dialogs share one field, so this dismisses whichever was shown last and is harmless
     * when none is open.
     */
    fun hideConfirmDialog() {
        if (dialog != null) {
            dialog!!.dismiss();
            dialog = null;
        }
    }

    /**
     * True after pic_circle2 has been set and false after pic_circle1, so updateCircle calls
     * setImageResource only when the image must change.
     */
    var image1 = true;

    fun initView() {
        binding!!.circleTimeView.setCallback(object :CustomCircleTimeView.ICallback{
            override fun onSendEvent(event: Int, vararg args: Any?) {
                    // Event 2 from the circle timer: sensors stop, the circle is placed at a 300
                    // px top margin, and movement and timer restarts are blocked for 1000 ms
                    // before the dance screen opens when permissions allow.
                    if(event == 2){
                        stopSensor()

                        can_move = false
                        can_show = false

                        val params = binding?.btnCircle?.layoutParams as RelativeLayout.LayoutParams
                        params.topMargin = 300;
                        binding?.btnCircle?.layoutParams = params

                        x.task().postDelayed(Runnable {
                            can_move = true
                            can_show = true
                        },1000)

                        if(checkPermissions(PERMISSIONS)){
                            goDance();
                        }


                    }
            }
        })

        binding!!.countDownView.setCallback(object :CountTimeView.ICallback{
            override fun onSendEvent(event: Int, vararg args: Any) {
                // Event 1 carries the remaining milliseconds; dividing by 1000 and adding 1 rounds
                // up, e.g. 9500 ms gives 9 + 1 = 10 seconds shown. Event 2 marks the end:
                // remain_time 0 and the view activated.
                if(event == 1){
                    remain_time = (args[0] as Long) / 1000 + 1
                    binding!!.countDownView.setText("" + remain_time + " 秒后点击跳过")
                }else if(event == 2){
                    remain_time = 0
                    binding!!.countDownView.isActivated = true
                    binding!!.countDownView.setText("点击跳过")
                }
            }
        })
    }


    /**
     * Maps the x rotation to a target top margin: below 0.38 the top limit (8 dp), above 0.78 the
     * bottom limit (190 dp), and in between (offset - 0.35) × 450 dp, never less than 8 dp.
     * Between 0.52 and 0.69 the circle instead snaps to 300 px and the 130 countdown starts with a
     * 100 ms vibration if it is not already running.
     */
    fun updateCircle(x: Float,y: Float,z: Float){

        var offset = x;
        // On manufacturers outside this list 0.38 is added to x before any band check, e.g. a raw
        // x of 0.10 becomes 0.48, which falls in the middle band.
        if(!Build.MANUFACTURER.equals("Xiaomi", true)
            && !Build.MANUFACTURER.equals("sony", true)
            && !Build.MANUFACTURER.toLowerCase().contains("samsung", true)
            && !Build.MANUFACTURER.toLowerCase().contains("huawei", true)
            && !Build.MANUFACTURER.toLowerCase().contains("vivo", true)
            && !Build.MANUFACTURER.toLowerCase().contains("oppo", true)
            ) {
            offset = offset + 0.38f
        }

        var lastParamms = binding?.btnCircle?.layoutParams as RelativeLayout.LayoutParams

        var top = DisplayUtil.dp2px(this, 8f);
        var bottom = DisplayUtil.dp2px(this, 190f);


        val msg = Message();
        msg.what = 1;
        val data = Bundle();
        msg.data = data;
        if(offset < 0.38f ){ //向后倒
            if(!this.image1){
                binding!!.btnCircle.setImageResource(R.mipmap.pic_circle2)
            }
            this.image1 = true;
            binding!!.circleTimeView.visibility = View.GONE;
            binding!!.circleTimeView.onStop();
            data.putInt("data1", top);

        } else if(0.38f <= offset && offset <= 0.78f){              //初始位置-----0.35

            // Locale.ROOT keeps the decimal point a dot so toFloat parses the result. For offset
            // 0.60: 0.60 - 0.35 gives "0.25", × 100 × 4.5 gives 112.5 dp.
            var df = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));//格式化小数，不足的补0
            var off = (df.format(offset - 0.35f)).toFloat()
            var off2 = (off * 100 * 4.5).toFloat()
            var top2 = DisplayUtil.dp2px(this, off2);
            var y = 300


        // The margin is clamped to at least the 8 dp top limit; e.g. offset 0.36 gives 0.01 × 450
        // = 4.5 dp, so 8 dp is used.
        if(top2 >= top){
            top = top2
        }
            Log.e(TAG, "updateCircle: ====>>" + "x:" + offset +"   top:" + top)
            if(offset < 0.52f){
                if(!this.image1){
                    binding!!.btnCircle.setImageResource(R.mipmap.pic_circle2)
                }
                this.image1 = true;
            }

            if(offset > 0.69f){
                if(this.image1){
                    binding!!.btnCircle.setImageResource(R.mipmap.pic_circle1)
                }
                this.image1 = false;
            }

            // While the offset stays in this band the timer keeps running; leaving it hides and
            // stops the timer, so the user must hold the tilt until the timer reports event 2.
            if( 0.52f <= offset && offset <= 0.69f && can_show){
                // A non-positive remaining time means no countdown is running, so the timer and
                // vibration start once per entry rather than on every sensor event.
                if(binding!!.circleTimeView.millisUntilFinished <= 0 ){
                    binding!!.circleTimeView.visibility = View.VISIBLE;
                    binding!!.circleTimeView.startCountDown(130);

                    //手机震动器
                    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator;
                    vibrator.vibrate(100);
                }
                data.putInt("data1", y);
            }else{
                data.putInt("data1", top);
                binding!!.circleTimeView.visibility = View.GONE;
                binding!!.circleTimeView.onStop();
            }

        } else if(offset > 0.78f){

            if(this.image1){
                binding!!.btnCircle.setImageResource(R.mipmap.pic_circle1)
            }
            this.image1 = false;
            binding!!.circleTimeView.visibility = View.GONE;
            binding!!.circleTimeView.onStop();
            data.putInt("data1", bottom);

        }

        // Each reading replaces any pending message of type 1 and posts the new margin 100 ms
        // later; handlerCallBack applies it.
        MyHandler().removeMessages(1);
        MyHandler().sendMessageDelayed(msg, 100)

    }

    /**
     * Message 1 carries the top margin in "data1"; it is dropped while can_move is false so the
     * 300 px position set after the timer finishes is not overwritten during that second.
     */
    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
        when (msg?.what) {
            1 -> {

                if(!can_move){
                    return
                }

                val params = binding?.btnCircle?.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = msg!!.data.getInt("data1")
                binding?.btnCircle?.layoutParams = params
            }
        }
    }
}
