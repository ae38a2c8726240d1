package com.welvelia.zao.utils

import android.util.Log
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.norvevik.library.callback.ICallback
import org.xutils.common.Callback

/**
 * A reply whose info has error 0 sends event 1; any other error shows the server's msg. A body
 * that is not JSON makes the parse throw before the event.
 */
class DeleteDynamicCallback(private val callback: ICallback) : Callback.CommonCallback<String> {

    override fun onSuccess(result: String) {
        Log.e("CommonUtils", "deleteDynamic: ====>>$result")
        val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
        val info = JSON.parseObject(rootBean.info, CommonInfo::class.java)
        if (info.error == 0) callback.onSendEvent(1) else com.norvevik.library.utils.CommonUtils.showToast(info.msg)
    }

    /**
     * Failures only show the exception text, and no event is sent.
     */
    override fun onError(ex: Throwable, isOnCallback: Boolean) {
        Log.e("CommonUtils", "deleteDynamic: ====>>$ex")
        com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
    }

    override fun onCancelled(cex: Callback.CancelledException) {
    }

    override fun onFinished() {
    }
}
