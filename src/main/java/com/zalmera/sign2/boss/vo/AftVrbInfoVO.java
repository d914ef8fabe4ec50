/*
 * Holds one follow-up record of dates, attendees and decisions as Strings behind plain accessors.
 */
package com.zalmera.sign2.boss.vo;

public class AftVrbInfoVO {
/**
 * Both dates are free text; nothing checks their format or their order relative to each other.
 */
String hstPdmatDay;	//발생일자
String hstDay;		//예정일자
String atdNm;		//참석(참여인원)
String mtgContt;	//결정사항
public String getHstPdmatDay() {
	return hstPdmatDay;
}
public void setHstPdmatDay(String hstPdmatDay) {
	this.hstPdmatDay = hstPdmatDay;
}
public String getHstDay() {
	return hstDay;
}
public void setHstDay(String hstDay) {
	this.hstDay = hstDay;
}
public String getAtdNm() {
	return atdNm;
}
public void setAtdNm(String atdNm) {
	this.atdNm = atdNm;
}
public String getMtgContt() {
	return mtgContt;
}
public void setMtgContt(String mtgContt) {
	this.mtgContt = mtgContt;
}

}
