/*
 * Base for data-bound dialog fragments whose binding is made by reflection from the subclass's
 * type argument. onCreateView builds the binding. onViewCreated styles the window as a centred,
 * wrap-content box with a transparent background and half dimming, then calls initData, initViews
 * and initListeners in that order. show adds the fragment only when it is not already added.
 */
package com.bravilin.riveryardtheatre.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.media.load.AppLog2
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VB : ViewDataBinding> : AppCompatDialogFragment() {
    companion object {
        const val defaultValue = 0
    }

    lateinit var binding: VB

    /**
     * Reads the first type argument of the direct superclass and calls its static
     * inflate(LayoutInflater). For class X : BaseDialog<FooBinding>() that is
     * FooBinding.inflate(layoutInflater). A subclass reached through another generic class, or a
     * binding type without that method, throws here.
     */
    fun createBinding(): VB {
        val vbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val method = (vbClass as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java
        )
        val invoke = method.invoke(null, layoutInflater)
        (invoke as ViewDataBinding).lifecycleOwner = this
        return invoke as VB
    }

    /**
     * Dialogs close on an outside touch, and the key listener returns false, so the back key keeps
     * its default handling.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            setOnKeyListener(DialogKeyListener(this@BaseDialog))
        }
    }

    /**
     * Any reflection failure is logged with the class name and rethrown as
     * IllegalArgumentException, so the binding is always set whenever a view is returned.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = createBinding()
            binding.root
        } catch (e: Exception) {
            AppLog2.log("${javaClass.simpleName} fail to generate ViewBinding cause ${e.message}")
            throw IllegalArgumentException(e.message, e)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window styling and the three init hooks run only when both the dialog and its window
        // exist; otherwise they are all skipped.
        dialog?.let { d ->
            d.window?.let { w ->
                w.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                val layoutParams = w.attributes
                layoutParams.dimAmount = 0.5f
                layoutParams.format = PixelFormat.TRANSPARENT
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                w.attributes = layoutParams
                w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                w.decorView.setPadding(0, 0, 0, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
                }
                w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                initData()
                initViews()
                initListeners()
            }
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // Nothing happens once the manager is destroyed.
        if (manager.isDestroyed) return
        // Pending transactions run first so isAdded is current, which makes a repeated show only
        // re-show the fragment instead of adding it twice. commitAllowingStateLoss avoids an
        // exception when state is already saved.
        manager.executePendingTransactions()
        val transaction = manager.beginTransaction()
        if (!isAdded) {
            transaction.add(this, tag)
        }
        transaction.show(this)
        transaction.commitAllowingStateLoss()
    }

    abstract fun initData()
    abstract fun initListeners()
    abstract fun initViews()
}
