package com.welsalia.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Opens a page in place of [fragment], in the same container of the same activity, on the back
 * stack; what is put becomes the page's arguments. Back returns to [fragment].
 */
class PageNavigator(private val fragment: Fragment) {
    /**
     * Shared by every put; a second put with the same key replaces the first value.
     */
    private val arguments = Bundle()

    fun put(key: String, value: Serializable?) = apply { arguments.putSerializable(key, value) }

    /** [name] names the back stack entry. */
    fun navigateToPage(cls: Class<out Fragment>, name: String?) {
        // The new page takes the container id of [fragment]; commit is asynchronous, so the page
        // appears on a later frame.
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, cls, arguments)
            .addToBackStack(name)
            .commit()
    }
}
