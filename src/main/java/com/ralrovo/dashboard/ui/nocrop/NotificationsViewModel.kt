/*
 * Holds a fixed text in LiveData that observers can read but only this ViewModel can change.
 */
package com.ralrovo.dashboard.ui.nocrop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
