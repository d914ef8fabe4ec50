/*
 * Describes a statusVO response whose result holds a single newClient object rather than a list.
 * newClient has the same nine string fields as the lookalikeList rows in the 056 response but no
 * selection flags. Both nested classes are non-static inner classes, so each newClient is tied to
 * a result, and each result is tied to a response.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;

/**
 * (057) API 응답 VO
 */
public class Res_AP_IF_057_VO extends statusVO {
    /**
     * Stays null until setResult runs, so callers must check it before calling getNewClient.
     */
    private result result;

    public Res_AP_IF_057_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_057_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO{
        /**
         * A single object that is null until setNewClient is called; a missing client therefore
         * shows up as null rather than as an empty object.
         */
        private newClient newClient;

        public Res_AP_IF_057_VO.result.newClient getNewClient() {
            return newClient;
        }

        public void setNewClient(Res_AP_IF_057_VO.result.newClient newClient) {
            this.newClient = newClient;
        }

        /**
         * Serializable, but as an inner class it holds a reference to its enclosing result, so
         * Java serialization also tries to write that result.
         */
        public class newClient implements Serializable {
            /**
             * These fields are package-private strings with no defaults, so any field that is
             * never set reads as null.
             */
            String SM_RATE;
            String KTOKD;
            String KUNNR;
            String NAME1;
            String STRAS;
            String ORT01;
            String LAND1;
            String USEYN;
            String STAT;

            public String getSM_RATE() {
                return SM_RATE;
            }

            public void setSM_RATE(String SM_RATE) {
                this.SM_RATE = SM_RATE;
            }

            public String getKTOKD() {
                return KTOKD;
            }

            public void setKTOKD(String KTOKD) {
                this.KTOKD = KTOKD;
            }

            public String getKUNNR() {
                return KUNNR;
            }

            public void setKUNNR(String KUNNR) {
                this.KUNNR = KUNNR;
            }

            public String getNAME1() {
                return NAME1;
            }

            public void setNAME1(String NAME1) {
                this.NAME1 = NAME1;
            }

            public String getSTRAS() {
                return STRAS;
            }

            public void setSTRAS(String STRAS) {
                this.STRAS = STRAS;
            }

            public String getORT01() {
                return ORT01;
            }

            public void setORT01(String ORT01) {
                this.ORT01 = ORT01;
            }

            public String getLAND1() {
                return LAND1;
            }

            public void setLAND1(String LAND1) {
                this.LAND1 = LAND1;
            }

            public String getUSEYN() {
                return USEYN;
            }

            public void setUSEYN(String USEYN) {
                this.USEYN = USEYN;
            }

            public String getSTAT() {
                return STAT;
            }

            public void setSTAT(String STAT) {
                this.STAT = STAT;
            }
        }
    }
}
