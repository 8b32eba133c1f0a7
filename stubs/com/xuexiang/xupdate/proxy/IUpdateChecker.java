// Stand-in for XUpdate (com.xuexiang.xupdate): asks the version endpoint whether a newer version exists.
package com.xuexiang.xupdate.proxy;

public interface IUpdateChecker {

    void onBeforeCheck();

    void checkVersion(String url, IUpdateProxy updateProxy);

    void onAfterCheck();
}
