/*
 * Bill filter screen with five selectable rows. The date row calls pvTime.show(), the region row
 * calls areaPop, and the energy type, household and group rows call energyPop with lists from
 * ContentData. All three helpers are used as inherited from BaseActivity. The title bar's confirm
 * button only closes the screen; nothing here reads or returns the selections.
 */
package com.draretro.system.android.ui.billing.activity

import android.content.Context
import android.view.View
import com.coorchice.library.SuperTextView
import com.gm.utils.ActivityUtil
import com.gm.views.AbTitleBar
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseActivity
import com.draretro.system.android.utils.ContentData

/**
 * 功    能：账单的筛选
 */
class ScreenActivity : BaseActivity(), View.OnClickListener {
    companion object {
        fun launch(context: Context) {
            ActivityUtil.startActivity(context, ScreenActivity::class.java)
        }
    }

    override fun init() {
        findViewById<AbTitleBar>(R.id.title_bar).setTitleText("筛选")
        findViewById<AbTitleBar>(R.id.title_bar).setRightButton("确定").setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // All five rows share this activity as their click listener, so onClick picks the action
        // by view id.
        findViewById<SuperTextView>(R.id.stv_screen_house_region).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.stv_screen_house_hold).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.stv_screen_energy_type).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.stv_screen_date).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.stv_screen_group).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v is only ever one of the five registered rows, so the non-null assertion holds; ids
        // that don't match fall through with no effect.
        when (v!!.id) {
            R.id.stv_screen_date -> {
                pvTime.show()
            }
            R.id.stv_screen_energy_type -> {
                energyPop(v, ContentData.getEnergyPopBeans(), false)
            }
            R.id.stv_screen_house_hold -> {
                energyPop(v, ContentData.getHouseHoldPopBeans(), false)
            }
            R.id.stv_screen_house_region -> {
                areaPop(v)
            }
            R.id.stv_screen_group -> {
                // Group is the only list passed to energyPop with true as the third argument; the
                // other two pass false.
                energyPop(v, ContentData.getGroupPopBeans(), true)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_screen
}
