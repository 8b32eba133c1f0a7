// Stand-in for XUpdate (com.xuexiang.xupdate): shows the user that a newer version exists.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdatePrompter {

    /** Called on the main thread; updateProxy.getContext() is the checking screen, updateProxy.startDownload starts the update. */
    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy);
}
