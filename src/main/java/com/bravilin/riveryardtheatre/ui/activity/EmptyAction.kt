/*
 * Zero-argument lambda that does nothing, for use as a no-op callback.
 */
package com.bravilin.riveryardtheatre.ui.activity

val EmptyAction = {
}
