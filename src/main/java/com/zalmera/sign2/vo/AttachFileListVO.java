/*
 * Serializable holder of an attachment's id, name and url with plain accessors, so instances can
 * be put in an Intent extra or Bundle.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;

/**
 * 첨부파일 목록 VO
 */
public class AttachFileListVO implements Serializable {
    private String id;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
