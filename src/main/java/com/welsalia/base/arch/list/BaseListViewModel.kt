package com.welsalia.base.arch.list

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The model of a list page whose rows are of type [T]. */
open class BaseListViewModel<T>(app: Application) : BaseViewModel(app)
