/*
 * Holds a single guest total as a String with accessors.
 */
package com.zalmera.sign2.boss.vo;

public class GuestInfoVO {
String guestCnt;		//총계

public String getGuestCnt() {
	return guestCnt;
}

public void setGuestCnt(String guestCnt) {
	this.guestCnt = guestCnt;
}



}
