/*
 * Base screen whose onCreate injects ARouter fields, inflates the VB binding by reflection, sets
 * its root as content, then runs initBar and initView in that order.
 */
package com.ll.module_build.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_build.base.fragment.inflateBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = inflateBinding(layoutInflater, null)
        setContentView(binding.root)
        initBar()
        initView()
    }

    open fun initBar() {}
    abstract fun initView()
    fun withBinding(block: VB.() -> Unit) = binding.block()
}
