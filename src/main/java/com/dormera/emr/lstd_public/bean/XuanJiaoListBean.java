/*
 * One page of a paged list: PageCount and the entries in XjbList. Each entry implements
 * MultiItemEntity, so a multi-type list adapter picks its layout from getItemType, which returns
 * Type. Each entry is also Serializable, so it can be passed on as a whole.
 */
package com.dormera.emr.lstd_public.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 宣教资源的一页（GetXuanJiaoFuJian_Xin / GetXuanJiaoFuJian_LvTongKa）
 */
public class XuanJiaoListBean {

    /**
     * Only read through its getter; nothing here checks it against the size of XjbList.
     */
    private int PageCount;
    private List<XuanJiaoBean> XjbList;

    public int getPageCount() {
        return PageCount;
    }

    public List<XuanJiaoBean> getXjbList() {
        return XjbList;
    }

    /**
     * 一条宣教资源：Type 为 0 是视频、1 是图文（也是列表的条目类型），IsGuanKan 不为 0 表示已观看
     */
    public static class XuanJiaoBean implements MultiItemEntity, Serializable {

        private int Tid;
        private String Title;
        private int Type;
        private String Image;
        private String Introduce;
        private String VideoUrl;
        private String HtmlUrl;
        private int IsGuanKan;

        public int getTid() {
            return Tid;
        }

        public String getTitle() {
            return Title;
        }

        public int getType() {
            return Type;
        }

        public String getImage() {
            return Image;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public int getIsGuanKan() {
            return IsGuanKan;
        }

        /**
         * Returns Type unchanged, so the server's value becomes the list's item type; an entry
         * with Type 1 uses whatever layout is registered for 1.
         */
        @Override
        public int getItemType() {
            return Type;
        }
    }
}
