/*
 * Wraps a list of entries, each holding a department name and a person name.
 */
package com.zalmera.sign2.boss.vo;

import java.util.ArrayList;

public class EmpInfoVO {
	ArrayList<emp> Emp;
	/**
	 * Non-static inner class, so each emp is created through an outer object, as info.new emp().
	 */
	public class emp
	{
		String deptCdNm;		//소속부서
		String empNm;			//인원명
		public String getDeptCdNm() {
			return deptCdNm;
		}
		public void setDeptCdNm(String deptCdNm) {
			this.deptCdNm = deptCdNm;
		}
		public String getEmpNm() {
			return empNm;
		}
		public void setEmpNm(String empNm) {
			this.empNm = empNm;
		}
	}

	public ArrayList<emp> getEmp() {
		return Emp;
	}

	public void setEmp(ArrayList<emp> emp) {
		this.Emp = emp;
	}
	
}
