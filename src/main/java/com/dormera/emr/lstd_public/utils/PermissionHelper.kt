/*
 * Requests Android runtime permissions through PermissionX and reports the outcome through
 * PermissionCallback. Each request method builds a PermissionX chain on a FragmentActivity. The
 * chain sets dialog tint colours, then supplies a reason dialog when PermissionX asks for one. It
 * also supplies a go-to-settings dialog for permanently refused permissions, then receives the
 * result in request. On a full grant the callback's onGranted runs. Otherwise a long toast lists
 * the refused permissions, made readable by generatePermissionsText through the shared
 * permission-to-string-resource map, which is filled once at object initialisation and only read
 * afterwards.
 */
package com.dormera.emr.lstd_public.utils

import android.Manifest
import android.content.Context

import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.view.CustomDialog
import com.permissionx.guolindev.PermissionX

import java.util.concurrent.ConcurrentHashMap

object PermissionHelper {

    /**
     * Implemented by callers to receive the result; only onGranted must be overridden, while
     * onDenied defaults to returning false.
     */
    interface PermissionCallback {
        fun onDenied(): Boolean = false
        fun onGranted()
    }

    /**
     * Key for the overlay entry in both maps; it is not a Manifest.permission constant.
     */
    private const val DRAW_OVERLAYS = "drawOverlays"

    /**
     * Maps a permission name to the string resource explaining why it is needed.
     */
    private val mExplainMap = ConcurrentHashMap<String, Int>().apply {

        this[Manifest.permission.CAMERA] = R.string.permission_explain_camera
        this[Manifest.permission.READ_EXTERNAL_STORAGE] = R.string.permission_explain_storage
        this[Manifest.permission.ACCESS_FINE_LOCATION] = R.string.permission_explain_local
        this[Manifest.permission.READ_PHONE_STATE] = R.string.permission_explain_phone_state
        this[Manifest.permission.RECORD_AUDIO] = R.string.permission_explain_record_audio
        this[DRAW_OVERLAYS] = R.string.permission_explain_draw_overlays
    }

    //分别对应翻译成文字
    private val mPermissionTextMap = ConcurrentHashMap<String, Int>().apply {
        this[Manifest.permission.CAMERA] = R.string.permission_text_camera
        this[Manifest.permission.READ_EXTERNAL_STORAGE] = R.string.permission_text_storage
        this[Manifest.permission.ACCESS_FINE_LOCATION] = R.string.permission_text_local
        this[Manifest.permission.READ_PHONE_STATE] = R.string.permission_text_phone_state
        this[Manifest.permission.RECORD_AUDIO] = R.string.permission_text_record_audio
        // Both SYSTEM_ALERT_WINDOW and DRAW_OVERLAYS map to the same text, so either name in a
        // denied list yields a line.
        this[Manifest.permission.SYSTEM_ALERT_WINDOW] = R.string.permission_text_draw_overlays
        this[DRAW_OVERLAYS] = R.string.permission_text_draw_overlays
    }


    fun generatePermissionsText(context: Context, denied: List<String>?): String {
        //分别对应翻译成文字
        if (denied == null) {
            return ""
        }
        if (denied.isEmpty()) {
            return ""
        }
        val permissionsText = StringBuilder()
        // Example: denied [CAMERA, an unmapped name, RECORD_AUDIO] gives the camera text, a
        // newline, then the record-audio text; unmapped names are skipped silently, so a list
        // where none are mapped returns an empty string.
        denied.forEach {
            mPermissionTextMap[it]?.let { resId ->
                permissionsText.append(context.getString(resId)).append("\n")
            }
        }
        // Only the final separator is removed, so the result never ends in a newline.
        if (permissionsText.endsWith("\n")) {
            permissionsText.deleteCharAt(permissionsText.length - 1)
        }
        return permissionsText.toString()
    }

