package com.welsalia.teenager.module.locked

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentLockedBinding

/** The locked page, on its layout; the password page of type 5 routes here. */
class AhzyTeenagerLockedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the layout is shown. No lifecycle owner and no listeners are set on it.
        setContentView(AhzyTeenagerFragmentLockedBinding.inflate(layoutInflater).root)
    }
}
