/*
 * Shows the dances of one dance menu in a scrolling list and lets the user remove a dance from
 * that menu. initView installs an empty adapter. initList later fills it with a header row, one
 * row per dance and trailing rows. A row callback either starts that dance on DanceListActivity or
 * opens a bottom sheet, whose delete choice leads to a confirm dialog. The confirmed removal posts
 * to the like or joinMenu endpoint, chosen by menu type, and on success sends the
 * "action.dance_menu.brocast" broadcast. Both dialogs share the single dialog field, and initView
 * must run before initList because initList reads the adapter back from the list view.
 */
package com.welvelia.zao.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData9
import com.example.commonlibrary.mode.json2.TitleData1
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.FragmentDanceDetailBinding
import com.welvelia.zao.ui.MessListActivity
import com.welvelia.zao.ui.SendActivity
import com.welvelia.zao.ui.lib.DanceLibraryActivity
import com.welvelia.zao.ui.lib.DanceListActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.view.CustomRecyclerView
import org.xutils.common.Callback
import org.xutils.x

class DanceDetailFragment : BaseFragment(){

    private val TAG: String = "DanceDetailFragment"

    /**
     * Set from the tapped row's dance id when its options sheet opens and read when the removal is
     * confirmed. It stays "0" until some row has been chosen.
     */
    var lyric_id: String = "0"

    var binding: FragmentDanceDetailBinding? = null
    /**
     * Holds whichever of the two dialogs is currently shown. hideDialog dismisses it and clears
     * the reference.
     */
    var dialog: Dialog? = null

