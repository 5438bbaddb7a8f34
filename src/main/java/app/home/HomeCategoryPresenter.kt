/*
 * Loads the home screen's category list and shows the subset the user has picked as their
 * channels. Categories come from the cached home config when the caller asks for the cache, and
 * from a network request when there is no cache, when the cache path throws, or when the caller
 * asks for a fresh load. Both paths end in displayCategories, which matches the saved channel ids
 * against the loaded list, sorts the result and passes it to the view. The presenter also redraws
 * when the event "refresh_home_categories" is posted.
 */
package app.home

import android.text.TextUtils
import api.ApiService2
import app.config.AppConfig
import app.view.BaseView
import com.ralrenia.cache.bean.BaseEntity
import com.ralrenia.cache.bean.Category
import com.ralrenia.cache.bean.ConfigEntity
import com.ralrenia.cache.bean.ListEntity
import com.ralrenia.cache.utils.MMKVUtil
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Collections

class HomeCategoryPresenter(val view: BaseView) {

    /**
     * Last loaded category list; stays null until a load succeeds, and displayCategories does
     * nothing while it is null.
     */
    var categories: List<Category?>? = null

    init {
        // Registering in init lets eventReceiver get posts from the moment the presenter exists.
        EventBus.getDefault().register(this)
    }

    // 缓存加载，无缓存或读取失败时远端加载
    fun loadCategories(fromCache: Boolean) {
        if (fromCache && AppConfig.getCategoryHome() != null) {
            // Any exception on the cache path, such as a failed cast, falls through to the network
            // load below.
            try {
                val result = AppConfig.getCategoryHome() as ConfigEntity.CategoryHome
                categories = result.list

                // 如果有数据缓存一份
                if (result.list.isNotEmpty()) {
                    // Stores the list as JSON under "channelsKey".
                    MMKVUtil.put(AppConfig.json.toJson(result.list), "channelsKey")
                }

                var mud = AppConfig.getMyChannelIds()
                // 如果当前我的频道为空，取一份频道到我的频道
                if (mud.isEmpty()) {
                    categories!!.forEach { category ->
                        mud.add(category!!.id.toString())
                    }
                    // Saves the ids comma-joined, so categories with ids 3 and 7 are stored as
                    // "3,7".
                    MMKVUtil.put(TextUtils.join(",", mud), "myChannelIds")
                }

                displayCategories()
            } catch (e: Exception) {
                fetchCategories()
                e.toString()
            }
        } else {
            fetchCategories()
        }
    }

    // 远端加载
    fun fetchCategories() {
        val request = ApiService2.getInstance().getModuleNav()
        // The view must be an RxFragment, or this cast throws ClassCastException.
        val fragment = view as RxFragment
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(fragment.bindToLifecycle<BaseEntity<ListEntity<Category>>>())
            .subscribe(CategoryObserver(this, fragment.activity))
    }

    fun displayCategories() {
        if (categories == null) return

        val mud = AppConfig.getMyChannelIds()
        val displayedCategories: MutableList<Category?> = ArrayList<Category?>()

        // The outer loop runs over the saved ids, so a repeated id adds its category twice; the
        // sort below then replaces this id order.
        mud.forEach { idStr ->
            categories!!.forEach { category ->
                if (idStr == category!!.id.toString()) {
                    displayedCategories.add(category)
                }
            }
        }
        // The user's own channels are shown; with none chosen yet, all of them. Category must be Comparable.
        val shown = if (mud.isEmpty()) ArrayList<Category?>(categories!!) else displayedCategories
        Collections.sort(shown)
        view.showCategories(shown)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventReceiver(eventType: String) {
        if (eventType == "refresh_home_categories") {
            displayCategories()
        }
    }
}
