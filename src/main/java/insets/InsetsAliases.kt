package insets

/** androidx's window-insets listener and insets under the names the app's lambda groups use. */
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
typealias WindowInsetsData = androidx.core.view.WindowInsetsCompat
