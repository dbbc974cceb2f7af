/*
 * Declares an empty interface that has no members to implement.
 */
package com.bytedance.applog.aggregation

interface Listener {

}
