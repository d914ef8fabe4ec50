/*
 * Carries the 201 response: inherited statusVO fields and a result holding apprCompList entries,
 * each a name with its companyCd. The getter returns the stored list itself, and entries are inner
 * classes, so creating one in code needs an enclosing result, as in result.new apprCompList().
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 회사 목록 (201) API 응답 VO
 */
public class Res_AP_IF_201_VO extends statusVO {
    private result result;

    public Res_AP_IF_201_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_201_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        private ArrayList<apprCompList> apprCompList;

        public ArrayList<apprCompList> getApprCompList() {
            return apprCompList;
        }

        public void setApprCompList(ArrayList<apprCompList> apprCompList) {
            this.apprCompList = apprCompList;
        }

        public class apprCompList implements Serializable {
            private String name;
            private String companyCd;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCompanyCd() {
                return companyCd;
            }

            public void setCompanyCd(String companyCd) {
                this.companyCd = companyCd;
            }
        }
    }
}
