/*
 * Runs a dance PK room screen. The owner (mode 0) picks a dance menu and starts rounds, and
 * members (mode 1) mark themselves ready. Entry loads the room over HTTP in roomInfo, joins the
 * instant-messaging group, then fetches members and their statuses to build six avatar slots in
 * the flow layout. Each slot view's tag holds its UserInfo, and every slot lookup reads those
 * tags. The client reports its own state to the server through receiveMsg and broadcasts chat and
 * menu changes to the group, while onMessRec applies incoming actions by name. A countdown built
 * from the round's dance lengths keeps pk_running true for the length of a round, and goPk uses
 * the elapsed time to open the dance, waiting or result screen at the matching point.
 */
package com.welvelia.zao.ui.pool

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.ActionData
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.CommonRootBean5
import com.example.commonlibrary.mode.json2.InfoData18
import com.example.commonlibrary.mode.json2.InfoData32
import com.example.commonlibrary.mode.json2.InfoData34
import com.example.commonlibrary.mode.json2.InfoData35
import com.example.commonlibrary.mode.json2.RoomData
import com.example.commonlibrary.mode.json2.ScoreData
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.mode.json2.UserInfo
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivityCreateRoomBinding
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.result.ResultActivity
import com.welvelia.zao.ui.share.ShareRoomActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonJavaUtils
import com.welvelia.zao.utils.CommonUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.view.CustomRecyclerView

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.image.ImageOptions
import org.xutils.x

/**
 * Extends SmartActivity, whose handle and handlerCallBack carry the delayed 5029 message that
 * closes chat bubbles.
 */
class PKRoomActivity : SmartActivity() {
    /**
     * Log tag used by every request log here and by receiveMsgCallback.
     */
    val TAG = "CreateRoomActivity"
    /**
     * Maps uid to UserInfo for users placed in a slot. It is created in init and filled by
     * initAvaterList and getUserInfo1, so a repeat uid replaces the earlier entry.
     */
    var userList: HashMap<String, UserInfo>? = null
    /**
     * Last status this client encoded: getStatusTextStr stores its argument and getReadyTextStr
     * stores 2. In member mode a value of 2 turns the start button into a chat nudge to the owner.
     */
    var my_status: Int = 1
    /**
     * Owner's uid from the data4 extra; any avatar whose uid matches it gets the manager badge.
     */
    var owner_uid: String = ""
    /**
     * Dance that goPk opens at. It is set only when a lyric_info entry matches the wanted index,
     * and otherwise keeps its earlier value.
     */
    var start_dance: SingleDanceInfo?=null
    /**
     * Set by onStop when the whole app leaves the foreground, and cleared by the next onStart,
     * which uses it to report the return.
     */
    var has_background:Boolean = false
    var popWindow: PopupWindow? = null
    private var countDownTimer: CountDownTimer?=null
    /**
     * Milliseconds left in the round as of the last timer tick; 0 once the timer finishes.
     */
    var millisUntilFinishedBB: Long =0
    /**
     * Null until roomInfo succeeds. Lifecycle hooks and the share and slot clicks check it before
     * acting, while the request builders dereference it with !!.
     */
    var roomData: RoomData?=null
    var binding: ActivityCreateRoomBinding? = null
    /**
     * List inside the open dance menu dialog. hideDialog2 nulls it so a late menuList response
     * does not update a closed dialog.
     */
    var dialog_list_view: CustomRecyclerView? =null
    private var options: ImageOptions? = null
    var dialog2: Dialog? =null
    /**
     * Holds whichever centered confirm or notice dialog is current; each show method overwrites it
     * and hideDialog dismisses it.
     */
    private var dialog: Dialog? =null
    /**
     * True while the round countdown ticks. It decides whether the start button joins the running
     * round and whether the owner may still change the menu.
     */
    var pk_running: Boolean = false
    /**
     * Screen width divided by three, less 50 px, set in init; a 1080 px wide screen gives 1080/3 -
     * 50 = 310.
     */
    var width: Int =0
    companion object {
        /**
         * Packs a mode (args[0]: 0 for the owner, 1 for a member) and three strings (room id, IM
         * group id and owner uid) into the extras data1 to data4. init reads them back under the
         * same keys. Any other mode puts no extras at all.
         */
        fun startActivity(context: Context?, vararg args:Any) {
            val intent = Intent(context, PKRoomActivity::class.java)
            when (val mode = args[0] as Int) {
                0-> {
                    intent.putExtra("data1",mode)
                    intent.putExtra("data2",args[1] as String)
                    intent.putExtra("data3",args[2] as String)
                    intent.putExtra("data4",args[3] as  String)
                }
                1-> {
                    intent.putExtra("data1",mode)
                    intent.putExtra("data2",args[1] as String)
                    intent.putExtra("data3",args[2] as String)
                    intent.putExtra("data4",args[3] as  String)
                }
            }

            context?.startActivity(intent)
        }
    }


    /**
     * Call order matters here. initView installs the chat list's adapter, and init stores the mode
     * before initList casts that adapter and branches on getMode. The progress dialog shown here
     * stays up until initAvaterList has built the slots.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen awake for the whole room session, including the idle time between
        // rounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val view = R.layout.activity_create_room
        binding = DataBindingUtil.setContentView(this, view)
        binding?.setOnClickListener(this)
        showProgressDialog(true)
        initView()

        init()
        initList()
    }

    /**
     * Acts only after a trip to the background and once the room is loaded, telling the server
     * this client is back. During a running round it sends status 6, and an idle owner sends
     * status 1. An idle member sends a status or a ready message chosen from the current
     * start-button label.
     */
    override fun onStart() {
        super.onStart()
        if(has_background && roomData != null){
            Log.e(TAG,"onStart: ====>>enter")
            if(pk_running) {
                receiveMsg(getStatusTextStr(6), 4)
            }else{
                when(getMode()){
                    0->{
                        receiveMsg(getStatusTextStr(1), 4)
                    }
                    1->{
                       // The start label stands in for the member's state: the prepare label means
                       // ready was not yet sent, and the nudge label means it was.
                       val text =  binding!!.btnStart.text.toString()
                        if(TextUtils.equals(text,"准备")) {
                            receiveMsg(getStatusTextStr(1), 4)
                        }else if(TextUtils.equals(text,"催一催房主快开始")){
                            receiveMsg(getReadyTextStr(), 4)
                        }
                    }
                }
            }
        }
        // Cleared every time, so a later onStart after an in-app screen switch does not report
        // again.
        has_background = false
    }

