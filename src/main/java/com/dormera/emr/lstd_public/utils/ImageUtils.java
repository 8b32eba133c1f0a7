/*
 * Picks attachment images with the Album library, compresses them with Luban and hands the results
 * to a caller. It also previews uploaded attachments by URL. selectImage limits the pick to the
 * slots left out of nine, filters the chosen paths and passes them to compress. compress counts
 * Luban's per-file success and error callbacks and calls the SelectImageResllt once every file has
 * finished. previewImages builds full URLs by putting UrlConfig.IMG_URL in front of each stored
 * path.
 */
package com.dormera.emr.lstd_public.utils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 附件图片：从相册/相机选图并压缩，预览已上传的图片
 */
public class ImageUtils {

    /**
     * 每组附件最多 9 张
     */
    private static final int MAX_COUNT = 9;

    public interface SelectImageResllt {
        /**
         * 选中的图片全部压缩完成后回调
         *
         * @param type    调用时传入的附件类型（FJStr5）
         * @param fujians 压缩后的图片文件
         */
        void selected(String type, List<File> fujians);
    }

    /**
     * 选图（可拍照），张数为 9 减去已有附件数；压缩完成后回调 result
     */
    public static void selectImage(final FragmentActivity activity, List<FuJian> list, final String type,
                                   final SelectImageResllt result) {
        // With 6 existing attachments, 3 more can be picked. With 9 or more, a toast is shown and
        // no picker opens.
        int count = MAX_COUNT - (list == null ? 0 : list.size());
        if (count <= 0) {
            ToastUtil.showShort("最多上传" + MAX_COUNT + "张图片");
            return;
        }
        Album.image(activity)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3)
                .selectCount(count)
                .widget(Widget.newDarkBuilder(activity)
                        .title("选择图片")
                        .statusBarColor(ContextCompat.getColor(activity, R.color.black))
                        .toolBarColor(ContextCompat.getColor(activity, R.color.newMainColor))
                        .mediaItemCheckSelector(ContextCompat.getColor(activity, R.color.grgray),
                                ContextCompat.getColor(activity, R.color.newMainColor))
                        .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> albumFiles) {
                        List<File> files = new ArrayList<>();
                        for (AlbumFile albumFile : albumFiles) {
                            String path = albumFile.getPath();
                            // Null paths and paths containing .downloading are dropped, so not
                            // every selected item reaches compress.
                            if (path != null && !path.contains(".downloading")) {
                                files.add(new File(path));
                            }
                        }
                        compress(activity, files, type, result);
                    }
                })
                .start();
    }

    private static void compress(FragmentActivity activity, final List<File> files, final String type,
                                 final SelectImageResllt result) {
        // When nothing is left to compress, the callback is never called.
        if (files.isEmpty()) {
            return;
        }
        final List<File> compressed = new ArrayList<>();
        // A one-element array, so the anonymous listener can change the count.
        final int[] finished = {0};
        // Files below the ignoreBy threshold of 100, which Luban takes as kilobytes, are not
        // shrunk. Output goes to PathUtils.getPath().
        Luban.with(activity)
                .load(files)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        compressed.add(file);
                        done();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("ImageUtils", "压缩失败: " + e.getMessage());
                        done();
                    }

                    private void done() {
                        finished[0]++;
                        // The callback fires only when successes plus errors reach the input count
                        // and at least one file succeeded. Three files with one error call back
                        // with 2 files; three errors call nothing.
                        if (finished[0] == files.size() && !compressed.isEmpty() && result != null) {
                            result.selected(type, compressed);
                        }
                    }
                })
                .launch();
    }

    /**
     * 预览已上传的图片，从 position 开始，title 为标题
     */
    public static void previewImages(FragmentActivity activity, List<FuJian> list, int position, String title) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (FuJian fuJian : list) {
            // The stored path is appended directly to IMG_URL, with no separator added.
            urls.add(UrlConfig.IMG_URL + fuJian.getCunFangLuJing());
        }
        // The start position is clamped: position 5 with 3 URLs opens at index 2, and a negative
        // position opens at 0.
        Album.gallery(activity)
                .checkedList(urls)
                .currentPosition(Math.max(0, Math.min(position, urls.size() - 1)))
                .checkable(false)
                .widget(Widget.newDarkBuilder(activity).title(title).build())
                .start();
    }
}
