/*
 * Callback that UserConfigHelper calls when user configuration is refreshed.
 */
package com.dormera.emr.lstd_public.utils.account.observer

/**
 *  当需要监听用户信息变化的时，接口IUserObserver，并在UserConfigHelper注册
 */
interface IUserObserver {
     fun notifyUserConfigChange()
}
