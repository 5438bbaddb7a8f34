package com.ralrenia.cache.apphttp

import aihttp.AiRequester
import http.BaseClient

/** The app's API server. */
object AppClient : BaseClient()

/** The AI section's server. */
object AppAIClient : BaseClient(), AiRequester

/** The server the first start registers the device with. */
object AppFirstClient : BaseClient()
