/*
 * Maps the push-setting list response: the inherited status block plus one result holding, next to
 * the inherited error fields, a list of entries with a system id, a system name and a push value.
 */
package com.zalmera.sign2.vo;

import java.util.ArrayList;

/**
 * 푸시 수신 설정 목록 API 응답 VO
 */
public class Res_AP_PushSetting_VO extends statusVO {
    private result result;

    public Res_AP_PushSetting_VO.result getResult() {
        return result;
    }

    public class result extends resultVO {
        private ArrayList<pushList> pushList;

        public ArrayList<pushList> getPushList() {
            return pushList;
        }

        public class pushList {
            private String sysId;
            private String sysName;
            private String pushYn;

            public String getSysId() {
                return sysId;
            }

            public String getSysName() {
                return sysName;
            }

            public String getPushYn() {
                return pushYn;
            }

            /**
             * pushYn is the only field here with a setter, so a caller can change one entry's push
             * value in place on a received list.
             */
            public void setPushYn(String pushYn) {
                this.pushYn = pushYn;
            }
        }
    }
}
