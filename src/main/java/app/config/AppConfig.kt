package app.config

/** The site config under this package's name; config.AppConfig holds it. */
typealias AppConfig = config.AppConfig
