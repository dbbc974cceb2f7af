package search

import com.welsalia.topon.TopOnGlobalCallBack

/** The app's global TopOn callback; it needs none of the ad events. */
class SearchAdListener : TopOnGlobalCallBack
