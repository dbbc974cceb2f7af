package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Starts an activity, or a fragment in [FragmentHostActivity], with the flags and extras gathered on it. */
class IntentStarter(private val context: Context) {
    constructor(fragment: Fragment) : this(fragment.requireActivity())

    var flags = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Serializable?) = apply { extras.putSerializable(key, value) }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = Intent(context, cls).addFlags(flags).putExtras(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }

    /** Opens [cls] as the page of a new [FragmentHostActivity]; the extras become its arguments. */
    fun startFragment(cls: Class<out Fragment>, options: Bundle?) {
        putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name)
        startActivity(FragmentHostActivity::class.java, options)
    }
}
