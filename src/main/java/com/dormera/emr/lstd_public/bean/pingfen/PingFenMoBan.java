/*
 * Holds a Long id plus the two strings biaodan_name and biaodan_content. Its constructors create
 * an empty instance, one without an id, or a full one.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

public class PingFenMoBan {
    /**
     * A boxed Long, so an absent id is null rather than zero.
     */
    private Long id;
    private String biaodan_name;
    private String biaodan_content;

    public PingFenMoBan() {
    }

    /**
     * Leaves id null, so getId returns null. Unboxing that result to a long throws
     * NullPointerException.
     */
    public PingFenMoBan(String biaodan_name, String biaodan_content) {
        this.biaodan_name = biaodan_name;
        this.biaodan_content = biaodan_content;
    }



    public PingFenMoBan(Long id, String biaodan_name, String biaodan_content) {
        this.id = id;
        this.biaodan_name = biaodan_name;
        this.biaodan_content = biaodan_content;
    }

    public String getBiaodan_name() {
        return biaodan_name;
    }

    public void setBiaodan_name(String biaodan_name) {
        this.biaodan_name = biaodan_name;
    }

    public String getBiaodan_content() {
        return biaodan_content;
    }

    public void setBiaodan_content(String biaodan_content) {
        this.biaodan_content = biaodan_content;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
