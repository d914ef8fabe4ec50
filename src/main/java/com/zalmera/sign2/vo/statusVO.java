/*
 * Base of the response classes: it holds one status block with a status code and message, kept as
 * plain strings and not checked here. status is a static nested class, so it can be created
 * without a statusVO instance.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;

/**
 * API 응답 공통 상태 VO (statusCd: 200 정상)
 */
public class statusVO implements Serializable {
    private status status;

    public statusVO.status getStatus() {
        return status;
    }

    public void setStatus(statusVO.status status) {
        this.status = status;
    }

    public static class status implements Serializable {
        private String statusCd;
        private String statusMssage;

        public String getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(String statusCd) {
            this.statusCd = statusCd;
        }

        public String getStatusMssage() {
            return statusMssage;
        }

        public void setStatusMssage(String statusMssage) {
            this.statusMssage = statusMssage;
        }
    }
}
