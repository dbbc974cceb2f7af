package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/** Starts an activity with the flags and extras gathered on it. */
class IntentStarter(private val context: Context) {
    var flags = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Serializable?) = apply { extras.putSerializable(key, value) }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = Intent(context, cls).addFlags(flags).putExtras(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }
}
