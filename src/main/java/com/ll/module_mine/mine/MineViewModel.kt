package com.ll.module_mine.mine

import android.app.Application
import android.text.format.Formatter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MineViewModel(application: Application) : AndroidViewModel(application) {

    private val cache = MutableLiveData<String>()

    /** Counts the app's cache folder again and returns its size, formatted for a person. */
    fun getcache(): LiveData<String> {
        val app = getApplication<Application>()
        cache.value = Formatter.formatFileSize(app, app.cacheDir.walk().filter { it.isFile }.sumOf { it.length() })
        return cache
    }
}
