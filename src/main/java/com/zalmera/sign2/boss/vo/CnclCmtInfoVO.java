/*
 * Holds up to four earlier review remarks, each paired by its number suffix with an improvement
 * plan, as fixed String fields behind plain accessors. There is no list, so a fifth pair has no
 * place here, and unused slots simply stay null.
 */
package com.zalmera.sign2.boss.vo;

public class CnclCmtInfoVO {
 /**
  * Pairs are matched only by the shared digit; nothing ties cnclCmt1 to imprvPlan1 besides naming,
  * so setting one leaves the other unchanged.
  */
 String cnclCmt1;			//이전 상신시 지적사항1
 String imprvPlan1;			//보완계획1
 String cnclCmt2;			//이전 상신시 지적사항2
 String imprvPlan2;			//보완계획2
 String cnclCmt3;			//이전 상신시 지적사항3
 String imprvPlan3;			//보완계획3
 String cnclCmt4;			//이전 상신시 지적사항4
 String imprvPlan4;			//보완계획4
public String getCnclCmt1() {
	return cnclCmt1;
}
public void setCnclCmt1(String cnclCmt1) {
	this.cnclCmt1 = cnclCmt1;
}
public String getImprvPlan1() {
	return imprvPlan1;
}
public void setImprvPlan1(String imprvPlan1) {
	this.imprvPlan1 = imprvPlan1;
}
public String getCnclCmt2() {
	return cnclCmt2;
}
public void setCnclCmt2(String cnclCmt2) {
	this.cnclCmt2 = cnclCmt2;
}
public String getImprvPlan2() {
	return imprvPlan2;
}
public void setImprvPlan2(String imprvPlan2) {
	this.imprvPlan2 = imprvPlan2;
}
public String getCnclCmt3() {
	return cnclCmt3;
}
public void setCnclCmt3(String cnclCmt3) {
	this.cnclCmt3 = cnclCmt3;
}
public String getImprvPlan3() {
	return imprvPlan3;
}
public void setImprvPlan3(String imprvPlan3) {
	this.imprvPlan3 = imprvPlan3;
}
public String getCnclCmt4() {
	return cnclCmt4;
}
public void setCnclCmt4(String cnclCmt4) {
	this.cnclCmt4 = cnclCmt4;
}
public String getImprvPlan4() {
	return imprvPlan4;
}
public void setImprvPlan4(String imprvPlan4) {
	this.imprvPlan4 = imprvPlan4;
}
}
