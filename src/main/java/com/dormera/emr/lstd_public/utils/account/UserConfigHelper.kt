/*
 * Keeps weakly held user-config observers and calls each live one when refreshConfig runs.
 */
package com.dormera.emr.lstd_public.utils.account

import com.dormera.emr.lstd_public.utils.account.observer.IUserObserver

import java.lang.ref.WeakReference

val POSITIONING_WAN_DAI = "wandai"

object UserConfigHelper {
    val userObservers = mutableListOf<WeakReference<IUserObserver>>()

    @JvmStatic
    fun register(observer: IUserObserver): Boolean = userObservers.add(WeakReference(observer))

    @JvmStatic
    fun refreshConfig() = notifyConfigChange()

    private fun notifyConfigChange() {
        // Walks backwards so removing observers that were garbage collected does not shift indexes
        // still to visit.
        for (index in userObservers.size - 1 downTo 0) {
            userObservers[index].run {
                get()?.notifyUserConfigChange() ?: userObservers.removeAt(index)
            }
        }
    }

}
