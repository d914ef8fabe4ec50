/*
 * Holds a user ID, a company code and a use flag as a serializable bean with one plain getter and
 * setter per field.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;

public class AoaiAuthVO implements Serializable {

    /**
     * These fields have package-private access, so classes in this package can reach them without
     * going through the accessors.
     */
    String userId;
    String companyCd;
    String useYn;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyCd() {
        return companyCd;
    }

    public void setCompanyCd(String companyCd) {
        this.companyCd = companyCd;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }
}
