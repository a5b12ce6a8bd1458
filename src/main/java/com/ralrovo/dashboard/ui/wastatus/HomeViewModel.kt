/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package com.ralrovo.dashboard.ui.wastatus

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
