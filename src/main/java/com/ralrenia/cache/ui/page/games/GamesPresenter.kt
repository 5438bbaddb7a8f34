package com.ralrenia.cache.ui.page.games

import android.app.Activity
import api.ApiCallback
import api.ApiService2
import com.ralrenia.cache.bean.ObGameToken
import com.ralrenia.cache.utils.ApiTransformer
import nav.Navigator

/** Opens a page of the game platform: a game token (its entry url) is fetched, then the page opens there. */
object GamesPresenter {

    fun openGamePage(activity: Activity, page: String, title: String) {
        ApiService2.getInstance().getObGameToken()
            .compose(ApiTransformer(activity))
            .subscribe(object : ApiCallback<ObGameToken>(activity, true) {
                override fun onHandleSuccess(data: ObGameToken) {
                    Navigator.openWebPage(data.url + "&page=" + page, title, 0)
                }
            })
    }
}
