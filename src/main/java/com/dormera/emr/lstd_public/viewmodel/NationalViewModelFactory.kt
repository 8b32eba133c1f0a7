/*
 * Lets ViewModelProvider build a NationalViewModel through its no-argument constructor. A
 * requested class that is neither NationalViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package com.dormera.emr.lstd_public.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 创建 NationalViewModel
 */
class NationalViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NationalViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NationalViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
