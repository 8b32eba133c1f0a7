/*
 * Mutable holder for one score item and its option list, with a nested pair type for each option.
 * Every getter returns the stored reference, so changing the returned list changes the item.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * One score item read from a score table in assets: its title (name), the key its answer is saved
 * under in the score record (answer), and its options (dicList), each a points code and a text.
 */
public class NewPingfen {

    private String name;
    private String answer;
    /**
     * Stays null until setDicList or deserialization assigns it.
     */
    private List<ListBean> dicList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<ListBean> getDicList() {
        return dicList;
    }

    public void setDicList(List<ListBean> dicList) {
        this.dicList = dicList;
    }

    /**
     * Static, so an option can exist without an enclosing NewPingfen; code is kept as a string, so
     * any numeric use needs parsing by the caller.
     */
    public static class ListBean {

        private String code;
        private String text;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
