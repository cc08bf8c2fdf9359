/*
 * getcache walks cacheDir, sums the file lengths, stores the formatted size in one LiveData and
 * returns it, so each call refreshes its active observers.
 */
package com.ll.module_mine.mine

import android.app.Application
import android.text.format.Formatter
import androidx.lifecycle.*

class MineViewModel(application: Application) : AndroidViewModel(application) {
    private val cache = MutableLiveData<String>()

    fun getcache(): LiveData<String> = cache.apply {
        value = Formatter.formatFileSize(getApplication(), getApplication<Application>().cacheDir.walk().filter { it.isFile }.sumOf { it.length() })
    }
}
