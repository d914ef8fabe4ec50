/*
 * Bundles user, system and menu IDs that are fixed once by the constructor; the class offers no
 * getters or setters for them.
 */
package com.zalmera.sign2.vo;

public class Param_AP_IF_102_VO {
    private String userId;
    private String sysId;
    private String menuId;

    public Param_AP_IF_102_VO(String userId, String sysId, String menuId) {
        this.userId = userId;
        this.sysId = sysId;
        this.menuId = menuId;
    }
}
