package com.ll.module_mine.mine

import android.app.Application
import android.text.format.Formatter
import androidx.lifecycle.*

class MineViewModel(application: Application) : AndroidViewModel(application) {
    private val cache = MutableLiveData<String>()

    /** Counts the cache folder again; its size, formatted for a person. */
    fun getcache(): LiveData<String> {
        val app = getApplication<Application>()
        cache.value = Formatter.formatFileSize(app, app.cacheDir.walk().sumOf { if (it.isFile) it.length() else 0 })
        return cache
    }
}
