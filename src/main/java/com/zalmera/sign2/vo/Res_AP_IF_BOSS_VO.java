/*
 * Holds one response as a three-level object tree. The outer object extends statusVO and holds a
 * result. The result extends resultVO and holds an approval list plus one detail. The detail
 * groups sixteen independent sections. The code only stores and returns references, with no
 * checks, copies or defaults, so any level never set stays null. Callers must check getResult,
 * then getDetail, then the section they need, before reading deeper. The nested types are inner
 * classes, so building them in Java needs an instance of the enclosing level.
 */
package com.zalmera.sign2.vo;

import com.zalmera.sign2.boss.vo.AccResultInfoVO;
import com.zalmera.sign2.boss.vo.ActBudgetInfoVO;
import com.zalmera.sign2.boss.vo.ActExpectInfoVO;
import com.zalmera.sign2.boss.vo.AftVrbInfoVO;
import com.zalmera.sign2.boss.vo.ApprovalVO;
import com.zalmera.sign2.boss.vo.BasicInfoVO;
import com.zalmera.sign2.boss.vo.CnclCmtInfoVO;
import com.zalmera.sign2.boss.vo.EmpInfoVO;
import com.zalmera.sign2.boss.vo.FirstBudgetInfoVO;
import com.zalmera.sign2.boss.vo.GuestInfoVO;
import com.zalmera.sign2.boss.vo.IncomeInfoListVO;
import com.zalmera.sign2.boss.vo.IncomeInfoVO;
import com.zalmera.sign2.boss.vo.ListFileVO;
import com.zalmera.sign2.boss.vo.LoanInfoVO;
import com.zalmera.sign2.boss.vo.PlanBudgetInfoVO;
import com.zalmera.sign2.boss.vo.ResultExpectInfoVO;
import com.zalmera.sign2.boss.vo.VrbInfoVO;

import java.io.Serializable;
import java.util.ArrayList;

public class Res_AP_IF_BOSS_VO extends statusVO {

	/**
	 * Starts null, and nothing in this class creates it, so getResult returns null until setResult
	 * is called or a mapper fills it.
	 */
	private result result;
	
	/**
	 * The return type names the nested result type through the outer class. The field and the type
	 * may share the name result because Java looks up types and variables separately.
	 */
	public Res_AP_IF_BOSS_VO.result getResult() {
		return result;
	}

	public void setResult(Res_AP_IF_BOSS_VO.result result) {
		this.result = result;
	}
	
	
	/**
	 * This is an inner (non-static) class, so code that creates one needs an existing
	 * Res_AP_IF_BOSS_VO, written as outer.new result(). Every instance keeps a reference to that
	 * outer object.
	 */
	public class result extends resultVO implements Serializable {
	
		/**
		 * The getter hands back this same ArrayList, not a copy, so changes a caller makes through
		 * it show up in this object. The list is null, not empty, when never set.
		 */
		private ArrayList<ApprovalVO> approvalList;
		private detail detail;

		

		
		
		public detail getDetail() {
			return detail;
		}




		public void setDetail(detail detail) {
			this.detail = detail;
		}




		public ArrayList<ApprovalVO> getApprovalList() {
			return approvalList;
		}




		public void setApprovalList(ArrayList<ApprovalVO> approvalList) {
			this.approvalList = approvalList;
		}

		/**
		 * Also an inner class, of result, so a detail can only be built from an existing result
		 * instance. Every section below is optional and stays null until its setter runs.
		 */
		public class detail{
			
			private BasicInfoVO BasicInfo;
			
			
			private IncomeInfoVO IncomeInfo;
			/**
			 * Named List but typed as IncomeInfoListVO, not java.util.List. getList and setList
			 * follow this field name.
			 */
			private IncomeInfoListVO List;
			
			private LoanInfoVO LoanInfo;
			private VrbInfoVO VrbInfo;
			private CnclCmtInfoVO CnclCmtInfo;
			private AftVrbInfoVO AftVrbInfo;
			private ListFileVO ListFile;
			
			private PlanBudgetInfoVO PlanBudgetInfo;
			private ActExpectInfoVO ActExpectInfo;
			private ActBudgetInfoVO ActBudgetInfo;
			private ResultExpectInfoVO ResultExpectInfo;

