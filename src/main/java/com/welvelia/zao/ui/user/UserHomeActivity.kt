/*
 * Shows one user's home screen as a single "我的" tab hosting MineFragment in a ViewPager2 linked to
 * a TabLayout. initView builds the titles and fragments lists and the pager adapter. init then
 * reads the launch mode ("data1") and the friend uid ("data2") from the intent. The fragment must
 * exist before init assigns friend_uid, so initView has to run first.
 */
package com.welvelia.zao.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityUserHomeBinding
import com.welvelia.zao.ui.fragment.main.MineFragment
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.CustomViewPagerAdapter
import com.norvevik.library.fragment.BaseFragment

class UserHomeActivity : SmartActivity() {
    var binding:ActivityUserHomeBinding?=null
    private  var customViewPagerAdapter: CustomViewPagerAdapter? = null
    private val titles: MutableList<String> = ArrayList()
    val fragments: MutableList<BaseFragment> = ArrayList()
    private val TAG = "UserHomeActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_user_home)
        setStatusBarLightMode()
        binding?.setOnClickListener(this)
        initView(this)
        init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    fun initView(activity: SmartActivity?) {
        titles.add("我的")

        fragments.add(MineFragment())
        // The passed activity must be a FragmentActivity, since the cast throws otherwise.
        val fragmentActivity: FragmentActivity = activity!! as FragmentActivity
        customViewPagerAdapter = CustomViewPagerAdapter(fragmentActivity, titles, fragments)
        binding?.let {
            it.viewPager.setAdapter(customViewPagerAdapter)
            // User swiping is disabled, so pages change only through tab selection.
            it.viewPager.setUserInputEnabled(false)
            it.viewPager.setOffscreenPageLimit(1)
            TabLayoutMediator(it.tabLayout, it.viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // titles and fragments are filled in step, so the tab position indexes both.
                    tab.setText(titles[position])
                }
            }).attach()
        }
    }

    fun init() {
       // The mode defaults to 0 when "data1" is absent. "data2" must be present, because the
       // following assignment uses !!.
       setMode(intent.getIntExtra("data1",0))
        getMode()
        (fragments[0]as MineFragment).friend_uid=intent.getStringExtra("data2")!!


    }
    companion object{
        /**
         * Extras are put only when usage is 0. In that case args[1] must be a String uid, which
         * init then requires as "data2".
         */
        fun startActivity(context: Activity, vararg args:Any){
            val intent=Intent(context,UserHomeActivity::class.java)
            val usage=args[0]as Int
            if (usage==0){
                intent.putExtra("data1",usage)
                intent.putExtra("data2",args[1] as String)

            }
            context.startActivity(intent)
        }
    }
}
