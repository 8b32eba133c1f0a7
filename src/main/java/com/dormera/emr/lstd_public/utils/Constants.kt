/*
 * Request code used to match the results of image selection.
 */
package com.dormera.emr.lstd_public.utils

const val REQUEST_CODE_SELECT_IMAGE = 101 // 选择图片请求码
