// Stand-in for XUpdate (com.xuexiang.xupdate): what a checker and a prompter can ask of the running update.
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateProxy {

    /** The context the check was built with (XUpdate.newBuild). */
    Context getContext();

    /** Called by the checker when the server offers a newer version; shows the prompter. */
    void findNewVersion(UpdateEntity updateEntity);

    /** Hands the entity's download URL to the system, which downloads the APK for installing. */
    void startDownload(UpdateEntity updateEntity);
}
