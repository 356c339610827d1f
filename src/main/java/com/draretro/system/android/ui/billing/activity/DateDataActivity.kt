/*
 * Shows the date-data screen. Callers open it through launch, and init then titles the bar and
 * fills a vertical RecyclerView. The rows come from ContentData.getDateDataBeans and are shown
 * through DateDataAdapter.
 */
package com.draretro.system.android.ui.billing.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.gm.utils.ActivityUtil
import com.gm.views.AbTitleBar
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseActivity
import com.draretro.system.android.ui.billing.adapter.DateDataAdapter
import com.draretro.system.android.utils.ContentData

class DateDataActivity : BaseActivity() {
    companion object {
        /**
         * Static entry point, so callers need only a Context rather than building the Intent
         * themselves.
         */
        fun launch(context: Context) {
            ActivityUtil.startActivity(context,DateDataActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_date_data
    }

    override fun init() {
        findViewById<AbTitleBar>(R.id.title_bar).setTitleText("日期数据")
        findViewById<AbTitleBar>(R.id.title_bar).setRightButton("确定")
        findViewById<RecyclerView>(R.id.rlv_date_data).layoutManager = LinearLayoutManager(mContext)

        // The data is read once, when init runs. Nothing in this class reloads it later.
        dateDataAdapter = DateDataAdapter(ContentData.getDateDataBeans())
        findViewById<RecyclerView>(R.id.rlv_date_data).adapter = dateDataAdapter
        dateDataAdapter.openLoadAnimation(4)
    }

    /**
     * This is lateinit because it is assigned in init. Reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dateDataAdapter: DateDataAdapter
}
