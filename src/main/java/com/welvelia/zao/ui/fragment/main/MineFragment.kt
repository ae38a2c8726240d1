/*
 * Shows a user profile screen: a collapsing header with avatar, name, streak and badge icons above
 * a two-page pager holding a DynamicFragment and a MenuFragment. init(friend_id) stores the uid,
 * starts getUserInfo, and sets the action bar for one of three modes: logged out (empty uid), the
 * logged-in user's own profile, or another user's profile. The getUserInfo response fills the
 * header and hands friend_uid and the parsed UserInfoData to both child fragments. Refresh, login
 * and logout broadcasts, and successful block or unblock requests, clear the first page's list and
 * run init again. initView must run before init, because init and the response handlers read the
 * tab custom views and the fragments list it builds.
 */
package com.welvelia.zao.ui.fragment.main

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.UserInfoData
import com.example.commonlibrary.mode.json2.UserSigData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvelia.zao.R
import com.welvelia.zao.databinding.FragmentMineBinding
import com.welvelia.zao.ui.ImagesActivity
import com.welvelia.zao.ui.MainActivity
import com.welvelia.zao.ui.MasterSecondListActivity
import com.welvelia.zao.ui.SettingActivity
import com.welvelia.zao.ui.fragment.mine.DynamicFragment
import com.welvelia.zao.ui.fragment.mine.MenuFragment
import com.welvelia.zao.ui.login.LoginDialogActivity
import com.welvelia.zao.utils.CommonUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.norvevik.Constants
import com.norvevik.library.adapter.CustomViewPagerAdapter
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.MMKVTool
import com.norvevik.library.view.ActionBarView
import com.norvevik.library.view.UnderlineTextView
import org.xutils.common.Callback
import org.xutils.x

/**
 * The fragment is its own AppBarLayout offset listener, which shows the action bar title once the
 * header collapses. It is also the binding's click listener, so every clickable header view is
 * routed through onClick below.
 */
class MineFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener {
    /**
     * titles and fragments are parallel lists. Index 0 is the DynamicFragment tab and index 1 is
     * the MenuFragment tab. Code below casts fragments[0] and fragments[1] by position, so this
     * order must not change.
     */
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<BaseFragment> = ArrayList()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Assigned in onCreateView. The methods below dereference it directly, so they must only run
     * after the view has been created.
     */
    var binding: FragmentMineBinding? = null
    /**
     * The avatar URL last shown in the header. onClick opens it in ImagesActivity when the avatar
     * is tapped. It falls back to an empty string when the server sends no avatar.
     */
    var current_avater = ""
    /**
     * Set by the refresh broadcast and cleared again in onResume.
     */
    var refresh = false
    private var customViewPagerAdapter: CustomViewPagerAdapter? = null
    /**
     * The uid of the profile on screen. An empty string selects the logged-out layout in init, and
     * getUserInfo then omits the friend_uid parameter.
     */
    var friend_uid = ""
    /**
     * The last parsed profile response. It stays null until getUserInfo first succeeds, and until
     * then the block menu item does nothing.
     */
    var user_info_data: UserInfoData? = null
    /**
     * Becomes true only when the host activity's class is exactly MainActivity, since this is a
     * class equality test and not an instanceof check. Nothing here sets it back to false.
     */
    var is_main_activity = false
    /**
     * Each handled action clears the first page's list through cleanList before re-running init,
     * so the reload starts from an empty list. Actions other than the three registered in
     * onCreateView are ignored.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action_name = intent.action
            Log.e(TAG, "onReceive: ====>>$action_name")
            if (action_name != null) {
                when (action_name) {
                    "action.dynamic_refresh.brocast" -> {
                        refresh = true
                        (fragments[0] as DynamicFragment).cleanList()
                        init(friend_uid)
                    }
                    "action.dance_login.brocast" -> {
                        (fragments[0] as DynamicFragment).cleanList()
                        // On login the uid is taken from the user held in
                        // CommonUtils.userInfoData, so an id of 42 becomes "42". If no user is
                        // held there, the previous friend_uid is kept.
                        val uinfo_data = CommonUtils.userInfoData
                        if (uinfo_data != null) {
                            friend_uid = uinfo_data.id.toString() + ""
                        }
                        init(friend_uid)
                    }
                    "action.dance_unlogin.brocast" -> {
                        (fragments[0] as DynamicFragment).cleanList()
                        // Clearing the uid makes init take the logged-out branch.
                        friend_uid = ""
                        init(friend_uid)
                    }
                }
            }
        }
    }

    /**
     * The order matters. initView builds the tabs that init's updateNumView reads, and the
     * receiver is registered last, once the fragments it casts already exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        binding?.setOnClickListener(this)
        initView()
        init(friend_uid)
        val filter = IntentFilter()
        filter.addAction("action.dynamic_refresh.brocast")
        filter.addAction("action.dance_login.brocast")
        filter.addAction("action.dance_unlogin.brocast")
        // Uses requireContext, so the fragment must be attached here. It is paired with the
        // unregister call in onDestroy.
        requireContext().registerReceiver(updateReceiver, filter)
        return binding?.getRoot()
    }

    /**
     * Only resets the flag set by the refresh broadcast.
     */
    override fun onResume() {
        super.onResume()
        if (refresh) {
            refresh = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // requireContext throws if the fragment is already detached when this runs.
        requireContext().unregisterReceiver(updateReceiver)
    }

    /**
     * getUserInfo is asynchronous, so the action bar is set up here before the response arrives.
     * The response later overwrites the avatar, the name and the badge rows. For example,
     * friend_id "" gives the logged-out layout. An id equal to the logged-in user's id gives the
     * own-profile layout, and any other id gives the other-user layout.
     */
    fun init(friend_id: String) {
        Log.e(TAG, "init: ====>>bbc friend_id:$friend_id")
        friend_uid = friend_id
        getUserInfo(friend_id)
        if (activity?.javaClass == MainActivity::class.java) {
            is_main_activity = true
        }
        // Logged-out layout. It expands the header, shows a placeholder name and the default
        // avatar, and hides the three stat containers with GONE. It also empties the first tab's
        // count. Only action-bar event 1 is handled, and it opens settings.
        if (TextUtils.isEmpty(friend_uid)) {
            binding?.appBarLayout!!.setExpanded(true)
            binding?.accountView?.text = "未登录"
            binding?.avaterView?.setImageResource(R.mipmap.ic_defalut)
            x.image().bind(binding!!.avaterView, "https://cdn.example/images/ic_defalut.png")
            current_avater = "https://cdn.example/images/ic_defalut.png"
            // getAvaterFram(0) is the same frame that initView sets before any profile has loaded.
            binding?.avaterContainer?.setImageResource(CommonUtils.getAvaterFram(0))
            binding?.container30!!.visibility = View.GONE
            binding?.container31!!.visibility = View.GONE
            binding?.container32!!.visibility = View.GONE
            updateNumView(0)
            binding!!.actionBar.updateAllContent3(R.mipmap.icon_transparent, "", R.mipmap.icon_setting)
            binding!!.actionBar.setCallback(object : ActionBarView.ICallback {
                override fun onSendEvent(arg: Int, content: String?) {
                    CommonUtils.playClick()
                    if (arg == 1) {
                        SettingActivity.startActivity(requireActivity())
                    }
                }
            })
        } else {
            binding?.container30!!.visibility = View.VISIBLE
            binding?.container31!!.visibility = View.VISIBLE
            binding?.container32!!.visibility = View.VISIBLE
            val uinfo_data = CommonUtils.userInfoData
            val avater_res: Int
            // TextUtils.equals compares friend_uid with the held user's id as strings. A mismatch,
            // or no held user, falls through to the other-user layout.
            if (uinfo_data != null && TextUtils.equals(friend_uid, uinfo_data.id)) {
                // Inside MainActivity the left slot gets a transparent icon, and event 0 is
                // ignored. Elsewhere the left slot gets a back icon, and event 0 finishes the host
                // activity.
                avater_res = if (is_main_activity) {
                    R.mipmap.icon_transparent
                } else {
                    R.mipmap.icon_back
                }
                binding!!.actionBar.updateAllContent3(avater_res, "   ", R.mipmap.icon_setting)
                binding!!.actionBar.setCallback(object : ActionBarView.ICallback {
                    override fun onSendEvent(arg: Int, content: String?) {
                        CommonUtils.playClick()
                        when (arg) {
                            0 -> {
                                if (!is_main_activity) {
                                    requireActivity().finish()
                                }
                            }
                            1 -> {
                                // This passes a context and 0, while the logged-out branch calls
                                // the overload that takes only the activity.
                                SettingActivity.startActivity(requireContext(), 0)
                            }
                        }
                    }
                })
            } else {
                // Another user's profile. Event 0 finishes the host activity. Event 1 opens the
                // block dialog, offering block when is_black is 0 and unblock for any other value.
                binding!!.actionBar.updateAllContent3(R.mipmap.icon_back, "   ", R.mipmap.icon_more)
                binding!!.actionBar.setCallback(object : ActionBarView.ICallback {
                    override fun onSendEvent(arg: Int, content: String?) {
                        CommonUtils.playClick()
                        when (arg) {
                            0 -> {
                                requireActivity().finish()
                            }
                            1 -> {
                                if (user_info_data != null) {
                                    if (user_info_data!!.is_black == 0) {
                                        //没有.把他拉黑
                                        showBlackDialog(0)
                                    } else {
                                        showBlackDialog(1)
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * type 0 labels the button as block and runs black_event. type 1 labels it as unblock and runs
     * black_release_event. Any other type leaves the layout's own label, and confirm then only
     * dismisses. The dialog is shown before its window attributes are changed.
     */
    fun showBlackDialog(type: Int) {
        val mDialog: Dialog = Dialog(requireContext(), R.style.dialog)
        mDialog.setContentView(R.layout.dialog_sel2)
        mDialog.show()
        val window = mDialog.window
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Zeroing the decor view's padding lets the MATCH_PARENT width reach the screen edges, and
        // gravity BOTTOM pins the dialog to the bottom.
        mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
        mDialog.window!!.attributes = lp
        val btn_sel01 = mDialog.findViewById<TextView>(R.id.btn_sel01)
        val btn_cancel = mDialog.findViewById<TextView>(R.id.btn_cancel)
        when (type) {
            0 -> {
                btn_sel01.text = "拉黑"
            }
            1 -> {
                btn_sel01.text = "解除拉黑"
            }
        }
        btn_sel01.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                CommonUtils.playClick()
                when (type) {
                    0 -> {
                        black_event()
                    }
                    1 -> {
                        black_release_event()
                    }
                }
                // The dialog closes as soon as the request is sent, without waiting for the
                // server's answer.
                mDialog.dismiss()
            }
        })
        btn_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                CommonUtils.playClick()
                mDialog.dismiss()
            }
        })
    }

    /**
     * Posts be_black_uid set to friend_uid. It succeeds only when the nested info object has error
     * 0. Any other error code produces no message at all.
     */
    private fun black_release_event() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_complaint/cancelBlack")
        params.addBodyParameter("be_black_uid", friend_uid)
        x.http().post(params, object : Callback.CommonCallback<String?> {
            override fun onSuccess(s: String?) {
                // The response is parsed in two steps. The root's info field is itself JSON, and
                // it is parsed again into CommonInfo to read the error code.
                val data_bean = JSON.parseObject(s, CommonRootBean::class.java)
                val common_info = JSON.parseObject(data_bean.info, CommonInfo::class.java)
                if (common_info.error == 0) {
                    //解除成功
                    com.norvevik.library.utils.CommonUtils.showToast("解除拉黑成功")
                    // Updating the local flag makes the next dialog offer block. init then
                    // re-fetches the profile and rebuilds the action bar.
                    user_info_data!!.is_black = 0
                    (fragments[0] as DynamicFragment).cleanList()
                    init(friend_uid)
                }
            }

            override fun onError(throwable: Throwable, b: Boolean) {
                Log.e(TAG, "black_release_event onError: ====>>$throwable")
                com.norvevik.library.utils.CommonUtils.showToast(throwable.toString())
            }

            override fun onCancelled(e: Callback.CancelledException) {}
            // hideProgressDialog from BaseFragment runs after success, error or cancel alike.
            override fun onFinished() {
                hideProgressDialog()
            }
        })
    }

    /**
     * Mirrors black_release_event against the block endpoint. On error 0 it marks is_black as 1,
     * so the next dialog offers unblock.
     */
    private fun black_event() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_complaint/black")
        params.addBodyParameter("be_black_uid", friend_uid)
        Log.e(TAG, "black_event: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String?> {
            override fun onSuccess(s: String?) {
                Log.e(TAG, "black_event: ====>>$s")
                val data_bean = JSON.parseObject(s, CommonRootBean::class.java)
                val common_info = JSON.parseObject(data_bean.info, CommonInfo::class.java)
                if (common_info.error == 0) {
                    //拉黑成功
                    com.norvevik.library.utils.CommonUtils.showToast("拉黑成功")
                    user_info_data!!.is_black = 1
                    (fragments[0] as DynamicFragment).cleanList()
                    init(friend_uid)
                }
            }

            override fun onError(throwable: Throwable, b: Boolean) {
                Log.e(TAG, "black_event onError: ====>>$throwable")
                com.norvevik.library.utils.CommonUtils.showToast(throwable.toString())
            }

            override fun onCancelled(e: Callback.CancelledException) {}
            override fun onFinished() {
                hideProgressDialog()
            }
        })
    }

    /**
     * Both lists are cleared before they are filled, so repeated calls never leave more than two
     * tabs. Swiping is disabled, so pages change only through the tabs. An offscreen limit of 3
     * with two pages keeps both pages created.
     */
    fun initView() {
        binding?.avaterContainer!!.setImageResource(CommonUtils.getAvaterFram(0))
        binding?.appBarLayout!!.addOnOffsetChangedListener(this)
        binding!!.actionBar.setBackgroundColor(resources.getColor(R.color.white))
        binding!!.actionBar.setLineEnable(false)
        titles.clear()
        fragments.clear()
        titles.add("动态")
        titles.add("舞单")
        fragments.add(DynamicFragment())
        fragments.add(MenuFragment())
        customViewPagerAdapter = CustomViewPagerAdapter(getActivity()!!, titles, fragments)
        if (binding != null) {
            binding?.viewPager!!.setAdapter(customViewPagerAdapter)
            binding?.viewPager!!.setUserInputEnabled(false)
            binding?.viewPager!!.setOffscreenPageLimit(3)
            updateTitle("动态", "舞单")
        }
    }

    /**
     * An empty argument keeps the current title. titles must already hold two entries, because
     * set(0) and set(1) replace entries and would throw on a shorter list. attach builds each tab
     * through setTabTextView. The page callback plays the click sound and restyles the tabs on
     * every selection.
     */
    fun updateTitle(left: String, right: String) {
        if (!TextUtils.isEmpty(left)) {
            titles.set(0, left)
        }
        if (!TextUtils.isEmpty(right)) {
            titles.set(1, right)
        }
        tabLayoutMediator = TabLayoutMediator(
                binding!!.tabLayout, binding!!.viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int -> setTabTextView(tab, position) }
        )
        tabLayoutMediator!!.attach()
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                CommonUtils.playClick()
                updateTabTextView(position)
            }
        })
    }

    /**
     * Writes a count into the first tab's num_view. Zero or a negative value shows nothing, while
     * 5 shows "5". The tabs must already be attached through updateTitle.
     */
    fun updateNumView(num: Int) {
        val tab_at = binding!!.tabLayout.getTabAt(0)
        val custom_view = tab_at!!.customView
        val textView = custom_view!!.findViewById<View>(R.id.num_view) as TextView
        if (num > 0) {
            textView.text = "" + num
        } else {
            textView.text = ""
        }
    }

    /**
     * Inflates item_view133 as each tab's custom view, with an empty count in the numeric
     * typeface. The title comes from titles at the same position, so the titles list must be
     * filled before attach.
     */
    fun setTabTextView(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.item_view133)
        val item_view = tab.customView
        val text_view = item_view!!.findViewById<View>(R.id.text1) as UnderlineTextView
        val count_view = item_view.findViewById<View>(R.id.num_view) as TextView
        count_view.text = ""
        count_view.typeface = CommonUtils.getNumTypeface()
        text_view.text = titles[position]
        text_view.textSize = 16f
        text_view.updateLineSpace(-10)
    }

    /**
     * The selected tab gets a 2dp underline of width 30 in color10, the activated state on both
     * texts, and bold type. Every other tab gets a zero underline, the inactive state and normal
     * type.
     */
    fun updateTabTextView(pos_select: Int) {
        val count = binding!!.tabLayout.tabCount
        if (count > 0) {
            for (i in 0 until count) {
                val tab_at = binding!!.tabLayout.getTabAt(i)
                val item_view = tab_at!!.customView
                val text_view = item_view!!.findViewById<View>(R.id.text1) as UnderlineTextView
                val count_view = item_view.findViewById<View>(R.id.num_view) as TextView
                if (pos_select == i) {
                    //选中状态
                    text_view.updateLine(DisplayUtil.dp2px(context, 2f))
                    text_view.updateLineWidth(30)
                    text_view.updateLineColor(resources.getColor(R.color.color10))
                    text_view.isActivated = true
                    count_view.isActivated = true
                    text_view.typeface = Typeface.DEFAULT_BOLD
                } else {
                    text_view.updateLine(0)
                    text_view.isActivated = false
                    count_view.isActivated = false
                    text_view.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    /**
     * Sends friend_uid only when it is non-empty, so with an empty uid the server receives no
     * friend_uid parameter.
     */
    fun getUserInfo(friend_uid: String) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_user/uc")
        if (!TextUtils.isEmpty(friend_uid)) {
            params.addBodyParameter("friend_uid", friend_uid)
        }
        x.http().post(params, object : Callback.CommonCallback<String?> {
            override fun onSuccess(s: String?) {
                val data_bean = JSON.parseObject(s, CommonRootBean::class.java)
                // A false result sends the dance_unlogin2 action and returns, leaving the header
                // and both child fragments untouched. That action is not among the three this
                // fragment's receiver registers.
                if (!data_bean.result) {
                    val intent = Intent()
                    intent.action = "action.dance_unlogin2.brocast"
                    x.app().sendBroadcast(intent)
                    return
                }
                user_info_data = JSON.parseObject(data_bean.info, UserInfoData::class.java)
                if (data_bean.result) {
                    val uinfo_data = CommonUtils.userInfoData
                    if (uinfo_data != null) {
                        // Only for the logged-in user's own profile, the response is cached as
                        // JSON under "user_info" in MMKV and the IM signature is requested.
                        if (TextUtils.equals(friend_uid, uinfo_data.id)) {
                            MMKVTool.setString(x.app(), "user_info", JSON.toJSONString(user_info_data)) //本地化
                            userSig()
                        }
                    }
                    x.image().bind(binding!!.avaterView, user_info_data!!.avatar)
                    current_avater = user_info_data!!.avatar ?: ""
                    val action_bar = binding!!.actionBar.content_view
                    action_bar.text = user_info_data!!.username
                    binding?.accountView?.text = user_info_data!!.username
                    binding!!.avaterContainer.setImageResource(CommonUtils.getAvaterFram(user_info_data!!.aureole))
                    // A zero streak hides container30 with INVISIBLE, which keeps its space, while
                    // the logged-out layout uses GONE. For example, continue_day 7 and
                    // beyond_percentage 85 fill the texts with 7 and 85%.
                    if (user_info_data!!.continue_day == 0) {
                        binding!!.container30.visibility = View.INVISIBLE
                    } else {
                        binding!!.container30.visibility = View.VISIBLE
                        binding?.hint30?.text = "最长连续 " + user_info_data!!.continue_day + " 天达成"
                        binding?.hint32?.text = "超过 " + user_info_data!!.beyond_percentage + "% 用户"
                    }
                    // Saturation 0 turns the icon greyscale. This one filter is shared by icons 51
                    // to 56 whenever their count is not positive. A positive count shows the
                    // number and clears the filter. Only icon51 also has its alpha reset to 1.
                    val cm = ColorMatrix()
                    cm.setSaturation(0f)
                    val colorFilter = ColorMatrixColorFilter(cm)
                    if (user_info_data!!.ballroom_star > 0) {
                        binding?.hint51?.text = "" + user_info_data!!.ballroom_star
                        binding!!.icon51.setAlpha(1f)
                        binding!!.icon51.colorFilter = null
                    } else {
                        binding?.hint51?.text = ""
                        binding!!.icon51.colorFilter = colorFilter
                    }
                    if (user_info_data!!.total_encourage > 0) {
                        binding?.hint52?.text = "" + user_info_data!!.total_encourage
                        binding!!.icon52.colorFilter = null
                    } else {
                        binding?.hint52?.text = ""
                        binding!!.icon52.colorFilter = colorFilter
                    }
                    if (user_info_data!!.ballroom_win > 0) {
                        binding?.hint53?.text = "" + user_info_data!!.ballroom_win
                        binding!!.icon53.colorFilter = null
                    } else {
                        binding?.hint53?.text = ""
                        binding!!.icon53.colorFilter = colorFilter
                    }
                    if (user_info_data!!.total_challenge_1 > 0) {
                        binding?.hint54?.text = "" + user_info_data!!.total_challenge_1
                        binding!!.icon54.colorFilter = null
                    } else {
                        binding?.hint54?.text = ""
                        binding!!.icon54.colorFilter = colorFilter
                    }
                    if (user_info_data!!.total_challenge_4 > 0) {
                        binding?.hint55?.text = "" + user_info_data!!.total_challenge_4
                        binding!!.icon55.colorFilter = null
                    } else {
                        binding?.hint55?.text = ""
                        binding!!.icon55.colorFilter = colorFilter
                    }
                    if (user_info_data!!.total_challenge_5 > 0) {
                        binding?.hint56?.text = "" + user_info_data!!.total_challenge_5
                        binding!!.icon56.colorFilter = null
                    } else {
                        binding?.hint56?.text = ""
                        binding!!.icon56.colorFilter = colorFilter
                    }
                    // Icons 61 to 64 swap between two drawables instead of being greyed by a
                    // filter.
                    if (user_info_data!!.total_challenge_6 > 0) {
                        binding?.hint61?.text = "" + user_info_data!!.total_challenge_6
                        binding!!.icon61.setImageResource(R.mipmap.icon_109)
                    } else {
                        binding?.hint61?.text = ""
                        binding!!.icon61.setImageResource(R.mipmap.icon_114)
                    }
                    if (user_info_data!!.total_challenge_7 > 0) {
                        binding?.hint62?.text = "" + user_info_data!!.total_challenge_7
                        binding!!.icon62.setImageResource(R.mipmap.icon_111)
                    } else {
                        binding?.hint62?.text = ""
                        binding!!.icon62.setImageResource(R.mipmap.icon_115)
                    }
                    if (user_info_data!!.total_challenge_8 > 0) {
                        binding?.hint63?.text = "" + user_info_data!!.total_challenge_8
                        binding!!.icon63.setImageResource(R.mipmap.icon_107)
                    } else {
                        binding?.hint63?.text = ""
                        binding!!.icon63.setImageResource(R.mipmap.icon_113)
                    }
                    if (user_info_data!!.total_challenge_9 > 0) {
                        binding?.hint64?.text = "" + user_info_data!!.total_challenge_9
                        binding!!.icon64.setImageResource(R.mipmap.icon_118)
                    } else {
                        binding?.hint64?.text = ""
                        binding!!.icon64.setImageResource(R.mipmap.icon_119)
                    }
                }
                (fragments[0] as DynamicFragment).init(friend_uid, user_info_data!!)
                (fragments[1] as MenuFragment).init(friend_uid)
            }

            // Failures are only logged. The header keeps its previous content, and the child
            // fragments are not initialised for this uid.
            override fun onError(throwable: Throwable, b: Boolean) {
                Log.e(TAG, "getUserInfoonError: ====>>$throwable" + throwable.message)
            }

            override fun onCancelled(e: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     * Both tip containers are emptied first, so at most one tip is visible after any click. Icons
     * 51 to 56 show tip types 5 to 10 in container34. Icons 61 to 63 show types 1 to 3 in
     * container33.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        binding!!.container33.removeAllViews()
        binding!!.container34.removeAllViews()
        when (v.id) {
            R.id.avater_view -> ImagesActivity.startActivity(requireActivity(), 2, current_avater)
            R.id.icon_51 -> {
                // The tip is offset to half the icon's width minus 6dp. For an 80px icon at
                // density 2, that is 40 - 12 = 28px. v.x and v.y are positions relative to the
                // icon's parent.
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 5, binding!!.container34, 0, margin_right, v)
            }
            R.id.icon_52 -> {
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 6, binding!!.container34, 0, margin_right, v)
            }
            R.id.icon_53 -> {
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 7, binding!!.container34, 0, margin_right, v)
            }
            R.id.icon_54 -> {
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 8, binding!!.container34, 0, margin_right, v)
            }
            R.id.icon_55 -> {
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 9, binding!!.container34, 0, margin_right, v)
            }
            R.id.icon_56 -> {
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 10, binding!!.container34, 0, margin_right, v)
            }
            R.id.icon_61 -> {
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 1, binding!!.container33, 0, margin_right, v)
            }
            R.id.icon_62 -> {
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 2, binding!!.container33, 0, margin_right, v)
            }
            R.id.icon_63 -> {
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 3, binding!!.container33, 0, margin_right, v)
            }
            // With a positive total_challenge_9, the list screen opens with 17. Otherwise,
            // including before the profile has loaded, tip 11 is shown.
            R.id.icon_64 -> if (user_info_data != null && user_info_data!!.total_challenge_9 > 0) {
                MasterSecondListActivity.startActivity(requireActivity(), 17)
            } else {
                val margin_right = v.width / 2 - DisplayUtil.dp2px(x.app(), 6f)
                CommonUtils.showMineTipPopWindow(v.x.toInt(), v.y.toInt(), 11, binding!!.container33, 0, margin_right, v)
            }
            // Tapping the name opens the login dialog only when CommonUtils.userInfoData holds no
            // user.
            R.id.account_view -> {
                val uinfo_data = CommonUtils.userInfoData
                if (uinfo_data == null) {
                    LoginDialogActivity.startActivity(activity, 0, 2)
                }
            }
        }
    }

    /**
     * Requests the IM signature, then parses three levels. The root's info becomes CommonInfo, and
     * its data becomes UserSigData, which is handed to IMLogin. Request errors are only logged.
     */
    fun userSig() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/userSig")
        x.http().post(params, object : Callback.CommonCallback<String?> {
            override fun onSuccess(s: String?) {
                val data_bean = JSON.parseObject(s, CommonRootBean::class.java)
                val info_bean = JSON.parseObject(data_bean.info, CommonInfo::class.java)
                val data = JSON.parseObject(info_bean.data, UserSigData::class.java)
                IMLogin(data)
            }

            override fun onError(throwable: Throwable, b: Boolean) {
                Log.e(TAG, "userSig onError: ====>>$throwable")
            }

            override fun onCancelled(e: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     * Logs in to V2TIMManager with the held user's id and the fetched signature. Success does
     * nothing, and a failure is only logged.
     */
    fun IMLogin(userSigData: UserSigData) {
        val user_info = CommonUtils.userInfoData
        V2TIMManager.getInstance().login(user_info!!.id, userSigData.user_sig, object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, p1: String?) {
                Log.e(TAG, "IM login onError: ====>>p1:" + p1)
            }
        })
    }

    /**
     * Logs out of V2TIMManager, and both outcomes are only logged.
     */
    fun IMunLogin(userSigData: UserSigData) {
        val user_info = CommonUtils.userInfoData
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                Log.e(TAG, "IM logout onSuccess: ====>>")
            }

            override fun onError(code: Int, p1: String?) {
                Log.e(TAG, "IM logout onError: ====>>p1:" + p1)
            }
        })
    }

    /**
     * verticalOffset is 0 when the header is fully expanded and grows more negative as it
     * collapses. The title stays hidden until the header has moved more than 70px. For example,
     * -50 keeps it hidden and -100 shows it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val action_bar = binding!!.actionBar.findViewById<TextView>(R.id.content_view)
        if (verticalOffset > -70) {
            action_bar.visibility = View.INVISIBLE
        } else {
            action_bar.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TAG = "MineFragment"
    }
}
