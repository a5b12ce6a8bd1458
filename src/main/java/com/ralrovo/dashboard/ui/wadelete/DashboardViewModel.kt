/*
 * Holds a fixed placeholder string in a private MutableLiveData, set once at creation, and exposes
 * it read-only as text for observers.
 */
package com.ralrovo.dashboard.ui.wadelete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
