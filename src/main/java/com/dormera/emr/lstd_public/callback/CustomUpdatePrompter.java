/*
 * Implements the update library's prompt hook. It builds an AlertDialog from the entity's version
 * name and update content, and the positive button hands that same entity back to the proxy's
 * startDownload. Whether the dialog can be dismissed depends on isForce.
 */
package com.dormera.emr.lstd_public.callback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

/**
 * 发现新版本时弹窗提示：显示版本号和更新内容，“立即更新”开始下载；
 * 强制更新时不能取消，否则可选“以后再说”
 */
public class CustomUpdatePrompter implements IUpdatePrompter {

    @Override
    public void showPrompt(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        Context context = updateProxy.getContext();
        // A null or empty content falls back to a fixed question, so the message is never blank.
        String content = updateEntity.getUpdateContent();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本：" + updateEntity.getVersionName())
                .setMessage(TextUtils.isEmpty(content) ? "是否升级到最新版本？" : content)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateProxy.startDownload(updateEntity);
                    }
                });
        // A forced update gets no negative button and cannot be dismissed with back or by touching
        // outside, so the download button is the only way out.
        if (updateEntity.isForce()) {
            builder.setCancelable(false);
        } else {
            // A null listener is enough because AlertDialog buttons dismiss the dialog by
            // themselves.
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
