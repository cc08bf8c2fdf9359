package com.ll.module_mine

import androidx.lifecycle.Observer
import com.ll.module_mine.databinding.FragmentMineBinding

class CacheObserver(val binding: FragmentMineBinding) : Observer<String> {
    override fun onChanged(size: String) {
        binding.tvCache.text = size
    }
}
