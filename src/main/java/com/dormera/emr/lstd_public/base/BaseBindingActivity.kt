/*
 * Activity base that is also a coroutine scope, delegated to a MainScope bound to the main thread.
 */
package com.dormera.emr.lstd_public.base

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class BaseBindingActivity : AppCompatActivity() , CoroutineScope by MainScope() {
}
