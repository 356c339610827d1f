/*
 * Builds a profile screen: it inflates its own layout, binds the views into lateinit fields, sets
 * up the title bar, shows or hides one row from a stored flag, and fills the avatar and name from
 * a user-info request. In onCreateView, initView runs first, then the title setup, setUserData and
 * click. Row taps open other activities, and the logout row clears the stored login flag before
 * opening the login screen. setMainActivity must be called before logout is tapped.
 */
package com.draretro.system.android.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.coorchice.library.SuperTextView
import com.gm.views.AbTitleBar
import com.google.gson.Gson
import com.draretro.system.android.R
import com.draretro.system.android.base.BaseFragment
import com.draretro.system.android.base.MainActivity
import com.draretro.system.android.network.RequestNetworkReturn
import com.draretro.system.android.network.UserNetWorkRequest
import com.draretro.system.android.ui.bean.datebean.UserBean
import com.draretro.system.android.ui.login.activity.LoginActivity
import com.draretro.system.android.ui.mine.activity.AboutUsActivity
import com.draretro.system.android.ui.mine.activity.AgreementActivity
import com.draretro.system.android.ui.mine.activity.UserInfoActivity
import com.draretro.system.android.utils.DateStaticVariablesUtil
import com.draretro.system.android.utils.PreferencesUtil

class MeFragment : BaseFragment() {
    /**
     * Returns 0 because the onCreateView override below inflates fragment_me_layout itself.
     */
    override fun getLayoutResource() = 0

    override fun init() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_me_layout, null)
        // initView must run first: the title setup, setUserData and click all touch lateinit views
        // and would throw if they were still unassigned.
        initView(view);
        fragment_me_title.setLeftGone()
        fragment_me_title.setTitleText("我的");
        fragment_me_title.setTitleTextColor("#FFFFFF")
        setUserData()
        click();
        return view
    }


    /**
     * Holds the last parsed getUserInfo response and stays null until a success callback arrives.
     */
    var userBean: UserBean? = null;
    fun setUserData() {
        // A stored true shows cv_me_model, and false sets it to GONE so the row takes no space.
        val roles = PreferencesUtil.getBoolean(activity, DateStaticVariablesUtil.USER_ROLES)
        if (roles) cv_me_model.visibility = View.VISIBLE else cv_me_model.visibility = View.GONE

        UserNetWorkRequest.getUserInfo(activity,
            object : RequestNetworkReturn<String> {
                override fun onSuccessResult(s: String) {
                    // The name and avatar below are read through safe calls, so a response without
                    // a data object leaves a null name.
                    userBean = Gson().fromJson(s, UserBean::class.java)
                    // The URL is the draretro.imageUrl system property, or the built-in default,
                    // followed by headImage, or by nothing when headImage is null. For example,
                    // headImage "a.png" gives the base followed by "a.png".
                    stv_me_user_icon.setUrlImage(System.getProperty("draretro.imageUrl", "http://203.0.113.5/images/") + if (userBean?.data?.headImage != null) userBean?.data?.headImage else "")
                    stv_me_user_name.text = userBean?.data?.username

                }

                // A failed request changes no view, so the icon and name keep whatever they showed
                // before.
                override fun onFailError(errCode: Int, errMsg: String) {}
            })
    }

    fun click() {
        cv_me_user_info.setOnClickListener { UserInfoActivity.launch(activity) }
        cv_me_about.setOnClickListener { AboutUsActivity.launch(activity) }
        cv_me_agreement.setOnClickListener { AgreementActivity.launch(activity) }
        cv_me_login_out.setOnClickListener {
            // Only the "userStatus" flag is cleared; the roles flag read in setUserData is left as
            // it is.
            PreferencesUtil.putBoolean(activity, "userStatus", false)
            // mainActivity is lateinit, so reading it before setMainActivity has run throws
            // UninitializedPropertyAccessException.
            mainActivity.finish();
            LoginActivity.launch(activity)
        }
    }

    private lateinit var mainActivity: MainActivity

    /**
     * The stored activity is read only by the logout click handler.
     */
    fun setMainActivity(mainActivity: MainActivity) {
        this.mainActivity = mainActivity;
    }

    lateinit var stv_me_user_icon: SuperTextView;
    lateinit var stv_me_user_name: SuperTextView;
    lateinit var cv_me_user_info: SuperTextView;
    lateinit var cv_me_about: SuperTextView;
    lateinit var cv_me_agreement: SuperTextView;
    lateinit var cv_me_login_out: SuperTextView;
    lateinit var fragment_me_title: AbTitleBar;
    lateinit var cv_me_model: RelativeLayout;
    /**
     * Every id looked up here must exist in fragment_me_layout with a matching view type.
     */
    fun initView(view: View) {
        stv_me_user_icon = view.findViewById(R.id.stv_me_user_icon);
        stv_me_user_name = view.findViewById(R.id.stv_me_user_name);
        cv_me_user_info = view.findViewById(R.id.cv_me_user_info);
        cv_me_about = view.findViewById(R.id.cv_me_about);
        cv_me_model = view.findViewById(R.id.cv_me_model);
        cv_me_login_out = view.findViewById(R.id.cv_me_login_out);
        fragment_me_title = view.findViewById(R.id.fragment_me_title)
        cv_me_agreement = view.findViewById(R.id.cv_me_agreement)

    }
}
