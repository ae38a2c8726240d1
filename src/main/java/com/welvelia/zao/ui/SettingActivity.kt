/*
 * Runs the settings screen: onCreate binds the layout, styles the action bar, then fills each row
 * from MMKV flags, the music state, the dance-package folder size and a background version check.
 * Taps reach onClick, which flips and persists the skip and music toggles, shares, copies a fixed
 * string, opens other screens or builds one of three dialogs. All three dialogs share the single
 * dialog field, so opening one replaces the reference and hideConfirmDialog dismisses whichever is
 * current, also on destroy. Cache cleaning deletes the folder contents, then refreshes the size
 * label after a one-second progress dialog.
 */
package com.welvelia.zao.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.example.commonlibrary.mode.json2.VersionInfo
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivitySettingBinding
import com.welvelia.zao.ui.user.AccountSettingActivity
import com.welvelia.zao.ui.user.EditInfoActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.DownAppActivity
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.AppUtils
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.MMKVTool
import com.norvevik.library.view.ActionBarView
import java.io.File
import org.xutils.x

class SettingActivity : SmartActivity() {
    /**
     * Null until onCreate sets it; initView, init and onClick dereference it with !!, so they rely
     * on onCreate having run first.
     */
    var binding: ActivitySettingBinding? = null
    private val TAG = "SettingActivity"
    /**
     * Holds whichever of the logout, clean or update dialogs was opened last; each show method
     * overwrites it without dismissing the previous one.
     */
    private var dialog: Dialog? = null
    companion object {
        /**
         * Opens the screen with an explicit intent carrying no extras.
         */
        fun startActivity(context: Context, vararg args: Any?) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listener, initView and init below, since all of them
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        setStatusBarLightMode()
        // Hands the activity to the layout as its click listener, which is how button taps reach
        // onClick.
        binding?.onClickListener = this
        initView()
        init()
    }

    /**
     * Divides the reported size of the dance-package folder by 1024 twice and appends MB for the
     * cache row.
     */
    fun getFoldersSize(): String{
        var size = CommonJavaUtils.getFolderSize(File(Constants.savePath_dance_package))
        return "${size/1024/1024}MB"
    }

