/*
 * One shared upload pool with a single core thread; the listener methods pass straight through to
 * it.
 */
package com.lzy.okserver;

/*
 * Stand-in for OkServer 2.x (com.lzy.okserver): the upload task pool.
 */

import com.lzy.okserver.task.XExecutor;

public class OkUpload {

    private static OkUpload instance;

    private final XExecutor threadPool = new XExecutor(1);

    private OkUpload() {
    }

    public static synchronized OkUpload getInstance() {
        if (instance == null) {
            instance = new OkUpload();
        }
        return instance;
    }

    public XExecutor getThreadPool() {
        return threadPool;
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.addOnAllTaskEndListener(listener);
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.removeOnAllTaskEndListener(listener);
    }
}
