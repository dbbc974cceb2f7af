package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/** The first type argument of this class or one of its superclasses that is a [bound]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Class<*>.typeArgument(bound: Class<T>): Class<out T> {
    var c: Class<*>? = this
    while (c != null) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<out T>
        }
        c = c.superclass
    }
    throw IllegalStateException("$name has no ${bound.simpleName} type argument")
}

/** Inflates the binding named by the type arguments of [owner] through its static inflate. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewDataBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, container: ViewGroup?): VB =
    owner.typeArgument(ViewDataBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, container, false) as VB