    @JvmStatic
    fun applyPermissionWithExplain(
        activity: FragmentActivity,
        permissionName: String,
        callback: PermissionCallback?
    ): Boolean {

        // If the permission is already granted, onGranted runs synchronously and true is returned
        // without any dialog.
        if (PermissionX.isGranted(activity, permissionName)) {
            callback?.onGranted()
            return true
        }

        // explainReasonBeforeRequest makes PermissionX call onExplainRequestReason before the
        // first system prompt, not only after a denial.
        PermissionX.init(activity)
            .permissions(permissionName)
            .explainReasonBeforeRequest()
            .setDialogTintColor(
                "#1972e8".toColorInt(),
                "#8ab6f5".toColorInt()
            )
            .onExplainRequestReason { scope, deniedList, _ ->
                if (permissionName == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                    // The overlay permission uses its explanation string rather than its text map
                    // entry.
                    val message = activity.getString(R.string.permission_explain_draw_overlays)
                    scope.showRequestReasonDialog(deniedList, message, "同意", "拒绝")
                } else {
                    // For a permission absent from the text map, this branch shows no reason
                    // dialog.
                    mPermissionTextMap[permissionName]?.let {
                        val message = activity.getString(it)
                        scope.showRequestReasonDialog(deniedList, message, "同意", "拒绝")
                    }
                }
            }.onForwardToSettings { scope, deniedList ->
                if (permissionName == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                    val message = activity.getString(R.string.permission_explain_draw_overlays)
                    scope.showForwardToSettingsDialog(deniedList, message, "同意", "拒绝")
                } else {
                    mPermissionTextMap[permissionName]?.let {
                        val message = activity.getString(it)
                        scope.showForwardToSettingsDialog(deniedList, message, "同意", "拒绝")
                    }
                }
            }.request { allGranted, _, deniedList ->
                if (allGranted) {
                    callback?.onGranted()
                } else {
                    // This runs asynchronously; no PermissionCallback method is called on refusal,
                    // so the caller only sees the toast.
                    ToastUtil.showLong("以下权限未打开${generatePermissionsText(activity, deniedList)}")
                }
            }

        // False means the outcome is still pending; it arrives later through the request lambda,
        // not through this return value.
        return false

    }


    @JvmStatic
    fun applyAudioPermissionWithExplain() {

        val currentActivity = ActivityUtils.getTopActivity()

        val requiredPermissions = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )

        val callback = object : PermissionCallback {
            override fun onGranted() {
            }
        }

    }

    @JvmStatic
    fun applyPermission(activity: FragmentActivity, permissionArray: Array<String>, callback: PermissionCallback?) {
        // All permissions in permissionArray are requested together. Without
        // explainReasonBeforeRequest, the fixed generic reason dialog appears only when
        // PermissionX asks after a denial.
        PermissionX.init(activity)
            .permissions(permissionArray.toList())
            .setDialogTintColor("#1972e8".toColorInt(), "#8ab6f5".toColorInt())
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(deniedList, "为保证APP正常使用,请您打开以下权限", "同意", "拒绝")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "为保证APP正常使用,请您打开以下权限", "同意", "拒绝")
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    callback?.onGranted()
                } else {
                    // Permissions without a text map entry are left out of this toast text.
                    val permissionsText = generatePermissionsText(activity, deniedList)
                    ToastUtil.showLong("以下权限未打开${permissionsText}")
                }
            }
    }

    @JvmStatic
    fun applyPermission(
        activity: FragmentActivity, permissionArray: Array<String>, message : String, callback: PermissionCallback?
    ) {
        // Same flow, with the caller's message in the reason dialog shown before the first prompt;
        // the settings step uses a CustomDialog built from that message and the denied list
        // instead of the default dialog.
        PermissionX.init(activity).permissions(permissionArray.toList()).explainReasonBeforeRequest()
            .setDialogTintColor("#1972e8".toColorInt(), "#8ab6f5".toColorInt()).onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(deniedList, message, "同意", "拒绝")
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(CustomDialog(activity, message , deniedList))
            }.request { allGranted, _, deniedList ->
                if (allGranted) {
                    callback?.onGranted()
                } else {
                    val permissionsText = generatePermissionsText(activity, deniedList)
                    ToastUtil.showLong("以下权限未打开${permissionsText}")
                }
            }
    }


}