    /**
     * Fills the rows from stored state; the version row first shows the local version name and is
     * overwritten once the check answers.
     */
    fun init() {
        var version = AppUtils.getVersionName(x.app())
        var skip = MMKVTool.getBoolean(this, "skip", false)
        var music = CommonUtils.isMusicOpen()
        var share_click = MMKVTool.getBoolean(this, "share_click", false)
        // The point view stays visible until share is tapped, because btn_share sets share_click
        // to true.
        binding!!.point.visibility = if (share_click) View.GONE else View.VISIBLE
        binding?.rightIcon7?.isActivated = skip
        binding?.rightIcon8?.isActivated = music
        binding?.version?.text = version
        binding?.cacheSize?.text = getFoldersSize()
        // With no stored user info, the account, profile and logout rows are hidden, so their
        // clicks cannot happen.
        if(CommonUtils.getUserInfoData() == null) {
            binding!!.accountSetting.visibility = View.GONE
            binding?.btnUserInfo?.visibility = View.GONE
            binding?.btnLoginOut?.visibility = View.GONE
        }
        // The callback takes the first extra as a VersionInfo; when compareVersions(remote, local)
        // returns true the row shows the new-version text, otherwise the up-to-date text.
        CommonUtils.checkVersion(2,this,object :SmartActivity.ICallback{
            override fun onSendEvent(content: Int, vararg objects: Any?) {
                var info = objects[0] as VersionInfo
                if (AppUtils.compareVersions(info.version.android, version)) {
                    binding!!.version.text = "有新版本"
                } else {
                    binding!!.version.text = "目前已是最新版本"
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog still open so it does not outlive the activity's window.
        hideConfirmDialog()
    }

    private fun initView() {
        // Back icon on the left, fixed title, empty right slot; the title view is then drawn
        // fake-bold.
        binding!!.actionBar.updateAllContent(R.mipmap.icon_back, "设置", "")
        var paint: TextPaint =
            binding!!.actionBar.findViewById<TextView>(R.id.content_view).paint
        paint.isFakeBoldText = true
        binding!!.actionBar.setCallback(object : ActionBarView.ICallback {
            override fun onSendEvent(content: Int, str: String?) {
                CommonUtils.playClick()
                // Event 0 is the back icon tap, which closes the screen; other events only play
                // the click sound.
                if (content == 0) {
                    finish()
                }
            }
        })
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled; an empty grantResults array means nothing is done.
        if (requestCode == 30018) {
            if (grantResults.isNotEmpty()) {
                val toAppSettingStrs: MutableList<String?> = ArrayList()
                var toAppSetting = false
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        toAppSettingStrs.add(permissions[i])
                        // A false rationale for a denied permission is how the code detects that
                        // asking again will not show the system prompt, so it sets toAppSetting.
                        val showRequestPermission: Boolean = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]!!)
                        if (!showRequestPermission) {
                            toAppSetting = true
                        }
                    }
                }
                // Every permission granted means the dance folder on storage can be created;
                // denials that may still be re-asked fall through with no action.
                if (toAppSettingStrs.size == 0) {
                    FileUtil.createFolder(Constants.savePath_dance_sd)
                } else if (toAppSetting) {
                    CommonUtils.showResqueStoreDialog(this, 1, object : ICallback {
                        override fun onSendEvent(content: Int, vararg objects: Any) {

                        }
                    })
                }
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            // Persisting share_click keeps the point hidden on later visits, since init reads the
            // same key.
            R.id.btn_share -> {
                MMKVTool.setBoolean(x.app(), "share_click", true)
                binding!!.point.visibility = View.GONE
                com.welvelia.zao.utils.CommonJavaUtils.shareUrl(0,this, "https://a.app.qq.com/o/simple.jsp?pkgname=com.welvelia.zao",
                    "减肥很枯燥?你落伍了，姐妹们都在用这个快乐减肥",
                    "一个潮流健身方式")
            }
            R.id.btn_music -> {
                // activate is nullable, so a missing view counts as not false and turns the toggle
                // off. Example: activated true gives false, stored false, then
                // updateMusicStaus(1); activated false gives true, stored true, then the service
                // flag is cleared and updateMusicStaus(0).
                var activate = binding?.rightIcon8?.isActivated
                binding?.rightIcon8?.isActivated = activate == false
                MMKVTool.setBoolean(this, "bg_music", activate == false)
                if (activate == false) {
                    Constants.MUSIC_SERVICE_RUNNING = false
                    CommonUtils.updateMusicStaus(0)
                } else
                    CommonUtils.updateMusicStaus(1)
            }
            R.id.btn_skip -> {
                var activate = binding?.rightIcon7?.isActivated
                binding?.rightIcon7?.isActivated = activate == false
                MMKVTool.setBoolean(this, "skip", activate == false)
                // Turning skip on also sets dance_tip1; turning it off leaves that key unchanged.
                if (activate == false) MMKVTool.setBoolean(x.app(), "dance_tip1", true)
            }
            R.id.btn_agreement -> {
                AgreementActivity.startActivity(this)
            }
            R.id.btn_clean -> {
                showCleanDialog()
            }
            R.id.btn_update -> {
                // Unlike init, this check reports back to the user: a toast when compareVersions
                // says the remote is not newer, the update dialog otherwise.
                CommonUtils.checkVersion(1,this,object :SmartActivity.ICallback{
                    override fun onSendEvent(content: Int, vararg objects: Any?) {
                        var info = objects[0] as VersionInfo
                        if (!AppUtils.compareVersions(info.version.android, AppUtils.getVersionName(x.app()))) {
                            com.norvevik.library.utils.CommonUtils.showToast("已是最新版本")
                            return
                        }
                        showUpdateDialog(info)
                    }
                })

            }
            R.id.btn_wechat_add -> {
                com.norvevik.library.utils.CommonUtils.copyStr("example_wechat01")
                com.norvevik.library.utils.CommonUtils.showToast("微信号已复制，去微信添加")
            }
            R.id.btn_login_out -> {
                showConfirmDialog()

            }
            R.id.btn_user_info -> {
                EditInfoActivity.startActivity(this)
            }
            R.id.account_setting -> {
                AccountSettingActivity.startActivity(activity)
            }

        }
    }

    /**
     * The logout dialog reuses the shared common layout, hiding its body text and right button.
     */
    fun showConfirmDialog() {
        dialog =
            Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        val dialog_window: Window = dialog!!.getWindow()!!
        dialog_window.attributes.gravity = Gravity.CENTER

        dialog!!.show()
        val title_view =
            dialog!!.findViewById<TextView>(R.id.title_view)
        val btn_right = dialog!!.findViewById<View>(R.id.btn_right)
        val content_view =
            dialog!!.findViewById<TextView>(R.id.content_view)
        val btn_cancel =
            dialog!!.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm =
            dialog!!.findViewById<TextView>(R.id.btn_confirm)
        content_view.visibility = View.GONE
        btn_right.visibility = View.GONE
        title_view.text = "确定要退出登录吗?"
        btn_confirm.text = "退出登录"
        btn_cancel.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideConfirmDialog()
        })
        // The dialog is closed before the user data is cleared, then the main screen is started
        // from the current foreground activity and this screen finishes.
        btn_confirm.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideConfirmDialog()
            CommonUtils.cleanUserData()
            MainActivity.startActivity(AppManager.getAppManager()?.currentActivity(),0,2)
            finish()
        })
    }

    /**
     * Depth-first: children are removed before their folder because File.delete fails on a
     * non-empty directory. The root itself is kept, only its contents go; delete results and
     * exceptions are ignored.
     */
    private fun deleteAllFiles(root: File) {
        val files = root.listFiles()
        if (files != null) for (f in files) {
            if (f.isDirectory) { // 判断是否为文件夹
                deleteAllFiles(f)
                try {
                    f.delete()
                } catch (e: Exception) {
                }
            } else {
                if (f.exists()) { // 判断是否存在
                    deleteAllFiles(f)
                    try {
                        f.delete()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Same layout and shared dialog field as the logout dialog, with cache-specific texts.
     */
    fun showCleanDialog() {
        dialog =
            Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        val dialog_window: Window = dialog!!.getWindow()!!
        dialog_window.attributes.gravity = Gravity.CENTER
        dialog!!.show()
        val title_view =
            dialog!!.findViewById<TextView>(R.id.title_view)
        val btn_right = dialog!!.findViewById<View>(R.id.btn_right)
        val content_view =
            dialog!!.findViewById<TextView>(R.id.content_view)
        val btn_cancel =
            dialog!!.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm =
            dialog!!.findViewById<TextView>(R.id.btn_confirm)
        content_view.visibility = View.GONE
        btn_right.visibility = View.GONE
        title_view.text = "确定要清除舞蹈视频缓存？"
        btn_confirm.text = "确定清除"
        btn_cancel.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideConfirmDialog()
        })
        btn_confirm.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideConfirmDialog()
            // Deletion runs synchronously on the click, before the progress dialog appears.
            deleteAllFiles(File(Constants.savePath_dance_package))
            showProgressDialog(true)
            // After 1000 ms the progress dialog is hidden and the size is measured again, so the
            // label reflects what actually remains.
            x.task().postDelayed(Runnable {
                hideProgressDialog()
                binding?.cacheSize?.setText(getFoldersSize())
                com.norvevik.library.utils.CommonUtils.showToast("已清除缓存")
            },1000)

        })
    }


    /**
     * setCancelable(false) and no outside-touch cancel mean only the cancel button closes this
     * dialog; the confirm button leaves it open while the download screen starts.
     */
    fun showUpdateDialog(version_info: VersionInfo) {
        dialog =
            Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        val dialog_window: Window = dialog!!.getWindow()!!
        dialog_window.attributes.gravity = Gravity.CENTER
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
        val title_view =
            dialog!!.findViewById<TextView>(R.id.title_view)
        val btn_right = dialog!!.findViewById<View>(R.id.btn_right)
        val content_view =
            dialog!!.findViewById<TextView>(R.id.content_view)
        val btn_cancel =
            dialog!!.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm =
            dialog!!.findViewById<TextView>(R.id.btn_confirm)
        title_view.text = "有新版本更新啦"
        content_view.text = version_info.title.android
        btn_right.visibility = View.GONE
        btn_confirm.text = "更新"
        btn_confirm.setOnClickListener {
                CommonUtils.playClick()
            // The APK target path is the dance-package folder plus the file name FileUtil derives
            // from the download URL, so a later cache clean also removes it.
            var apkpath = Constants.savePath_dance_package + FileUtil.getFileUrlName(version_info.download_url.android)
            DownAppActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!,version_info.download_url.android,apkpath)
        }
        btn_cancel.setOnClickListener(View.OnClickListener {
            CommonUtils.playClick()
            hideConfirmDialog()
        })
    }

    /**
     * Safe to call twice: the null check skips the dismiss, and clearing the field lets the next
     * dialog start fresh.
     */
    fun hideConfirmDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }
}
