// Stand-in for Matisse (com.zhihu.matisse): the image types a pick may return.
package com.zhihu.matisse;

/**
 * Lists only JPEG and PNG, unlike Matisse's fuller enum.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
