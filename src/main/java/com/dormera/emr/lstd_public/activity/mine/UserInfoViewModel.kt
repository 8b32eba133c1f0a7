/*
 * Holds one user's profile fields as LiveData and changes them through the server. showPreInfo
 * seeds the fields from a LoginBean user, and loadDepartment fetches the department choices.
 * uploadAvatar and modifyUserInfo send changes. When the reply's Err passes isSuccess, they update
 * the LiveData, save the user record through SpUtil and post EventBus events. Every request builds
 * its StringDialogCallback from context.value, so the owning activity must set context first. A
 * department change relies on loadDepartment having filled departmentList.
 */
package com.dormera.emr.lstd_public.activity.mine

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.bean.Department
import com.dormera.emr.lstd_public.bean.LoginBean
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.config.UrlConfig
import com.dormera.emr.lstd_public.controller.LoginContraller
import com.dormera.emr.lstd_public.controller.UploadFileController
import com.dormera.emr.lstd_public.event.CommonEvent
import com.dormera.emr.lstd_public.event.RefreshUserInfoEvent
import com.dormera.emr.lstd_public.utils.ResourceTools
import com.dormera.emr.lstd_public.utils.SpUtil
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.dormera.emr.lstd_public.utils.isSuccess
import com.lzy.okgo.model.Response
import java.io.File
import org.greenrobot.eventbus.EventBus

class UserInfoViewModel : ViewModel() {

    val imgUrl = MutableLiveData<String>()

    val name = MutableLiveData<String>()

    val phoneNum = MutableLiveData<String>()

    val mailBox = MutableLiveData<String>()

    val department = MutableLiveData<String>()

    val jobTitle = MutableLiveData<String>()

    /**
     * Read by each StringDialogCallback when its request is started; must hold the activity before
     * loadDepartment, uploadAvatar or modifyUserInfo is called.
     */
    val context = MutableLiveData<Activity>()

    /**
     * Set to true only after a successful field change, once the record is saved and the events
     * are posted; SimpleCommonActivity finishes when it fires.
     */
    val modifyInfoSuccess = MutableLiveData<Boolean>()

    val departments = MutableLiveData<List<String>>()

    /**
     * Beans from the last loadDepartment, in the same order as the names in departments;
     * modifyUserInfo looks up a department id here.
     */
    var departmentList = mutableListOf<Department.KeShiBean>()

    private val controller: LoginContraller by lazy { LoginContraller() }

    fun showPreInfo(user: LoginBean.UserBean) {
        // The stored value is a path relative to UrlConfig.IMG_URL; uploadAvatar writes the
        // server's returned path into this same field.
        imgUrl.value = (UrlConfig.IMG_URL + user.getUStr1())
        name.value = user.getUName()
        phoneNum.value = user.getUPhone()
        mailBox.value = user.getUStr6()
        department.value = user.getUKeShi()
        jobTitle.value = user.getUQunZuZhiWei()
    }

    fun loadDepartment() {

        controller.loadDepartment(object : StringDialogCallback(context.value) {
            override fun onSuccess(response: Response<String>?) {
                super.onSuccess(response)
                val department = Gson().fromJson<Department>(response?.body(), Department::class.java)

                // Keeps the full beans while departments exposes only their names, index for
                // index, so a picked position maps back to its bean.
                departmentList = department.getKeShi()
                val arrayList = arrayListOf<String>()
                departmentList.forEach {
                    arrayList.add(it.getKeShi())
                }
                departments.value = arrayList
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                ToastUtil.showShort(response?.message())
            }
        })
    }

    private val uploadFileController: UploadFileController by lazy {
        UploadFileController()
    }

    fun uploadAvatar(filePath: String) {
        val fileList = mutableListOf<File>()
        fileList.add(File(filePath))
        uploadFileController.modifyAvatar(
            fileList,
            object : StringDialogCallback(context.value, true, ResourceTools.getString(R.string.upload_avatar)) {
                override fun onSuccess(response: Response<String>) {
                    val jsonObject = JSON.parseObject(response.body())

                    val err = jsonObject.getIntValue("Err")
                    val msg = jsonObject.getString("Msg")
                    val path = jsonObject.getString("path")

                    // Msg is shown whatever Err says; local state changes only when isSuccess(err)
                    // holds.
                    ToastUtil.showShort(msg)

                    if (isSuccess(err)) {
                        // Shows the local file straight away, while the stored record keeps the
                        // server path that showPreInfo later prefixes with IMG_URL.
                        imgUrl.value = fileList[0].path
                        var userInfo = SpUtil.getUserInfo()
                        userInfo.setUStr1(path)
                        SpUtil.saveUserInfo(userInfo)
                        EventBus.getDefault().post(CommonEvent(1))
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtil.showShort(response.message())
                }
            })
    }

    /**
     * Sends one field change for the given key. On success it mirrors the value into the matching
     * LiveData and the SpUtil user record, then posts RefreshUserInfoEvent and sets
     * modifyInfoSuccess. A key without its own branch falls to else: nothing local changes, yet
     * both signals still fire.
     */
    fun modifyUserInfo(key: InfoType, value: String) {
        controller.modifyUserInfo(
            key, value,
            object : StringDialogCallback(context.value, true, ResourceTools.getString(R.string.saving)) {
                override fun onSuccess(response: Response<String>) {
                    val jsonObject = JSON.parseObject(response.body())

                    val err = jsonObject.getIntValue("Err")
                    val msg = jsonObject.getString("Msg")

                    ToastUtil.showShort(msg)

                    if (isSuccess(err)) {
                        val userInfo = SpUtil.getUserInfo()
                        when (key) {
                            InfoType.NAME -> {
                                name.value = value
                                userInfo.setUName(value)
                                SpUtil.saveUserInfo(userInfo)
                                // Only NAME and PHONE post CommonEvent(1); NAME also carries the
                                // new name.
                                EventBus.getDefault().post(CommonEvent(1, value))
                            }
                            InfoType.MAILBOX -> {
                                mailBox.value = value
                                userInfo.setUStr6(value)
                                SpUtil.saveUserInfo(userInfo)
                            }
                            InfoType.DEPARTMENT -> {

                                // For DEPARTMENT, value is an id in text form: "12" picks the bean
                                // whose TXLID is 12, and that bean's KeShi name is shown and
                                // stored. If loadDepartment has not run or nothing matches, the
                                // name becomes null while the id is still saved.
                                val bean = departmentList.find { it.getTXLID() == value.toInt() }

                                department.value = bean?.getKeShi()
                                userInfo.setUKeShi(bean?.getKeShi())

                                userInfo.setUKeShiID(value)
                                SpUtil.saveUserInfo(userInfo)
                            }
                            InfoType.JOBTITLE -> {
                                jobTitle.value = value
                                userInfo.setUQunZuZhiWei(value)
                                SpUtil.saveUserInfo(userInfo)
                            }
                            InfoType.PHONE -> {
                                userInfo.setUPhone(value)
                                phoneNum.value = value
                                SpUtil.saveUserInfo(userInfo)
                                EventBus.getDefault().post(CommonEvent(1))
                            }
                            else -> {}
                        }
                        // Posted for every successful key, after the branch has saved the record.
                        EventBus.getDefault().post(RefreshUserInfoEvent())
                        modifyInfoSuccess.value = true

                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtil.showShort(response.message())
                }
            })
    }

}
