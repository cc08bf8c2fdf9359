package com.ll.module_build.base

import android.view.*
import java.lang.reflect.ParameterizedType

/** Inflates the view binding that is the type argument of this object's superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <VB> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, inflater, parent, false) as VB
