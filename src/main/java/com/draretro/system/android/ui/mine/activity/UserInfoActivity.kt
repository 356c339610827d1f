/*
 * Shows the signed-in user's profile and lets the user replace the avatar. On init the screen
 * picks the admin or user layout from a stored role flag. It then fetches the profile as JSON,
 * parses it with Gson into userBean and fills both layouts' fields from it. Tapping the avatar
 * opens a Matisse picker for one item, whose result comes back through onActivityResult, which
 * shows the chosen image and uploads it from its file path. A failed upload calls userInfoData
 * again, so startup and recovery share the same fetch path.
 */
package com.draretro.system.android.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.CardView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.coorchice.library.SuperTextView
import com.gm.utils.ActivityUtil
import com.gm.views.AbTitleBar
import com.google.gson.Gson
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseActivity
import com.draretro.system.android.network.RequestNetworkReturn
import com.draretro.system.android.network.UserNetWorkRequest
import com.draretro.system.android.ui.bean.datebean.UserBean
import com.draretro.system.android.utils.DateStaticVariablesUtil
import com.draretro.system.android.utils.GifSizeFilter
import com.draretro.system.android.utils.PreferencesUtil
import com.draretro.system.android.utils.getPathUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter

/**
 * 个人信息
 */
class UserInfoActivity : BaseActivity(){

    companion object {
        /**
         * Opens this screen through ActivityUtil; the context parameter is nullable as declared.
         */
        fun launch(context: FragmentActivity?) {
            ActivityUtil.startActivity(context, UserInfoActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_user_info

    /**
     * Set only when getUserInfo succeeds; until then the email card does nothing.
     */
    lateinit var userBean: UserBean

    /**
     * Ties the picker's result to this screen in onActivityResult; results with any other request
     * code are ignored there.
     */
    private val REQUEST_CODE_CHOOSE = 23

    /**
     * Listeners are set before the profile request starts, so the email card's check on userBean
     * covers taps that come before the response.
     */
    override fun init() {
        findViewById<AbTitleBar>(R.id.title_bar).setTitleText("个人资料")
        findViewById<AbTitleBar>(R.id.title_bar).setTitleTextColor("#000000")
        findViewById<SuperTextView>(R.id.stv_user_info_user_name).setText("你说的是什么")
        findViewById<SuperTextView>(R.id.stv_user_info_user_name).visibility=View.GONE
        viewOnClickListener()
        userInfoData()
    }

    fun userInfoData(){
        // A stored true shows the admin layout and hides the user layout; false does the reverse.
        // Both layouts are filled on success regardless of which one is visible.
        val roles=PreferencesUtil.getBoolean(mContext,DateStaticVariablesUtil.USER_ROLES)
        findViewById<LinearLayout>(R.id.userinfo_admin_layout).visibility=if (roles) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.userinfo_user_layout).visibility=if (roles) View.GONE else View.VISIBLE

        // Each call sends a new request and, on success, replaces userBean and overwrites every
        // listed field, so a repeated call refreshes the whole screen.
        UserNetWorkRequest.getUserInfo(this,object : RequestNetworkReturn<String>{
            override fun onSuccessResult(s: String) {
                userBean=Gson().fromJson(s,UserBean::class.java)
                // The image base comes from the draretro.imageUrl system property, with a fixed
                // fallback; a null headImage appends nothing, leaving only the base URL.
                findViewById<SuperTextView>(R.id.stv_user_info_icon).setUrlImage(System.getProperty("draretro.imageUrl", "http://192.168.5.155/images/")+ (userBean.data?.headImage?:""))
                findViewById<SuperTextView>(R.id.stv_user_info_name_id).setText(userBean.data.username)
                findViewById<SuperTextView>(R.id.stv_user_info_email).setText(userBean.data.email)
                findViewById<SuperTextView>(R.id.stv_user_info_phone).setText(userBean.data.mobile)
                findViewById<SuperTextView>(R.id.stv_user_info_name).setText(userBean.data.displayName)

                findViewById<TextView>(R.id.userinfo_phone).setText(userBean.data.mobile)
                findViewById<TextView>(R.id.userinfo_user).setText(userBean.data.username)
                findViewById<TextView>(R.id.userinfo_username).setText(userBean.data.displayName)

            }

            // On failure userBean keeps its previous value, so before any success the email card
            // stays inactive.
            override fun onFailError(errCode: Int, errMsg: String) {
                Toast.makeText(this@UserInfoActivity, "获取个人资料失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun viewOnClickListener(){
        findViewById<CardView>(R.id.cv_me_user_info_email).setOnClickListener {
            // Passes the current email so the edit screen can start from it.
            if (::userBean.isInitialized) EditUserEmailActivity.launch(mContext, userBean.data.email)
        }
        // Limits the picker to one selection; GifSizeFilter gets 320 by 320 and 5 * K * K as its
        // limits, and grid cells aim at the dp_120 dimension.
        findViewById<SuperTextView>(R.id.stv_user_info_icon).setOnClickListener {
            Matisse.from(this)
                    .choose(MimeType.allOf())
                    .countable(true)
                    .maxSelectable(1)
                    .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                    .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.dp_120))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a different request code falls through with no change to the screen.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (data !=null&&Matisse.obtainResult(data)[0] !=null){
                val  uri=Matisse.obtainResult(data)[0]
                // The chosen image is shown at once, before the upload. If the upload fails, the
                // profile is loaded again, which shows the avatar the server still has.
                val bmp = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                val bd = BitmapDrawable(bmp)
                findViewById<SuperTextView>(R.id.stv_user_info_icon).setDrawable(bd)
                // The upload sends a file path resolved from the content URI by getPathUtil rather
                // than the URI itself; on success the drawable set above stays in place.
                UserNetWorkRequest.loadRequestUserUpdateHeadImage(this@UserInfoActivity,getPathUtil.getRealPathFromURI(this,uri),object : RequestNetworkReturn<String>{
                    override fun onSuccessResult(result: String?) {
                    }

                    override fun onFailError(errCode: Int, errMsg: String?) {
                        Toast.makeText(this@UserInfoActivity, "头像上传失败", Toast.LENGTH_SHORT).show()
                        // Besides the avatar, this rewrites every text field from the new
                        // response.
                        userInfoData()
                    }

                })
            }
        }
    }

}
