/*
 * Lets the user edit their profile. onCreate binds the layout, registers LiveData observers that
 * push each view model field into the text views and avatar, and wires the row clicks. It then
 * asks the view model to load departments and show the values from userBean. Name, phone and
 * mailbox are edited in SimpleCommonActivity, and the results come back through onActivityResult,
 * matched against InfoType values. Job title and department use option pickers that call
 * modifyUserInfo. An avatar tap first requests storage and camera permissions, then opens the
 * album; the chosen image is resolved to a path and uploaded.
 */
package com.dormera.emr.lstd_public.activity.mine

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.dormera.emr.lstd_public.CzjjMap_Application
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.base.BaseActivity
import com.dormera.emr.lstd_public.databinding.ActivityEditUserInfoBinding
import com.dormera.emr.lstd_public.datapicker.builder.OptionsPickerBuilder
import com.dormera.emr.lstd_public.datapicker.listener.OnOptionsSelectListener
import com.dormera.emr.lstd_public.datapicker.view.OptionsPickerView
import com.dormera.emr.lstd_public.utils.AlbumUtil
import com.dormera.emr.lstd_public.utils.FileUtil
import com.dormera.emr.lstd_public.utils.GlideRoundTransform
import com.dormera.emr.lstd_public.utils.PermissionHelper
import com.dormera.emr.lstd_public.utils.ResourceTools
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.permissionx.guolindev.PermissionX

/**
 * 用户信息活动
 */
class EditUserInfoActivity : BaseActivity() {

    lateinit var viewBinding: ActivityEditUserInfoBinding
    /**
     * Scoped to this activity through ViewModelProvider and created on first access, so the
     * observers, listeners and pickers all share one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(UserInfoViewModel::class.java) }

    //职称集合
    val jobTitles: List<String> by lazy {
        // Read from the job_title string array; the job title picker's selected index is used
        // directly as an index into this list.
        ResourceTools.getStringArray(R.array.job_title).toList()
    }

    //职称选择器
    var jobTitlePicker: OptionsPickerView<String>? = null
    //科室选择器
    var departmentPicker: OptionsPickerView<String>? = null

    var type: String? = null

    /**
     * Returns 0 because onCreate sets the content view from view binding instead of a layout id.
     */
    override fun getLayout(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEditUserInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initToolBar(viewBinding.editInfoToolbar.toolbar, true, "个人信息")

        // Observers are registered before loadDepartment runs, so the departments observer is in
        // place to build departmentPicker when the list arrives.
        initObserve()//注册观察者
        initListener()

        viewModel.let {
            it.loadDepartment()
            it.showPreInfo(userBean)
        }

        /**
         * 初始化选择器
         */
        initPicker()
    }

