/*
 * Base fragment that inflates its VB binding in onCreateView and runs initView from onViewCreated,
 * plus the reflective inflateBinding helper it shares with BaseActivity.
 */
package com.ll.module_build.base.fragment

import android.os.Bundle
import android.view.*
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = initView()
    abstract fun initView()
    fun withBinding(block: VB.() -> Unit) = binding.block()
}

/**
 * Uses the first type argument of the receiver's direct superclass, so that argument must be a
 * concrete binding class; a type variable there fails the cast to Class.
 */
fun <VB> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, inflater, parent, false) as VB
