package com.lzy.okgo.db;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): the saved downloads, kept in memory for this process.
 */

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {

    private static DownloadManager instance;

    /**
     * Saved downloads live only in this map in this stub, so they are gone when the process ends,
     * unlike OkGo, whose DownloadManager keeps them in a SQLite database.
     */
    private final Map<String, Progress> saved = new LinkedHashMap<>();

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public synchronized void replace(Progress progress) {
        saved.put(progress.tag, progress);
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(saved.values());
    }
}