    /**
     * 初始化选择器
     */
    private fun initPicker() {
        // Built once, after showPreInfo, so the preselection reads whatever jobTitle holds at that
        // moment. indexOf gives -1 when the current title is missing from the array.
        jobTitlePicker = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            viewModel.modifyUserInfo(InfoType.JOBTITLE, jobTitles[options1])
        }).setTitleText("选择职称")
                .setTitleSize(20)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.8f)
                .setSelectOptions(jobTitles.indexOf(viewModel.jobTitle.value))
                .build()

        // Fills the single picker column with the job titles, so options1 in the listener indexes
        // jobTitles.
        jobTitlePicker?.let {
            it.setPicker(jobTitles)
        }
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        // Hands this activity to the view model as a LiveData value.
        viewModel.context.value = this

        //个人头像
        viewBinding.rlPhoto.let { rlPhoto ->
            rlPhoto.setOnClickListener {
                PermissionXtensionPermission()
            }
        }
        //姓名
        viewBinding.rlName.let {
            it.setOnClickListener {
                // The edited value returns through onActivityResult, which matches its request
                // code against InfoType.NAME.value and reads the "data" extra.
                SimpleCommonActivity.start(this, InfoType.NAME, viewModel.name.value)
            }
        }
        //电话
        viewBinding.rlPhoneNum.let {
            it.setOnClickListener {
                SimpleCommonActivity.start(this, InfoType.PHONE, viewModel.phoneNum.value)
            }
        }
        //邮箱
        viewBinding.rlMailbox.let {
            it.setOnClickListener {
                SimpleCommonActivity.start(this, InfoType.MAILBOX, viewModel.mailBox.value)
            }
        }
        /** 职称 */
        viewBinding.rlJobTitle.let {
            // jobTitlePicker is already built by initPicker during onCreate, so a tap shows it
            // with the job title list.
            it.setOnClickListener { jobTitlePicker?.let { picker -> picker.show() } }
        }
        /** 科室 */
        viewBinding.rlDepartment.let {
            it.setOnClickListener {
                // departmentPicker exists only after the departments observer has fired. A null or
                // empty list shows a toast instead of opening a picker with no items.
                if (viewModel.departments.value.isNullOrEmpty()) {
                    ToastUtil.showShort(ResourceTools.getString(R.string.no_department))
                } else {
                    departmentPicker?.let { picker -> picker.show() }
                }
            }
        }
    }

    private fun PermissionXtensionPermission() {
        this.let { activity ->
            val permissions = arrayListOf<String>()
            // READ_EXTERNAL_STORAGE and CAMERA are added on every call. WRITE_EXTERNAL_STORAGE is
            // added only when PermissionUtils reports it not yet granted.
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.CAMERA)
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            PermissionX.init(activity)
                    .permissions(permissions)
                    .explainReasonBeforeRequest()
                    .setDialogTintColor(
                            Color.parseColor("#1972e8"),
                            Color.parseColor("#8ab6f5")
                    )
                    .onExplainRequestReason { scope, deniedList, _ ->
                        val msg = " 为了正常使用本地缓存功能和选择图片功能，需要获取您的存储空间使用权限和拍照权限，请允许。"
                        // Shows the explanation dialog for the still-denied permissions, with
                        // agree and refuse buttons, before the system prompt.
                        scope.showRequestReasonDialog(deniedList, msg, "同意", "拒绝")
                    }
                    .onForwardToSettings { scope, deniedList ->
                        val message = " 为了正常使用本地缓存功能和选择图片功能，需要获取您的存储空间使用权限和拍照权限，请允许。"
                        // Reached for permissions denied permanently. The dialog offers to open
                        // the app settings page, since the system prompt can no longer be shown.
                        scope.showForwardToSettingsDialog(deniedList, message, "同意", "拒绝")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // The album is opened only when every requested permission is granted.
                            // The picked image is handled by the request-code-50 branch of
                            // onActivityResult.
                            AlbumUtil(activity).selectImage()
                        } else {
                            PermissionHelper.generatePermissionsText(activity, deniedList)
                            // Lists the denied permission names, for example
                            // [android.permission.CAMERA], in the toast.
                            ToastUtil.showLong("以下权限未打开$deniedList")
                        }
                    }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the shown fields keep their previous values.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // If data is null, the safe call sets name to null and the observer clears tvName.
                InfoType.NAME.value -> {
                    //改变姓名
                    viewModel.name.value = data?.getStringExtra("data")
                }
                // Uses the same "data" extra key as the name and mailbox branches.
                InfoType.PHONE.value -> {
                    //改变电话
                    viewModel.phoneNum.value = data?.getStringExtra("data")
                }
                InfoType.MAILBOX.value -> {
                    //改变邮箱
                    viewModel.mailBox.value = data?.getStringExtra("data")
                }
                // Request code for the album image pick that starts from the avatar row.
                50 -> {
                    //上传头像
                    val dataUrl = data?.data
                    // Converts the returned content Uri to a file path; dataUrl is null when no
                    // intent came back.
                    var path = FileUtil.getRealFilePathFromUri(applicationContext, dataUrl)

                    // The view model uploads the image from this path.
                    viewModel.uploadAvatar(path)
                }
            }
        }
    }

    /**
     * 初始化观察者，观察绑定的数据
     */
    private fun initObserve() {

        //头像
        viewModel.imgUrl.observe(this, { path ->
            Glide
                    .with(this)
                    .load(path)
                    .error(R.drawable.morentouxiang)
                    .transform(GlideRoundTransform(CzjjMap_Application.instance, 10))
                    .into(viewBinding.ivAvatar)
        })
        //姓名
        viewModel.name.observe(this, { name ->
            viewBinding.tvName.text = name
        })
        //科室
        viewModel.department.observe(this, { departmentSelect ->
            viewBinding.tvDepartment.text = departmentSelect

        })
        //职称
        viewModel.jobTitle.observe(this, { jobTitle ->
            viewBinding.tvJobTitle.text = jobTitle
        })
        //邮箱
        viewModel.mailBox.observe(this, { mailBox ->
            viewBinding.tvMailbox.text = mailBox
        })
        // 电话
        viewModel.phoneNum.observe(this, { phoneNum ->
            viewBinding.tvPhoneNumber.text = phoneNum
        })
        // 科室
        viewModel.departments.observe(this, { departments ->

            /**
             * 初始化选择器
             */
            departmentPicker = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
                viewModel.modifyUserInfo(InfoType.DEPARTMENT, viewModel.departmentList[options1].txlid.toString())
            }).setTitleText("选择科室")
                    .setTitleSize(20)
                    .setContentTextSize(20)
                    .setLineSpacingMultiplier(1.8f)
                    .setSelectOptions(departments.indexOf(viewModel.department.value))
                    .build()

            // This is rebuilt on every departments emission, so the picker lists the newest set.
            // The selection sends departmentList[options1].txlid, not the shown name, so
            // departmentList must stay index-aligned with departments. The preselection is -1 when
            // the current department is absent.
            departmentPicker?.setPicker(departments)
        })
    }


}
