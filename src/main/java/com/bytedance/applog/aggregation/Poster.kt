/*
 * Declares one method that is handed a function to run.
 */
package com.bytedance.applog.aggregation

interface Poster{
    fun post(function: () -> Unit)
}
