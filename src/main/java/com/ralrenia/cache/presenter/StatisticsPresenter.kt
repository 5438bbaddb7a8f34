package com.ralrenia.cache.presenter

import com.ralrenia.cache.apphttp.AppClient
import http.BaseClient
import http.HttpCallback

/** Sends statistics events (StatisticsBean JSON) to the app server, fire and forget. */
class StatisticsPresenter {
    companion object {
        /** The same reporter as Java's StatisticsPresenter.INSTANCE. */
        @JvmField
        val INSTANCE = this

        fun report(json: String) {
            BaseClient.post(AppClient, null, "/api/app/statistics", mapOf("data" to json), object : HttpCallback<Any>() {
                override fun onSuccess(data: Any?) {
                }
            })
        }
    }
}
