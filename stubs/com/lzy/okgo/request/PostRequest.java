package com.lzy.okgo.request;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a POST request. Params are sent as a form; once files
 * are added the body is multipart; upFile sends one file as the raw body (params then go into the
 * query string).
 */

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    private final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();
    private File upFile;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        if (key != null && files != null) {
            List<File> list = fileParams.get(key);
            if (list == null) {
                list = new ArrayList<>();
                fileParams.put(key, list);
            }
            list.addAll(files);
        }
        return this;
    }

    public PostRequest<T> upFile(File file) {
        this.upFile = file;
        return this;
    }

    private RequestBody generateRequestBody() {
        if (upFile != null) {
            // The stub always sends the file as application/octet-stream, while the library's
            // upFile guesses the type from the file name.
            return RequestBody.create(MEDIA_TYPE_STREAM, upFile);
        }
        if (!fileParams.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            boolean hasPart = false;
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
                hasPart = true;
            }
            for (Map.Entry<String, List<File>> entry : fileParams.entrySet()) {
                for (File file : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(guessMediaType(file), file));
                    hasPart = true;
                }
            }
            if (hasPart) {
                return multipart.build();
            }
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }

    private static MediaType guessMediaType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        return mediaType == null ? MEDIA_TYPE_STREAM : mediaType;
    }

    @Override
    public okhttp3.Request generateRequest() {
        if (upFile != null) {
            return requestBuilder(urlWithQuery()).post(generateRequestBody()).build();
        }
        return requestBuilder(parsedUrl()).post(generateRequestBody()).build();
    }
}