    /**
     * Last data passed to initList. The confirm handler reads its menu type with !!, so a removal
     * needs initList to have run first.
     */
    var info9b: InfoData9? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be assigned before initView runs, because initView dereferences it with
        // !! throughout.
        binding = DataBindingUtil.inflate<FragmentDanceDetailBinding>(inflater, R.layout.fragment_dance_detail, container, false)
        // Passing the fragment itself routes the layout's click bindings to onClick below.
        binding?.setOnClickListener(this)
        initView()
        return binding?.root
    }

    /**
     * Only three button ids lead anywhere. Any other id just gets the base handling and the click
     * sound.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.btn1 -> MessListActivity.startActivity(context!!, 0)
            R.id.btn2 -> SendActivity.startActivity(context!!)
            // The values 0 and 1 are passed through to DanceLibraryActivity unchanged.
            R.id.btn_add -> DanceLibraryActivity.startActivity(activity as Activity?, 0, 1)
        }
    }

    fun initView() {
        binding!!.emptyView.emptyView.updateContent(R.mipmap.icon_empty, "暂无数据");
        binding!!.emptyView.emptyView.visibility = View.GONE;
        binding!!.emptyView2.visibility = View.GONE;
        // Pull-to-refresh is disabled, and its listener only stops the spinner, so it never
        // reloads anything.
        binding!!.swipeRefreshView.setEnabled(false)
        binding!!.swipeRefreshView.setOnRefreshListener {
            binding!!.swipeRefreshView.setRefreshing(false)
        }
        // The adapter starts empty; initList later replaces its content through swapContent.
        val list: MutableList<Any> = ArrayList()
        val adapter = HBomeListAdapter(context, list, binding!!.listView!!)
        binding!!.listView!!.init(adapter, false)
        val linearLayoutManager = LinearLayoutManager(binding!!.root.context)
        binding!!.listView!!.layoutManager = linearLayoutManager
        // Load-more only sets the loading flag, and only while neither a load nor a refresh is in
        // progress. initList clears the flag again at its end.
        binding!!.listView!!.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
                if (!binding!!.listView!!.isLoadingMore() && !binding!!.swipeRefreshView!!.isRefreshing()) {
                    binding!!.listView!!.setLoadingMore(true)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open dialog so it does not stay on screen after the fragment is destroyed.
        hideDialog()
    }

    /**
     * A second call does nothing, because dialog is already null after the first.
     */
    fun hideDialog(){
        if(dialog!=null){
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * Bottom sheet offering a single delete choice; the second option is hidden.
     */
    fun showSelDialog(){
        dialog = Dialog(context!!, R.style.dialog)
        dialog!!.setContentView(R.layout.dialog_sel)
        dialog!!.show()
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        // Zero decor padding, full width and BOTTOM gravity together make the sheet span the
        // screen's width along its bottom edge.
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        lp.gravity = Gravity.BOTTOM
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back to the window is what makes the changed gravity and size
        // take effect on the already shown dialog.
        dialogWindow.attributes = lp

        var btn_sel01:TextView = dialog!!.findViewById(R.id.btn_sel01)
        var btn_sel02:TextView = dialog!!.findViewById(R.id.btn_sel02)
        var btn_cancel:TextView = dialog!!.findViewById(R.id.btn_cancel)

        btn_sel01.setText("删除")
        btn_sel02.visibility = View.GONE

        btn_sel01.setOnClickListener{
            CommonUtils.playClick()
            // The sheet is dismissed first, so the confirm dialog can take over the same dialog
            // field.
            hideDialog()
            showCancelCollectDialog()
        }
        btn_cancel.setOnClickListener{
            CommonUtils.playClick()
            hideDialog()
        }
    }

    /**
     * Confirm dialog for the removal; only the title and the two buttons stay visible.
     */
    fun showCancelCollectDialog() {
        dialog = Dialog(context!!, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        lp.gravity = Gravity.CENTER
        dialog!!.show()

        var title_view:TextView = dialog!!.findViewById(R.id.title_view)
        var btn_right:ImageView = dialog!!.findViewById(R.id.btn_right)
        var content_view:TextView = dialog!!.findViewById(R.id.content_view)
        var btn_cancel:TextView = dialog!!.findViewById(R.id.btn_cancel)
        var btn_confirm:TextView = dialog!!.findViewById(R.id.btn_confirm)

        content_view.visibility = View.GONE
        btn_right.visibility = View.GONE
        title_view.setText("是否将该舞蹈从舞单中移除?")
        btn_confirm.setText("确定")

        btn_cancel.setOnClickListener{
            CommonUtils.playClick()
            hideDialog()
        }
        btn_confirm.setOnClickListener{
            CommonUtils.playClick()
            hideDialog()
            // menu type 2 is removed through the like endpoint, others through joinMenu
            if(info9b!!.menu_info.menu_type==2){
                eventLike()
            }else{
                // The host activity must be a DanceListActivity. Its menu_id selects the menu, and
                // action 0 is sent for the removal.
                var item = activity as DanceListActivity
                joinMenu(lyric_id, 0,""+item.menu_id)
            }
        }
    }

    /**
     * Posts lyric_id with action 0 to the like endpoint. Only a true result shows a toast and
     * sends the broadcast; an error is only logged.
     */
    private fun eventLike() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/like")
        params.addBodyParameter("lyric_id", "" + lyric_id)
        params.addBodyParameter("action", "" + 0)
        val cb: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result:String) {
               val rootBeanJ = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "eventLikeonSuccess: ====>>$result")
                if (rootBeanJ.result) {
                    com.norvevik.library.utils.CommonUtils.showToast("取消喜欢成功")
                    val intent = Intent()
                    intent.setAction("action.dance_menu.brocast")
                    x.app().sendBroadcast(intent)
                }
            }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "eventLike onError: ====>>$ex")
            }
            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, cb)
    }

    /**
     * Posts the dance, the action and the menu id. On error 0 it shows a toast and sends the
     * broadcast; otherwise it shows the server's msg. Network errors are only logged.
     */
    fun joinMenu(lyric_id: String, action: Int,menu_id:String) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/joinMenu")
        params.addBodyParameter("lyric_id", "" + lyric_id)
        params.addBodyParameter("action", "" + action)
        params.addBodyParameter("menu_id", "" + menu_id)

        Log.e(TAG, "joinMenu: ====>>"+params )

        val cb: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result:String) {
                val rootBeanJ = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "joinMenu: ====>>$result")
                // The info field is itself JSON text, so it is parsed a second time to reach error
                // and msg.
                val rootBean = JSON.parseObject(rootBeanJ.info, CommonInfo::class.java)

                if(rootBean.error==0){
                    com.norvevik.library.utils.CommonUtils.showToast("取消收藏成功")
                    val intent = Intent()
                    intent.setAction("action.dance_menu.brocast")
                    x.app().sendBroadcast(intent)
                }else{
                    com.norvevik.library.utils.CommonUtils.showToast(rootBean.msg)
                }
            }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "joinMenu Error: ====>>$ex")
            }
            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, cb)
    }

    /**
     * Rebuilds the whole list from info9 and keeps info9 for the removal flow; is_myself picks the
     * row flag and which empty view to show.
     */
    fun initList(info9: InfoData9,is_myself:Boolean){
        info9b = info9
        val list: MutableList<Any> = java.util.ArrayList()

        val list_tmp = info9.dance_list
        val item: BaseDataItem = BaseDataItem(-1, 229);
        // Header row text: the dance count, the calories divided by 1000 and passed to
        // limitDouble2 with 0, and the duration formatted by getSecondStr2. For example, calorie
        // 12500 becomes 12.5 before limitDouble2 formats it.
        item.setData(TitleData1("共 " + info9.menu_info.lyric_count + " 支舞蹈","  "+ CommonJavaUtils.limitDouble2(java.lang.Double.parseDouble(""+info9.menu_info.calorie)/1000,0) +"  kcal", "("+CommonUtils.getSecondStr2(info9.menu_info.dance_time)+")"))
        list.add(item)

        for (i in 0 until list_tmp.size) {
            val single_data = list_tmp[i]
            // The captured index i is the position in dance_list, not the adapter position, which
            // is one higher because of the header row. startDance receives i.
            val item: BaseDataItem = BaseDataItem(i, 214)
            // Flag is 1 for the user's own menu and 0 otherwise.
            item.setFlag(if (is_myself) 1 else 0)
            item.setObjectData(single_data)
            item.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any?) {
                    // 1: start this dance, 5022: open the options dialog
                    if (event == 1) {
                        ((AppManager.appManager!!.getActivity(
                            DanceListActivity::class.java
                        )) as DanceListActivity).startDance(i)
                    } else if (event == 5022) {
                        // Records which dance the later confirm step will remove.
                        lyric_id = single_data.id
                        showSelDialog()
                    }
                }
            })
            list.add(item)
        }

        // trailing placeholder rows
        for (i in 0..5) {
            // The range 0..5 is inclusive, so six such rows are appended, each with flag 1.
            var item: BaseDataItem = BaseDataItem(i, 201)
            item.setFlag(1)
            list.add(item)
        }

        // Reads back the adapter installed by initView; the later !! fails if initView has not
        // run.
        val adapter: HBomeListAdapter? = (binding!!.listView.getAdapter() as HBomeListAdapter?)
        // The empty state follows the menu's lyric_count, not the size of dance_list: emptyView2
        // for the user's own menu, emptyView for another's. Nothing here hides either view again.
        if(info9.menu_info.lyric_count <= 0){
            if(is_myself){
                binding!!.emptyView2.visibility = View.VISIBLE
            }else{
                binding!!.emptyView.emptyView.visibility = View.VISIBLE
            }
        }
        // Page is reset to 1 and the content is replaced whole. The refresh and loading-more flags
        // are then cleared, ending any state set by onLoadMore.
        binding!!.listView.setCurrentPage(1)
        adapter!!.swapContent(list)
        adapter.notifyDataSetChanged()

        binding!!.swipeRefreshView.setRefreshing(false)
        binding!!.listView.setLoadingMore(false)
    }

    companion object
}
