package com.ralrenia.cache

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.MiscUtils
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.ralrenia.cache.base.BaseApp
import com.ralrenia.cache.bean.ConfigEntity
import com.ralrenia.cache.bean.UserInfo
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R

/**
 * The manifest's application: sets up routing and keeps the signed-in user (saved across starts),
 * the site config and the channel.
 */
class PlayerApplication : BaseApp() {

    @JvmField
    var channel: String = ""

    override fun onCreate() {
        super.onCreate()
        instance = this
        channel = getString(R.string.channel)
        Utils.init(this)
        ARouter.init(this)
        // The route tables are generated at build time; ARouter looks for them by scanning the APK's dex
        // files, which a JVM host has not got, so they are handed over here (a repeat on a device is harmless).
        for (module in listOf("app", "arouterapi")) {
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
                .getConstructor().newInstance() as IRouteRoot).loadInto(groups)
            groups.values.forEach { ARouter.getInstance().addRouteGroup(it.getConstructor().newInstance()) }
        }
        // ...and the interceptor service, which init looked up before they were there, is looked up again.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
        // Every refresh layout pulls down to refresh and up to load more through these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        val json = getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_info", null)
        if (json != null) {
            userLiveData.value = Gson().fromJson(json, UserInfo::class.java)
        }
    }

    /** A visitor (is_visitor other than 2) or nobody at all counts as not logged in. */
    fun isNotLogin(): Boolean = getUserInfo()?.is_visitor != 2

    fun setUserInfo(userInfo: UserInfo?) {
        getSharedPreferences("user", Context.MODE_PRIVATE).edit()
            .putString("user_info", if (userInfo == null) null else Gson().toJson(userInfo)).apply()
        userLiveData.update(userInfo)
    }

    class UserLiveData : MutableLiveData<UserInfo?>() {
        fun update(userInfo: UserInfo?) {
            value = userInfo
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: PlayerApplication

        private val userLiveData = UserLiveData()

        var siteConfig: ConfigEntity? = null

        @JvmStatic
        fun getUserLiveData(): UserLiveData = userLiveData

        fun getUserInfo(): UserInfo? = userLiveData.value

        /** The session token: the signed-in Auth's, else the saved user's. */
        @JvmStatic
        fun token(): String? = MiscUtils.auth?.token ?: getUserInfo()?.token

        fun isVip(): Boolean = getUserInfo()?.is_vip == 1

        fun isSuperVip(): Boolean = getUserInfo()?.is_super_vip == 1

        fun hasMembership(): Boolean = isVip() || isSuperVip()

        /** A visitor's account is only as safe as its saved name and password. */
        fun isAccountSaveRequired(): Boolean = instance.isNotLogin()
    }
}