     /**
      * Reports status 3 only when the app as a whole is not in the foreground. Moving to
      * DanceActivity or another screen of the app therefore does not mark the user away.
      */
     override fun onStop() {
        super.onStop()
        if(roomData != null && !CommonJavaUtils.isRunningForeground()){
            Log.e(TAG,"onStop: ====>>enter")
            has_background = true
            receiveMsg(getStatusTextStr(3), 4)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when(v.id){
            R.id.btn_comment->{
                // The comment button toggles the quick-chat phrase list between visible and gone.
                val isShow = binding!!.listView.visibility == View.VISIBLE
                if(!isShow){
                    binding!!.listView.visibility = View.VISIBLE
                }else{
                    binding!!.listView.visibility =View.GONE
                }
            }
            R.id.btn_menu->{
                // Disables the button and re-enables it 1000 ms later, so rapid taps cannot open
                // several dialogs.
                binding!!.btnMenu.isEnabled = false
                x.task().postDelayed ({ binding!!.btnMenu.isEnabled = true }, 1000)
                when(getMode()){
                    0->{
                        // The owner may change the dance menu only between rounds; members only
                        // get a toast saying that only the owner can.
                        if(pk_running){
                            com.norvevik.library.utils.CommonUtils.showToast("舞蹈已经开始，无法更改舞曲")
                        }else{
                            showDanceListDialog()
                        }
                    }
                    1->{
                        com.norvevik.library.utils.CommonUtils.showToast("仅房主可设置舞曲")
                    }
                }
            }
            R.id.btn_start->{
                binding!!.btnStart.isEnabled = false
                x.task().postDelayed ({ binding!!.btnStart.isEnabled = true }, 1000)
                when(getMode()){
                    0->{
                        // During a running round, the button takes both roles into the round at
                        // the stage computed from the elapsed time.
                        if(pk_running){
                            goPk(getCurrentDance())
                        }else {
                            // isOnlyOwer counts occupied slots. A count of one or zero means
                            // nobody else is present, so the owner must confirm a solo start
                            // first.
                            if(isOnlyOwer() <= 1){
                                showWaitingDialog()
                            }else {
                                startPk()
                            }
                        }
                    }
                    1->{
                        val user_info_data =   CommonUtils.getUserInfoData()
                        if(pk_running){
                            goPk(getCurrentDance())
                        }else if(my_status == 2){
                            val index = getUserPosByUid(user_info_data!!.id)
                            if(index >= 0) {
                                val text =  getChatByMesId(3)
                                hidepopWindow()
                                val v2 = binding!!.flowLayout.getChildAt(index)
                                showChatPopWindow(text,v2)
                                sendMessText(3)
                            }
                        }else{
                            // First press plays the prepare sound, switches the label to the nudge
                            // text and reports ready. That also sets my_status to 2, so the next
                            // press takes the branch above.
                            val mSoundPlayUtils = ABpplication.getSound3()
                            mSoundPlayUtils?.play2(R.raw.pk_prepare)
                            binding!!.btnStart.text = "催一催房主快开始"
                            receiveMsg(getReadyTextStr(), 3)
                        }
                    }
                }

            }
        }
    }

    /**
     * Clears dialog_list_view along with the dialog, so initMenuList skips its update once the
     * dialog is gone.
     */
    fun hideDialog2() {
        if (dialog2 != null) {
            dialog2!!.dismiss()
            dialog2 = null
            dialog_list_view = null
        }
    }


    /**
     * Centered confirm shown when the owner starts alone. Cancel only closes it, and confirm
     * closes it and calls startPk; the content text and close icon of the shared dialog_common
     * layout are hidden.
     */
    fun showWaitingDialog() {
        dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        val window = dialog!!.window!!
        window.attributes.gravity = Gravity.CENTER
        dialog!!.show()
        val title_view = dialog!!.findViewById(R.id.title_view) as TextView
        val close_icon = dialog!!.findViewById(R.id.btn_right) as ImageView
        val hint_view = dialog!!.findViewById(R.id.content_view) as TextView
        val btn_cancel = dialog!!.findViewById(R.id.btn_cancel) as TextView
        val btn_confirm = dialog!!.findViewById(R.id.btn_confirm) as TextView
        hint_view.visibility = View.GONE
        close_icon.visibility = View.GONE
        title_view.text = "确认要自己开始舞蹈吗"
        btn_cancel.text = "等等好友"
        btn_confirm.text = "确认"
        btn_cancel.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
        }
        btn_confirm.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
            startPk()
        }
    }

    /**
     * Opens a cancelable bottom dialog holding an empty list, which menuList then fills
     * asynchronously through initMenuList.
     */
    fun showDanceListDialog() {
        dialog2 = Dialog(activity!!, R.style.CustomProgressDialog)
        dialog2!!.setContentView(R.layout.dialog_dance_list)
        val window = dialog2!!.window
        window!!.attributes.gravity = Gravity.BOTTOM
        //true 时点击物理返回键可收回对话框
        dialog2!!.setCancelable(true)
        dialog2!!.setCanceledOnTouchOutside(true)
        dialog2!!.show()
        // The window attributes are changed after show, giving the dialog full width and the
        // screen height less 100 dp with no decor padding. For example, a 2340 px screen at
        // density 3 gives 2340 - 300 = 2040 px.
        val wlp = dialog2!!.window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = DisplayUtil.getScreenHeight(x.app()) - DisplayUtil.dp2px(x.app(), 100f)
        dialog2!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog2!!.window!!.attributes = wlp
        val dialog_title_view = dialog2!!.findViewById(R.id.title_view) as TextView
        dialog_list_view = dialog2!!.findViewById(R.id.list_view) as CustomRecyclerView
        dialog_title_view.text = "选择舞单"
        val content_dance = ArrayList<BaseDataItem>()
        // The adapter starts on an empty list so that the response handler can cast
        // dialog_list_view.adapter and swap in the rows.
        val mAdapter =
            HBomeListAdapter(this, content_dance as MutableList<Any>, dialog_list_view)
        dialog_list_view!!.init(
            mAdapter, false
        )
        val context = binding!!.getRoot().context
        val layoutManager = LinearLayoutManager(context)
        dialog_list_view!!.layoutManager = layoutManager
        dialog_list_view!!.setCallback(danceListCallback())
        menuList()
    }

    /**
     * Builds the dialog rows, all of view type 316. A leading random-dance row (id -1, flag 1,
     * count from rand_dance_count) comes first, followed by one row per server menu with ids from
     * 0 upward. Choosing the random row sends menu id "0", while the other rows send their own id
     * through initMenuListCallback.
     */
    fun initMenuList(list_data: List<InfoData18>,rand_dance_count:Int) {
        val list = ArrayList<BaseDataItem>()
        val item = BaseDataItem(-1, 316)
        val container_data2 = InfoData18()
        container_data2.title = "随机舞曲"
        container_data2.count = rand_dance_count
        item.flag = 1
        item.objectData = container_data2
        item.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
            override fun postObject(event: Int, vararg args: Any?) {
                // Event 5023 is a row selection. It records the choice on the server, broadcasts
                // the new title to the group, shows it on the menu button and closes the dialog.
                if (event == 5023) {
                    menuSelect("0")
                    val mess_str = getMenuStr("随机舞曲")
                    binding!!.btnMenu.text = "随机舞曲"
                    sendIMMessText(mess_str)
                    hideDialog2()
                }
            }
        })
        list.add(item)
        for (index in list_data.indices) {
            val item = BaseDataItem(index, 316)
            val container_data = list_data[index]
            item.objectData = container_data
            item.setCallback(initMenuListCallback(container_data,this))
            list.add(item)
        }
        // Skipped when the dialog was closed before the response arrived.
        if (dialog_list_view != null) {
            val mAdapter = dialog_list_view!!.adapter as HBomeListAdapter
            mAdapter.swapContent(list)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the extras written by startActivity, stores the mode and owner uid, and starts
     * roomInfo for the room id. The two modes differ only in how the menu button looks and in the
     * start label: start PK for the owner, prepare for members.
     */
    fun init() {
        val mSoundPlayUtils3 = ABpplication.getSound3()
        mSoundPlayUtils3?.play2(R.raw.enter_room)
        // Created before any request can return, because initAvaterList and getUserInfo1 write
        // into it with !!.
        userList = HashMap<String,UserInfo>()
        binding!!.listView.visibility = View.GONE
        // A missing data1 falls back to mode 0.
        setMode(intent.getIntExtra("data1",0))
        owner_uid= intent.getStringExtra("data4")!!
        when(getMode()){
            0 -> {
                val room_id = intent.getStringExtra("data2")!!
                roomInfo("" + room_id)
                binding!!.btnMenu.isActivated = true
                binding!!.btnStart.text = "开始PK"
                binding!!.titleView.setText("" + room_id)
            }
            1 -> {
                val room_id = intent.getStringExtra("data2")!!
                roomInfo("" + room_id)
                binding!!.btnMenu.setTextColor(getResources().getColor(R.color.gray_line01))
                binding!!.btnStart.text = "准备"
                binding!!.titleView.setText("" + room_id)
            }
        }

        width =DisplayUtil.getScreenWidth(this)/3-50
    }

    /**
     * Downloads the cover image into the dance package folder under a name that
     * CommonJavaUtils.getDanceInsideString derives from the URL. The local path is handed to
     * PKRoomBlurImageCallback.
     */
    fun blurImage(image_url:String){
        val local_path = Constants.getSavePath_dance_package() + CommonJavaUtils.getDanceInsideString(image_url)
        com.norvevik.library.utils.CommonUtils.downLoadFile(image_url, local_path, PKRoomBlurImageCallback(local_path,this))

    }

    /**
     * Loads the room and chains the rest of entry. The response is unwrapped in three layers:
     * CommonRootBean.info, then CommonInfo.data, then RoomData. After that come the background
     * cover, the group join, the menu title, the round countdown when a round is under way, and
     * the member list.
     */
    fun roomInfo(room_id: String){
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/roomInfo")
        params.addBodyParameter("room_id","" + room_id)
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
              val root_info = JSON.parseObject(result,CommonRootBean::class.java)
                Log.e(TAG,"roomInfo: ====>>" + result)
                val info_common = JSON.parseObject(root_info.info, CommonInfo::class.java)
                roomData = JSON.parseObject(info_common.data,RoomData::class.java)
                // The room and group ids from the intent overwrite the server's values, so all
                // later requests and group messages use the ids the screen was opened with.
                val room_id =   intent.getStringExtra("data2")!!
                val group_id =   intent.getStringExtra("data3")!!
                roomData!!.room_id =room_id +""
                roomData!!.group_id = group_id
               val group_data =  roomData!!.group_id
                // Publishes the group id app-wide; onDestroy resets it to an empty string.
                ABpplication.setGroupIDD(group_data)
                danceFourth()
                V2TIMManager.getInstance()
                    .joinGroup(roomData!!.group_id, "加群", joinGroupCallback())
                getMenuTitle()
                // A non-empty lyric_info means a round is already under way, so the countdown
                // restarts from that round's begin_at.
                if(roomData!!.lyric_info != null &&roomData!!.lyric_info.size >0){
                    RoundCountDown(roomData!!.begin_at)
                }
                // roomMember runs 1000 ms after joinGroup has been requested.
                x.task().postDelayed({roomMember()},1000)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG,"createRoom onError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        })

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }


    /**
     * Leaves the room. It clears the app-wide group id and, while roomData is still set, tells the
     * server the user quit (type 2). It then stops the round timer, closes any chat bubble,
     * removes the simple message listener and quits the IM group.
     */
    override fun onDestroy() {
        super.onDestroy()
        ABpplication.setGroupIDD("")
        if (roomData != null) {
            receiveMsg(getQuitTextStr(), 2)
        }
        stopCutDownTime()
        hidepopWindow()
        V2TIMManager.getInstance().removeSimpleMsgListener(null)
        if (roomData != null) {
            V2TIMManager.getInstance().quitGroup(roomData!!.group_id, quitGroupCallback())
        }
    }

    /**
     * Requests only page 1 of the menus. The parsed InfoData34 supplies both the menu rows and the
     * random-dance count.
     */
    fun menuList() {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/menuList")
        params.addBodyParameter("page","1")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
              val root_info = JSON.parseObject(result,CommonRootBean::class.java)
                Log.e(TAG,"menuList: ====>>" + result)
                val info_common = JSON.parseObject(root_info.info, CommonInfo::class.java)
                val data = JSON.parseObject(info_common.data, InfoData34::class.java)
                initMenuList(data.menu_info,data.rand_dance_count)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG,"menuList onError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        })

    }

    /**
     * Takes the first dance of the returned list, derives its cover image from the video URL with
     * CommonUtils.getVideoImage, and passes that to blurImage; only element 0 is read.
     */
    fun danceFourth() {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/danceFourth")
        x.http().post(params, object : Callback.CommonCallback<String> {
          override fun onSuccess(result: String) {
          Log.e(TAG,"danceFourth: ====>>" + result)
          val root_info = JSON.parseObject(result,CommonRootBean::class.java)
          val info_common = JSON.parseObject(root_info.info, CommonRootBean5::class.java)
          val data = info_common.data
          val video_data = data[0]
          val video_url = (video_data as SingleDanceInfo).video_url
          val video_icon = CommonUtils.getVideoImage(video_url)
          blurImage(video_icon)
          }

          override fun onError(ex: Throwable, isOnCallback: Boolean) {
          Log.e(TAG,"danceFourth onError: ====>>" + ex)
          }

          override fun onCancelled(cex: Callback.CancelledException) {

          }

          override fun onFinished() {

          }
          })
    }

    /**
     * Records the chosen menu for the current room and dance round; callers pass "0" for the
     * random menu, otherwise a menu id.
     */
    fun menuSelect(menu_id:String) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/menuSelect")
        params.addBodyParameter("room_id","" + roomData!!.room_id)
        params.addBodyParameter("dance_round_id","" + roomData!!.dance_round_id)
        params.addBodyParameter("menu_id","" + menu_id)
        x.http().post(params, object : Callback.CommonCallback<String> {
          override fun onSuccess(result: String) {
              val root_info = JSON.parseObject(result,CommonRootBean::class.java)
              Log.e(TAG,"menuSelect: ====>>" + result)
              val info_common = JSON.parseObject(root_info.info, CommonInfo::class.java)

          }

          override fun onError(ex: Throwable, isOnCallback: Boolean) {
            Log.e(TAG,"menuSelect onError: ====>>" + ex)
          }

          override fun onCancelled(cex: Callback.CancelledException) {

          }

          override fun onFinished() {

          }
          })
    }

    /**
     * Merges server statuses into the member list, then builds the slots from it. After that it
     * reports status 1, which also resets my_status to 1, and enters a running round straight
     * away.
     */
    fun getUserStatus(userlist:List<UserInfo>) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/userStatus")
        params.addBodyParameter("room_id","" + roomData!!.room_id)
        params.addBodyParameter("dance_round_id","" + roomData!!.dance_round_id)
        x.http().post(params, object : Callback.CommonCallback<String> {
          override fun onSuccess(result: String) {
              val root_info = JSON.parseObject(result,CommonRootBean::class.java)
              Log.e(TAG,"userStatus: ====>>" + result)
              val info_common = JSON.parseObject(root_info.info, CommonInfo::class.java)
              // The data is a flat JSON object of uid to status, parsed by hand: braces are
              // stripped, the text is split on commas and then colons, and the quotes are removed
              // from the key. For example {"12":2,"15":1} yields uid 12 with status 2 and uid 15
              // with status 1. This holds only while keys and values contain no commas, colons or
              // braces and every value is a plain integer.
              val data = info_common.data.replace("{","").replace("}","")
              val data_list = data.split(",")
              for(item in data_list){
                  val user_item = item.split(":")
                  val uid = user_item[0].replace("\"","")
                  // Entries for uids absent from userlist are ignored, and members with no entry
                  // keep the status they were parsed with.
                  for(uitem in userlist){
                      if(TextUtils.equals(uitem.uid,uid)) {
                          uitem.status = user_item[1].toInt()
                      }
                  }

              }
              initAvaterList(userlist)
              val text = getStatusTextStr(1)
              receiveMsg(text, 4)
              // A member who enters mid-round goes straight to the current stage once the slots
              // exist.
              if(pk_running){
                  val danceData = getCurrentDance()
                   goPk(danceData)
              }
          }

          override fun onError(ex: Throwable, isOnCallback: Boolean) {
            Log.e(TAG,"userStatus onError: ====>>" + ex)
          }

          override fun onCancelled(cex: Callback.CancelledException) {

          }

          override fun onFinished() {

          }
          })
    }


    /**
     * Shows the room's current menu title on the menu button.
     */
    fun getMenuTitle() {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/getMenuTitle")
        params.addBodyParameter("room_id","" + roomData!!.room_id)
        params.addBodyParameter("dance_round_id","" + roomData!!.dance_round_id)
        x.http().post(params, object : Callback.CommonCallback<String> {
          override fun onSuccess(result: String) {
              val root_info = JSON.parseObject(result,CommonRootBean::class.java)
              val info_common = JSON.parseObject(root_info.info, CommonInfo::class.java)
              val data = JSON.parseObject(info_common.data, InfoData32::class.java)
              binding!!.btnMenu.text = data.menu_title
          }

          override fun onError(ex: Throwable, isOnCallback: Boolean) {
            Log.e(TAG,"getMenuTitle onError: ====>>" + ex)
          }

          override fun onCancelled(cex: Callback.CancelledException) {

          }

          override fun onFinished() {

          }
          })

    }

    /**
     * Fetches the member array for the room and round and passes it to getUserStatus, which builds
     * the slots once the statuses are merged.
     */
    fun roomMember() {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/roomMember")
        params.addBodyParameter("room_id","" + roomData!!.room_id)
        params.addBodyParameter("dance_round_id","" + roomData!!.dance_round_id)
        x.http().post(params, object : Callback.CommonCallback<String> {
        override fun onSuccess(result: String) {
            val root_info = JSON.parseObject(result,CommonRootBean::class.java)
            val info_common = JSON.parseObject(root_info.info, CommonInfo::class.java)
            val user_info = JSON.parseArray(info_common.data, UserInfo::class.java)
            getUserStatus(user_info)
        }

        override fun onError(ex: Throwable, isOnCallback: Boolean) {
         Log.e(TAG,"roomMember onError: ====>>" + ex)
        }

        override fun onCancelled(cex: Callback.CancelledException) {

        }

        override fun onFinished() {

        }
        })
    }


   /**
    * Asks the server to start the round for this room and round. The local round state (begin_at,
    * lyric_info, countdown) is set from a start action in onMessRec, not from this response.
    */
   fun startPk() {
       val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/startPk")
       params.addBodyParameter("room_id",roomData!!.room_id)
       params.addBodyParameter("dance_round_id",roomData!!.dance_round_id)
       x.http().post(params, object : Callback.CommonCallback<String> {
         override fun onSuccess(result: String) {
          val root_info = JSON.parseObject(result,CommonRootBean::class.java)
          Log.e(TAG,"startPk: ====>>" + result)
          val info_common = JSON.parseObject(root_info.info, CommonInfo::class.java)
          val room = JSON.parseObject(info_common.data, RoomData::class.java)
         }

         override fun onError(ex: Throwable, isOnCallback: Boolean) {
          Log.e(TAG,"startPk onError: ====>>" + ex)
         }

         override fun onCancelled(cex: Callback.CancelledException) {

         }

         override fun onFinished() {

         }
         })
   }

    /**
     * Message 5029 is the delayed auto-close posted by showChatPopWindow; it hides the current
     * bubble.
     */
    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
       if(msg!!.what == 5029){
           hidepopWindow()
       }
    }

    /**
     * Does not call super, so Back never finishes the screen directly and always goes through the
     * confirm dialog of the current mode.
     */
    override fun onBackPressed() {
        keyBack()
    }

    /**
     * The owner gets the close-room confirm and a member the leave-room confirm. Both end in
     * finish, after which onDestroy sends the quit message.
     */
    fun keyBack(){
        when(getMode()){
            0-> {
                showDestoryDialog()
            }
            1-> {
                showDestoryDialog2()
            }
        }
    }

    /**
     * Hides the menu button until the slots exist, wires the back and share icons, and plays the
     * SVGA animation on the share icon. It also gives the chat list an empty HBomeListAdapter for
     * initList to fill.
     */
    private fun initView() {
        binding!!.btnMenu.visibility= View.GONE
        binding!!.titleView.setTypeface(CommonUtils.getNumTypeface())
        binding!!.leftIcon.setOnClickListener(View.OnClickListener { view: View? ->
            CommonUtils.playClick()
            keyBack()
        })
        binding!!.rightIcon.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            // Sharing needs the room id and background, so the icon does nothing until roomInfo
            // has set roomData.
            if(roomData == null){
                return@OnClickListener
            }
            ShareRoomActivity.
            startActivity(
                activity,
                0,
                roomData!!.room_id,
                roomData!!.background)

        })

      val svga_face1 =  ABpplication.getSvgaParser_center1()
      CommonUtils.showSingleSVGA(svga_face1!!,binding!!.rightIcon,702,showSvgaCallback(),true)

        val content_list = ArrayList<BaseDataItem>()
        val mAdapter =
            HBomeListAdapter(this, content_list as MutableList<Any>, binding!!.listView)
        binding!!.listView.init(
            mAdapter, false
        )

        val context = binding!!.getRoot().context
        val layoutManager = LinearLayoutManager(context)
        binding!!.listView.setLayoutManager(layoutManager)
    }

    /**
     * Builds the broadcast envelope for a chat phrase. The outer msg_id is a fresh random UUID
     * string for each message, while data.msg_id carries the phrase number that getChatByMesId
     * turns back into text on the receiving side.
     */
    fun getMesTextStr(msg_id:Int):String{
        val action = ActionData()
        action.action= "broadcast"
        action.msg_id=""+ UUID.randomUUID()
        val data = InfoData35()
        data.action= "msg"
        val user_info_data =   CommonUtils.getUserInfoData()
        data.uid= user_info_data!!.id
        data.room_id=roomData!!.room_id
        data.msg_id = msg_id
        action.data=data
        val text = JSON.toJSONString(action)
        return text
    }

    /**
     * Same broadcast envelope with action menu and the title; onMessRec copies that title onto the
     * menu button.
     */
    fun getMenuStr(menu_name:String):String{
        val action = ActionData()
        action.action= "broadcast"
        action.msg_id=""+ UUID.randomUUID()
        val data = InfoData35()
        data.action= "menu"
        val user_info_data =   CommonUtils.getUserInfoData()
        data.uid= user_info_data!!.id
        data.room_id=roomData!!.room_id
        data.title = menu_name
        action.data=data
        val text = JSON.toJSONString(action)
        return text
    }

    /**
     * Besides building the status message, stores the status in my_status, so every call changes
     * how the member start button behaves. Codes sent here are 1 when present and idle, 3 when the
     * app goes to the background, and 6 when returning during a round.
     */
    fun getStatusTextStr(status:Int):String{
        my_status = status
        val action = ActionData()
        action.action= "status"
        action.msg_id=""+ UUID.randomUUID()
        val data = InfoData35()
        data.status=status
        val user_info_data =   CommonUtils.getUserInfoData()
        data.uid= user_info_data!!.id
        data.room_id=roomData!!.room_id
        action.data=data
        val text = JSON.toJSONString(action)
        return text
    }

    /**
     * Ready message; it sets my_status to 2 as a side effect, before the text is built.
     */
    fun getReadyTextStr():String{
        my_status = 2
        val action = ActionData()
        action.action= "ready"
        action.msg_id=""+ UUID.randomUUID()
        val data = InfoData35()
        val user_info_data =   CommonUtils.getUserInfoData()
        data.uid= user_info_data!!.id
        data.room_id=roomData!!.room_id
        action.data=data
        val text = JSON.toJSONString(action)
        return text
    }
    /**
     * Quit message sent from onDestroy. It dereferences roomData, so the caller checks that first.
     */
    fun getQuitTextStr():String{
        val action = ActionData()
        action.action= "quit"
        action.msg_id=""+ UUID.randomUUID()
        val data = InfoData35()
        val user_info_data =   CommonUtils.getUserInfoData()
        data.uid= user_info_data!!.id
        data.room_id=roomData!!.room_id
        action.data=data
        val text = JSON.toJSONString(action)
        return text
    }

    /**
     * Connect message that goPk sends each time the user enters the round.
     */
    fun getConnectTextStr():String{
        val action = ActionData()
        action.action= "connect"
        action.msg_id=""+ UUID.randomUUID()
        val data = InfoData35()
        val user_info_data =   CommonUtils.getUserInfoData()
        data.uid= user_info_data!!.id
        data.room_id=roomData!!.room_id
        data.phone_id="test"
        action.data=data
        val text = JSON.toJSONString(action)
        return text
    }

    /**
     * Broadcasts a chat phrase number to the group; the caller shows the local bubble separately.
     */
    fun sendMessText(msg_id:Int) {
        val text = getMesTextStr(msg_id)
        sendIMMessText(text)
    }

    /**
     * Sends the JSON text as a group text message to the room's group with priority value 1;
     * sendIMMessCallback only logs errors.
     */
    fun sendIMMessText(text:String) {
        V2TIMManager.getInstance().sendGroupTextMessage(
            text,
            roomData!!.group_id,
            1, sendIMMessCallback()
        )
    }

    /**
     * Acts only while the bubble is showing, then drops the reference.
     */
    fun hidepopWindow(){
        if(popWindow != null && popWindow!!.isShowing){
            popWindow!!.dismiss()
            popWindow = null
        }
    }

    /**
     * Shows a chat bubble anchored to an avatar slot, offset 23 dp left and 134 dp up from the
     * anchor's lower left so that it sits above the avatar. A tap closes it early; otherwise
     * message 5029 closes it after 4000 ms.
     */
    fun showChatPopWindow(hint:String,parent_view:View){
        val convertView: View = LayoutInflater.from(this).inflate(R.layout.item_view200, null)
        popWindow = PopupWindow(convertView,
            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        popWindow!!.isOutsideTouchable = false
        popWindow?.setBackgroundDrawable(null)
        // Sets the window alpha back to 1, so the activity is shown undimmed while the bubble is
        // up.
        val lp: WindowManager.LayoutParams = getWindow().attributes
        lp.alpha = 1f
        getWindow().attributes = lp
        val hint_view  = convertView.findViewById(R.id.hint_view) as TextView
        hint_view.text = hint
        convertView.setOnClickListener {
            CommonUtils.playClick()
            popWindow?.dismiss() }
        popWindow?.showAsDropDown(parent_view, -DisplayUtil.dp2px(x.app(),23f), -DisplayUtil.dp2px(x.app(), 134f))
        // Removing any pending 5029 first gives each new bubble a full 4 seconds instead of
        // closing on an older bubble's timer.
        handle!!.removeMessages(5029)
        handle!!.sendEmptyMessageDelayed(5029, 4000)

    }

      /**
       * Fills the quick-chat list with phrase rows of view type 207. The owner gets phrases 1, 2,
       * 6, 8, 7 and members get 3, 5, 4, 8, 6, 7. Each row's flag is the phrase number that is
       * broadcast, and its content is the text from getChatByMesId.
       */
      fun initList(){
          val content_list = ArrayList<BaseDataItem>()
          when (getMode()) {
              0->{
                  val id_list = arrayOf(1, 2, 6, 8, 7)
                  for (i in id_list.indices){
                      val item= BaseDataItem(i, 207)
                      item.objectData =null
                      item.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                          override fun postObject(event: Int, vararg args: Any?) {
                              // Event 5027 is a tap on the row. The phrase appears over this
                              // user's own slot and is broadcast. Nothing happens while the user
                              // has no slot yet, for example before the member list has loaded.
                              if (event == 5027) {
                                  val user_info_data =   CommonUtils.getUserInfoData()
                                  val index = getUserPosByUid(user_info_data!!.id)
                                  if(index >= 0) {
                                      hidepopWindow()
                                      val text =  item.content!!
                                      val v1 = binding!!.flowLayout.getChildAt(index)
                                      showChatPopWindow(text,v1)
                                      sendMessText(item.flag)
                                  }

                              }
                          }
                      })
                      // Maps the row position to the phrase number in the same order as id_list.
                      when(i){
                          0->{
                              item.flag =1
                              item.content = getChatByMesId(1)
                          }
                          1->{
                              item.flag =2
                              item.content = getChatByMesId(2)
                          }
                          2->{
                              item.flag =6
                              item.content = getChatByMesId(6)
                          }
                          3->{
                              item.flag =8
                              item.content = getChatByMesId(8)
                          }
                          4->{
                              item.flag =7
                              item.content = getChatByMesId(7)
                          }
                      }
                      content_list.add(item)
                  }
              }
              1->{
                  // Member rows follow the owner pattern, except that a tap also plays the click
                  // sound.
                  val id_list = arrayOf(3, 5, 4, 8, 6, 7)
                  for (i in id_list.indices){
                      val item= BaseDataItem(i, 207)
                      item.objectData =null
                      item.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                          override fun postObject(event: Int, vararg args: Any?) {
                              if (event == 5027) {
                                  CommonUtils.playClick()
                                  val user_info_data =   CommonUtils.getUserInfoData()
                                  val index = getUserPosByUid(user_info_data!!.id)
                                  if(index >= 0) {
                                      hidepopWindow()
                                      val text =  item.content!!
                                      val v2 = binding!!.flowLayout.getChildAt(index)
                                      showChatPopWindow(text,v2)
                                      sendMessText(item.flag)
                                  }
                              }
                          }
                      })
                      when(i){
                          0->{
                              item.flag =3
                              item.content = getChatByMesId(3)
                          }
                          1->{
                              item.flag =5
                              item.content = getChatByMesId(5)
                          }
                          2->{
                              item.flag =4
                              item.content = getChatByMesId(4)
                          }
                          3->{
                              item.flag =8
                              item.content = getChatByMesId(8)
                          }
                          4->{
                              item.flag =6
                              item.content = getChatByMesId(6)
                          }
                          5->{
                              item.flag =7
                              item.content = getChatByMesId(7)
                          }
                      }
                      content_list.add(item)
                  }
              }
          }

          // The cast relies on initView having installed an HBomeListAdapter on this list.
          val mAdapter = binding!!.listView.adapter as HBomeListAdapter
          mAdapter.swapContent(content_list)
          mAdapter.notifyDataSetChanged()
      }


    /**
     * Places a user whose status 1 arrived before they had a slot. It fetches their profile and
     * fills the first empty slot with avatar, name, status ring and owner badge, then stores the
     * UserInfo in the tag and in userList. When all six slots are full the user is not shown. If
     * DanceActivity is open, the same event is also passed to its MessEventList.
     */
    fun getUserInfo1(friend_uid: String, data: InfoData35) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_user/uc")
        // An empty uid adds no friend_uid parameter to the request.
        if (!TextUtils.isEmpty(friend_uid)) {
            params.addBodyParameter("friend_uid", friend_uid)
        }
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val root_info = JSON.parseObject(result, CommonRootBean::class.java)
                val user_info = JSON.parseObject(root_info.info, UserInfo::class.java)
                val emptyIndex = getEmptyPos()
                if (emptyIndex < 0) {
                    return
                }
                val  v = binding!!.flowLayout.getChildAt(emptyIndex)
                val active_bg_icon = v.findViewById(R.id.active_bg) as ImageView
                val icon_left =  v.findViewById(R.id.icon_left) as ImageView
                val manager =  v.findViewById(R.id.manager) as ImageView
                val name =  v.findViewById(R.id.name) as TextView
                active_bg_icon.setImageResource(getActiveImg(data.status))
                x.image().bind(icon_left, user_info.avatar, options)
                name.text=user_info.username
                name.isActivated = true
                manager.visibility =View.GONE
                // Slot lookups compare tag.uid, so uid is copied from the profile's id before the
                // view is tagged.
                user_info.uid = user_info.id
                user_info.uid = user_info.id
                user_info.uid = user_info.id
                if(TextUtils.equals(user_info.uid,owner_uid)) {
                    manager.visibility =View.VISIBLE
                }else{
                    manager.visibility =View.GONE
                }
                v.tag = user_info
                userList!!.put(user_info.uid,user_info)
               val dance_activity = AppManager.getAppManager()!!.getActivity(DanceActivity::class.java)
                if(dance_activity != null) {
                    (dance_activity as DanceActivity).MessEventList(data)
                }
            }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getUserInfoonError: ====>>$ex" + ex.message)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     * Returns the index of the slot whose tag UserInfo has this uid, or -1; slots with a null tag
     * are skipped.
     */
    fun getUserPosByUid(uid:String?):Int{
        val flow_num = binding!!.flowLayout.childCount
        for(i in 0..flow_num-1){
            val v = binding!!.flowLayout.getChildAt(i)
            val tag = v.getTag() as UserInfo?
            if(tag != null && TextUtils.equals(tag.uid,uid)){
                return i
            }
        }
        return -1
    }

    /**
     * First slot whose tag is null, that is, one showing the invite placeholder; -1 when every
     * slot is taken.
     */
    fun getEmptyPos():Int{
        val flow_num = binding!!.flowLayout.childCount
        for(i in 0..flow_num-1){
            val v = binding!!.flowLayout.getChildAt(i)
            val tag = v.getTag()
            if(tag == null ){
                return i
            }
        }
        return -1
    }

    /**
     * Counts slots holding a UserInfo tag; onClick treats a count of 1 or less as the owner being
     * alone.
     */
    fun isOnlyOwer():Int{
        var total_num = 0
        val flow_num = binding!!.flowLayout.childCount
        for(i in 0..flow_num-1){
            val v = binding!!.flowLayout.getChildAt(i)
            val tag = v.getTag() as UserInfo?
            if(tag != null){
                total_num++
            }
        }
        return total_num
    }

    /**
     * Posts an encoded action to the server together with the room, group and round ids. msg_type
     * only labels the log line in receiveMsgCallback. The callers pass 1 for connect, 2 for quit,
     * 3 for ready and 4 for status messages.
     */
    fun receiveMsg(text:String,msg_type:Int) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/receiveMsg")
        params.addBodyParameter("room_id","" + roomData!!.room_id)
        params.addBodyParameter("group_id","" + roomData!!.group_id)
        params.addBodyParameter("dance_round_id","" + roomData!!.dance_round_id)
        params.addBodyParameter("msg",text)
        Log.e(TAG,"receiveMsg: ====>>" + params.toJSONString())
        val callback = receiveMsgCallback(msg_type,this)
        x.http().post(params, callback)
    }



    /**
     * Member's leave confirm. Confirm finishes the activity, and onDestroy then sends the quit
     * message and leaves the group.
     */
    fun showDestoryDialog2() {
        dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        val window = dialog!!.window!!
        window.attributes.gravity = Gravity.CENTER
        dialog!!.show()
        val title_view = dialog!!.findViewById(R.id.title_view) as TextView
        val close_icon = dialog!!.findViewById(R.id.btn_right) as ImageView
        val hint_view = dialog!!.findViewById(R.id.content_view) as TextView
        val btn_cancel = dialog!!.findViewById(R.id.btn_cancel) as TextView
        val btn_confirm = dialog!!.findViewById(R.id.btn_confirm) as TextView
        hint_view.visibility = View.GONE
        close_icon.visibility = View.GONE
        title_view.text = "真的要退出房间吗？"
        btn_confirm.text = "确认"
        btn_cancel.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
        }
        btn_confirm.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
            finish()
        }
    }

    /**
     * Owner's confirm, whose text warns that closing ends the room for every player. Confirm
     * finishes the activity in the same way as the member version.
     */
    fun showDestoryDialog() {
        dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        val window = dialog!!.window!!
        window.attributes.gravity = Gravity.CENTER
        dialog!!.show()
        val title_view = dialog!!.findViewById(R.id.title_view) as TextView
        val close_icon = dialog!!.findViewById(R.id.btn_right) as ImageView
        val hint_view = dialog!!.findViewById(R.id.content_view) as TextView
        val btn_cancel = dialog!!.findViewById(R.id.btn_cancel) as TextView
        val btn_confirm = dialog!!.findViewById(R.id.btn_confirm) as TextView
        hint_view.visibility = View.GONE
        close_icon.visibility = View.GONE
        title_view.text = "真的要关闭房间吗，确认后房间将关闭，所有玩家都将退出房间"
        btn_confirm.text = "确认"
        btn_cancel.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
        }
        btn_confirm.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
            finish()
        }
    }


    /**
     * Notice shown when a room_destroy action names this room. It ignores outside taps, and its
     * single button finishes the activity.
     */
    fun showExitDialog() {
        dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_single_btn4)
        val window = dialog!!.window!!
        window.attributes.gravity = Gravity.CENTER
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
        val title_view = dialog!!.findViewById(R.id.title_view) as TextView
        val btn_confirm = dialog!!.findViewById(R.id.btn_confirm) as TextView
        btn_confirm.setBackgroundResource(R.drawable.shap_orange_24dp)
        btn_confirm.setTextColor(getResources().getColor(R.color.white))
        title_view.text = "由于房间已关闭，你已自动退出"
        btn_confirm.text = "我知道了"
        btn_confirm.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
            finish()
        }
    }


    /**
     * Same notice, shown when the user in slot 0 quits.
     */
    fun showExitDialog2() {
        dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_single_btn4)
        val window = dialog!!.window!!
        window.attributes.gravity = Gravity.CENTER
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
        val title_view = dialog!!.findViewById(R.id.title_view) as TextView
        val btn_confirm = dialog!!.findViewById(R.id.btn_confirm) as TextView
        btn_confirm.setBackgroundResource(R.drawable.shap_orange_24dp)
        btn_confirm.setTextColor(getResources().getColor(R.color.white))
        title_view.text = "由于房间已关闭，你已自动退出"
        btn_confirm.text = "我知道了"
        btn_confirm.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
            finish()
        }
    }


    fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    /**
     * Rebuilds exactly six slots, 0 to 5. The first userlist.size slots get avatar, name, status
     * ring and owner badge, with the UserInfo as tag. The rest become invite placeholders with a
     * null tag. With eight members only the first six appear, and with none all six invite. The
     * end of the method also shows the menu button and hides the loading dialog from onCreate.
     */
    fun initAvaterList(userlist: List<UserInfo>) {
        binding!!.flowLayout.removeAllViews()
        binding!!.flowLayout.spWidth = 0
        for (j in 0..5) {
            val inflater = LayoutInflater.from(binding!!.root.context)
            val v1 = inflater.inflate(R.layout.item_view107, binding!!.flowLayout,false) as RelativeLayout
            v1.setId(j)
            val icon_left =  v1.findViewById(R.id.icon_left) as ImageView
            val manager =  v1.findViewById(R.id.manager) as ImageView
            val name =  v1.findViewById(R.id.name) as TextView
            val active_bg_icon = v1.findViewById(R.id.active_bg) as ImageView
            manager.visibility =View.GONE
            if (userlist.size > j) {
                val user_info = userlist[j]
                if(TextUtils.equals(user_info.uid,owner_uid)) {
                    manager.visibility =View.VISIBLE
                }
                x.image().bind(icon_left,user_info.avatar,options)
                name.isActivated = true
                name.text =user_info.username
                active_bg_icon.setImageResource(getActiveImg(user_info.status))
                v1.tag = user_info
                // Keyed by uid, so rebuilding the slots overwrites earlier entries for the same
                // users.
                userList!!.put(user_info.uid,user_info)

            } else {
                active_bg_icon.setImageResource(R.mipmap.icon_transparent)
                icon_left.setImageResource(R.mipmap.icon_empty_add)
                name.isActivated = false
                name.text="邀请好友"
                v1.tag = null
            }
            // Tapping a filled slot opens that user's home page, and tapping a placeholder opens
            // room sharing; the roomData guard applies to both.
            v1.setOnClickListener(View.OnClickListener {
                CommonUtils.playClick()
                if(roomData == null) {
                   return@OnClickListener
                }
                val item_info = v1.tag
                if(item_info != null) {
                    val uid =item_info as UserInfo
                    UserHomeActivity.startActivity(activity, 0, "" + uid.uid)
                }else {
                    ShareRoomActivity.
                    startActivity(
                        activity,
                        0,
                        roomData!!.room_id,
                        roomData!!.background)
                }
            })
            binding!!.flowLayout.addView(v1)
        }
        binding!!.btnMenu.visibility= View.VISIBLE
        hideProgressDialog()
    }


    /**
     * Enters the round at the stage given by a getCurrentDance result: dance index, start or
     * elapsed second, countdown seconds and stage. Null means the very beginning: index 0, second
     * 0, stage 1. It announces the connect, resets the shared dance data, sets dance type 3 and
     * copies every lyric_info entry into both app-wide dance lists.
     */
    fun goPk(danceData:Array<Int>?) {
        var current_index = 0
        var elase_x =0
        var countdown = 0
        var mstatus = 1
        if(danceData != null){
            current_index = danceData[0]
            elase_x = danceData[1]
            countdown = danceData[2]
            mstatus = danceData[3]
        }
       receiveMsg(getConnectTextStr(), 1)
       CommonUtils.resetDanceData()
        ABpplication.setDance_type(3)
        val lyric_info = roomData!!.lyric_info
        for(index in lyric_info.indices){
            val dance_item = lyric_info[index]
            val single_dance_info = SingleDanceInfo()
            single_dance_info.id=dance_item.id
            single_dance_info.title=dance_item.title
            single_dance_info.difficulty = dance_item.difficulty
            single_dance_info.cover_url = dance_item.cover_url
            single_dance_info.second = dance_item.second
            single_dance_info.dance_count = dance_item.dance_count
            single_dance_info.video_url = dance_item.video_url
            // Only the matching entry becomes start_dance and gets the start second. An index of
            // -1 (round over) matches none, so start_dance keeps its earlier value.
            if(index == current_index){
                start_dance = single_dance_info
                single_dance_info.setStart_second(elase_x)
            }
            ABpplication.getDanceList()!!.add(single_dance_info)
            ABpplication.getDanceList_before()!!.add(single_dance_info)
        }

        // Stage 1 opens DanceActivity, stage 2 the waiting screen with the seconds left, and stage
        // 3 the result screen; any other stage opens nothing.
        when(mstatus){
            1->{
                DanceActivity.startActivity(activity, 1, start_dance!!, false)
            }
            2->{
                val cover_url = CommonUtils.getVideoImage(start_dance!!.video_url)
                WaitingActivity.startActivity(
                    activity,
                    2,
                    cover_url,
                    start_dance!!,
                    countdown,
                    current_index
                )
            }
            3->{
                ResultActivity.startActivity(
                    this,
                    0,
                    0,
                    0,
                    0,
                    start_dance!!,
                    0,
                    current_index,
                    0)

            }
        }
    }

    /**
     * Applies one incoming group action to the room view, dispatched on data.action. Actions about
     * a uid that has no slot are dropped, except status 1, which treats the user as a newcomer and
     * loads their profile.
     */
    fun onMessRec(action_data:ActionData) {
        val data = action_data.data
        if(TextUtils.equals("ready",data.action)){
            val uid = data.uid
            val index = getUserPosByUid(uid)
            if(index < 0){
                return
            }
            // A ready action always shows the ring for status 2, whatever status the message
            // carries.
            val  active_bg_icon = binding!!.flowLayout.getChildAt(index).findViewById(R.id.active_bg) as ImageView
            active_bg_icon.setImageResource(getActiveImg(2))
        }else if(TextUtils.equals("menu",data.action)){
            binding!!.btnMenu.text = data.title
        }
        else if(TextUtils.equals("quit",data.action)){

            val uid = data.uid
            val index = getUserPosByUid(uid)
            if(index < 0){
                return
            }
            // The quitting user's slot goes back to the invite placeholder with a null tag, so
            // getEmptyPos can reuse it.
            val  v1 = binding!!.flowLayout.getChildAt(index)
            val active_bg_icon = v1.findViewById(R.id.active_bg) as ImageView
            val icon_left =  v1.findViewById(R.id.icon_left) as ImageView
            val manager =  v1.findViewById(R.id.manager) as ImageView
            val name =  v1.findViewById(R.id.name) as TextView

            active_bg_icon.setImageResource(getActiveImg(data.status))
            active_bg_icon.setImageResource(R.mipmap.icon_transparent)
            icon_left.setImageResource(R.mipmap.icon_empty_add)
            name.isActivated = false
            name.text="邀请好友"
            v1.tag = null
            //房主退出
            if(index == 0){
                intent.getStringExtra("data2")!!
               showExitDialog2()
            }
        }
        else if(TextUtils.equals("status",data.action)){
            val uid = data.uid
            val index = getUserPosByUid(uid)
            // Status 1 either places a newcomer through getUserInfo1 or refreshes a known member's
            // ring; statuses 2 to 6 only refresh the rings of known members.
            when(data.status){
            1->{
                if(index < 0){
                    getUserInfo1(uid,data)
                }else{
                    val  active_bg_icon = binding!!.flowLayout.getChildAt(index).findViewById(R.id.active_bg) as ImageView
                    active_bg_icon.setImageResource(getActiveImg(data.status))
                }
            }
             2, 3, 4, 5, 6->{
                    if(index < 0){
                        return
                    }
                 val  active_bg_icon = binding!!.flowLayout.getChildAt(index).findViewById(R.id.active_bg) as ImageView
                 active_bg_icon.setImageResource(getActiveImg(data.status))

                }
           }
        }
        else if(TextUtils.equals("start",data.action)){
            // The start time is this device's clock in seconds when the message is handled.
            // lyric_info and the round id are replaced before the countdown and goPk read them.
            roomData!!.begin_at  = System.currentTimeMillis()/1000
            roomData!!.lyric_info = data.lyric_info
            roomData!!.dance_round_id = data.dance_round_id
            RoundCountDown(roomData!!.begin_at)
            // Null enters at the start of the first dance.
            goPk(null)
        } else if(TextUtils.equals("connect",data.action)){
        }else if(TextUtils.equals("score",data.action)){
            val scores = data.score
            val scoredata_list = JSON.parseArray(scores, ScoreData::class.java)
        }else if(TextUtils.equals("thread_timer_begin",data.action)){

        }
         else if(TextUtils.equals("thread_timer_dance_finish",data.action)){

         }
        else if(TextUtils.equals("thread_timer_score_finish",data.action)){

        }
        else if(TextUtils.equals("room_destroy",data.action)){
            // Only a destroy action for the room this screen was opened with shows the exit
            // notice.
            val show_room_id = intent.getStringExtra("data2")!!
            if(TextUtils.equals(show_room_id,data.room_id)) {
                showExitDialog()
            }

        }
        else if(TextUtils.equals("msg",data.action)){
            val uid = data.uid
            val index = getUserPosByUid(uid)
            if(index < 0){
                return
            }
            // Receivers map the phrase number back to text locally; unknown numbers show as --.
            val text = getChatByMesId(data.msg_id)
            hidepopWindow()
            val v2 = binding!!.flowLayout.getChildAt(index)
            showChatPopWindow(text,v2)
        }
    }

    /**
     * Places the current time on the round timeline measured from begin_at. Each dance has a
     * lead-in of 5 s for the first and 3 s after, then its second value of dancing, then 10 s of
     * waiting and 8 s of settlement. The first phase that ends at or after the elapsed seconds
     * gives the result: index, second, countdown and stage.
     */
    fun getCurrentDance():Array<Int>{
        val lyric_info = roomData!!.lyric_info
        val  startTime = roomData!!.begin_at
        val elase_x = (System.currentTimeMillis() / 1000 - startTime).toInt()
        val list_size = lyric_info.size - 1
        var end_time = 0
        for (i in 0..list_size) {
            val dance_data = lyric_info[i]
            end_time += if(i ==0){
                5
            } else {
                3
            }
            //开场倒计时中
            if(end_time >= elase_x){
                // Lead-in gives stage 1 with start second 4 for the first dance and 2 otherwise,
                // and no countdown. With dances of 60 s and 40 s and 3 s elapsed, 5 >= 3 gives [0,
                // 4, -1, 1].
                return arrayOf(i,if(i ==0){4}else{2},-1,1)
            }
            end_time += dance_data.second
            //跳舞中
            if(end_time >= elase_x){
                // Dancing gives how far into the dance the elapsed time falls. With 30 s elapsed
                // the end is 65, so 60 - (65 - 30) = 25, giving [0, 25, -1, 1].
                return arrayOf(i,dance_data.second - (end_time - elase_x),-1,1)
            }
            end_time += 10
            //等待阶段
            if(end_time >= elase_x){
                // Waiting gives the seconds left in the 10 s window as the countdown. With 70 s
                // elapsed the end is 75, giving [0, 60, 5, 2].
                return arrayOf(i,dance_data.second,end_time - elase_x,2)
            }
            end_time += 8
            //结算阶段
            if(end_time >= elase_x){
                // Settlement: with 80 s elapsed the end is 83, giving [0, 60, 3, 3]. At 85 s the
                // next dance's lead-in ends at 86 and returns [1, 2, -1, 1].
                return arrayOf(i,dance_data.second,end_time - elase_x,3)
            }
        }
        // Past the last settlement the result is index -1 with stage 1, which matches no dance in
        // goPk.
        return arrayOf(-1,-1,-1,1)
    }
    /**
     * Starts the round timer for the time left until the whole round ends. Each dance adds its
     * lead-in (5 s for the first, 3 s after), its length, 10 s and 7 s. For dances of 60 s and 40
     * s that is 5+60+10+7 + 3+40+10+7 = 142 s, so with begin_at 1000 and now 1050 the timer runs
     * (1000+142-1050)*1000 = 92000 ms.
     */
    fun RoundCountDown(startTime:Long) {
        val current_second = System.currentTimeMillis() / 1000
        val lyric_info = roomData!!.lyric_info
        val list_size = lyric_info.size - 1
        var end_time = 0
        for (i in 0..list_size) {
            val dance_data = lyric_info[i]
            if(i ==0){
                end_time += 5
            } else {
                end_time += 3
            }
            end_time += dance_data.second
            end_time += 10
            end_time += 7
        }
        //距本轮结束的剩余毫秒数
        val totalTime: Long = (startTime + end_time -current_second)*1000
        // A round already over gives zero or negative time. CountDownTimer then calls onFinish as
        // soon as it starts, which reports status 1 and restores the idle label.
        startCutDownTime(totalTime)
    }



    /**
     * 开启倒计时
     * @param millisInfuture
     */
    fun startCutDownTime(millisInfuture: Long) {
        // Ticks once a second, and the first tick comes as soon as the timer starts when more than
        // a second remains. pk_running and the join-PK label are set on every tick.
        countDownTimer = object : CountDownTimer(millisInfuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                pk_running = true
                millisUntilFinishedBB = millisUntilFinished
                binding!!.btnStart.text = "加入PK"
            }

            // At the end of the round, clears the running flag, reports status 1 and restores the
            // mode's idle start label.
            override fun onFinish() {
                pk_running = false
                millisUntilFinishedBB =0
                val text = getStatusTextStr(1)
                receiveMsg(text, 4)
                when(getMode()){
                    0->{
                        binding!!.btnStart.text = "开始PK"
                    }
                    1->{
                        binding!!.btnStart.text = "准备"
                    }
                }

            }
        }
        countDownTimer!!.start()
    }
    /**
     * Does nothing when no timer exists; otherwise cancels it and drops the reference.
     */
    fun stopCutDownTime() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Maps a member status to its avatar ring image. Statuses 2, 3, and 4 or 5 each have an image,
     * while 1, 6 and any other value return -1.
     */
    fun getActiveImg(status: Int): Int {
        when (status) {
            1-> {
                return -1
            }
            2-> {
                return R.mipmap.pool_active2
            }
            3-> {
                return R.mipmap.pool_active1
            }
            4,
            5-> {
                return R.mipmap.pool_active3
            }
        }
        return -1
    }

    /**
     * Phrase numbers 1 to 8 map to fixed chat texts, and any other number returns --. initList and
     * incoming msg actions both read this table, so the sender and the receivers show the same
     * text for a number.
     */
    fun getChatByMesId(msg_id:Int):String {
        when (msg_id) {
            1-> {
                return "我要开始了"
            }
            2-> {
                return "大家快准备"
            }
            3-> {
                return "房主快开始"
            }
            4-> {
                return "我准备好了"
            }
            5-> {
                return "快点，我等到花都谢了"
            }
            6-> {
                return "再来一局"
            }
            7-> {
                return "我先退一步，大家拜拜"
            }
            8-> {
                return "别走，决战到天亮"
            }
        }
        return "--"
    }


    /**
     * Event handler for the share-icon animation; it ignores every event.
     */
    private fun showSvgaCallback(): ICallback {
        return object : ICallback {
            override fun onSendEvent(event: Int, vararg args:Any) {
            }
        }
    }

    /**
     * The dance menu list gets a callback whose load-more does nothing, so it shows only the first
     * page that menuList fetched.
     */
    private fun danceListCallback(): CustomRecyclerView.ICallback {
        return object : CustomRecyclerView.ICallback {
            fun onRefresh() {
            }

            override fun onLoadMore() {
            }
        }
    }

    //选中舞单后同步给房间内所有人
    private fun initMenuListCallback(menu_data: InfoData18, room_activity: PKRoomActivity): HomeListAdapter.BaseViewsHolder.ICallback {
        // On event 5023 the row's menu id goes to menuSelect, its title is broadcast and shown on
        // the menu button, and the dialog closes. Everything is reached through the room_activity
        // argument.
        return object : HomeListAdapter.BaseViewsHolder.ICallback {
            override fun postObject(event: Int, vararg args: Any?) {
                if (event == 5023) {
                    room_activity.menuSelect("" + menu_data.id)
                    val mess_str = room_activity.getMenuStr(menu_data.title)
                    room_activity.binding!!.btnMenu.text = menu_data.title
                    room_activity.sendIMMessText(mess_str)
                    room_activity.hideDialog2()
                }
            }
        }
    }

    private fun blurImageCallback(local_path: String, room_activity: PKRoomActivity): ICallback {
        return object : ICallback {
            override fun onSendEvent(event: Int, vararg args:Any) {
            }
        }
    }

    /**
     * Join failures are only logged with their code and description; nothing else reacts to them.
     */
    private fun joinGroupCallback(): V2TIMCallback {
        return object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "joinGroup onError: ====>>$code $desc")
            }
        }
    }

    /**
     * Used from onDestroy, so a failure to leave the group can only be logged.
     */
    private fun quitGroupCallback(): V2TIMCallback {
        return object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "quitGroup onError: ====>>$code $desc")
            }
        }
    }

    /**
     * Send results change no state; errors are logged with their code and description.
     */
    private fun sendIMMessCallback(): V2TIMValueCallback<V2TIMMessage> {
        return object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage?) {
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "sendGroupTextMessage onError: ====>>$code $desc")
            }
        }
    }

    /**
     * Logs the server reply tagged with msg_type so that different report kinds can be told apart
     * in the log; no state changes.
     */
    private fun receiveMsgCallback(msg_type: Int, room_activity: PKRoomActivity): Callback.CommonCallback<String> {
        return object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(room_activity.TAG, "receiveMsg($msg_type): ====>>" + result)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(room_activity.TAG, "receiveMsg onError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        }
    }

}
