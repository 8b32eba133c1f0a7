/*
 * Read-only holder for one image string; decoding it is left to the caller.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 图形验证码：imgBase64 为 Base64 编码的图片
 */
public class CodeImgBean {

    private String imgBase64;

    public String getImgBase64() {
        return imgBase64;
    }
}