			private FirstBudgetInfoVO FirstBudgetInfo;  /*1차 예산안*/
			private AccResultInfoVO AccResultInfo;        /*접대기성과*/
			private GuestInfoVO GuestInfo;       /*접대객인원 변경 이력*/
			private EmpInfoVO EmpInfo; /*사원정보*/

			
			
			
			public BasicInfoVO getBasicInfo() {
				return BasicInfo;
			}
			/**
			 * These setters need no this. because each parameter starts lowercase while its field
			 * starts uppercase. Renaming a parameter to match its field exactly would make the
			 * assignment write to the parameter and leave the field unchanged.
			 */
			public void setBasicInfo(BasicInfoVO basicInfo) {
				BasicInfo = basicInfo;
			}
			
			
			
			
			
			public IncomeInfoVO getIncomeInfo() {
				return IncomeInfo;
			}
			public void setIncomeInfo(IncomeInfoVO incomeInfo) {
				IncomeInfo = incomeInfo;
			}
			
			public IncomeInfoListVO getList() {
				return List;
			}
			public void setList(IncomeInfoListVO list) {
				List = list;
			}
			public LoanInfoVO getLoanInfo() {
				return LoanInfo;
			}
			public void setLoanInfo(LoanInfoVO loanInfo) {
				LoanInfo = loanInfo;
			}
			public VrbInfoVO getVrbInfo() {
				return VrbInfo;
			}
			public void setVrbInfo(VrbInfoVO vrbInfo) {
				VrbInfo = vrbInfo;
			}
			public CnclCmtInfoVO getCnclCmtInfo() {
				return CnclCmtInfo;
			}
			public void setCnclCmtInfo(CnclCmtInfoVO cnclCmtInfo) {
				CnclCmtInfo = cnclCmtInfo;
			}
			public AftVrbInfoVO getAftVrbInfo() {
				return AftVrbInfo;
			}
			public void setAftVrbInfo(AftVrbInfoVO aftVrbInfo) {
				AftVrbInfo = aftVrbInfo;
			}
			public ListFileVO getListFile() {
				return ListFile;
			}
			public void setListFile(ListFileVO listFile) {
				ListFile = listFile;
			}
			public PlanBudgetInfoVO getPlanBudgetInfo() {
				return PlanBudgetInfo;
			}
			public void setPlanBudgetInfo(PlanBudgetInfoVO planBudgetInfo) {
				PlanBudgetInfo = planBudgetInfo;
			}
			public ActExpectInfoVO getActExpectInfo() {
				return ActExpectInfo;
			}
			public void setActExpectInfo(ActExpectInfoVO actExpectInfo) {
				ActExpectInfo = actExpectInfo;
			}
			public ActBudgetInfoVO getActBudgetInfo() {
				return ActBudgetInfo;
			}
			public void setActBudgetInfo(ActBudgetInfoVO actBudgetInfo) {
				ActBudgetInfo = actBudgetInfo;
			}
			public ResultExpectInfoVO getResultExpectInfo() {
				return ResultExpectInfo;
			}
			public void setResultExpectInfo(ResultExpectInfoVO resultExpectInfo) {
				ResultExpectInfo = resultExpectInfo;
			}
			
			public FirstBudgetInfoVO getFirstBudgetInfo() {
				return FirstBudgetInfo;
			}
			public void setFirstBudgetInfo(FirstBudgetInfoVO firstBudgetInfo) {
				FirstBudgetInfo = firstBudgetInfo;
			}
			public AccResultInfoVO getAccResultInfo() {
				return AccResultInfo;
			}
			public void setAccResultInfo(AccResultInfoVO accResultInfo) {
				AccResultInfo = accResultInfo;
			}
			public GuestInfoVO getGuestInfo() {
				return GuestInfo;
			}
			public void setGuestInfo(GuestInfoVO guestInfo) {
				GuestInfo = guestInfo;
			}
			public EmpInfoVO getEmpInfo() {
				return EmpInfo;
			}
			public void setEmpInfo(EmpInfoVO empInfo) {
				EmpInfo = empInfo;
			}

		}
		
		
		
	}
	
	
	

}
