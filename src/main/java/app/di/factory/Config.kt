package app.di.factory

import android.content.Context
import data.Repository
import dispatch.Dispatcher
import settings.Settings

/** The values ConfigFactory builds a configuration from, held as given. */
class Config(
    val context: Context,
    val versionString: () -> String,
    val settings: Settings,
    val repository: Repository,
    val dispatcher: Dispatcher,
)

/** Built by ConfigFactoryAlt from the same five values. */
class ConfigAlt(
    val context: Context,
    val versionString: () -> String,
    val settings: Settings,
    val repository: Repository,
    val dispatcher: Dispatcher,
)
