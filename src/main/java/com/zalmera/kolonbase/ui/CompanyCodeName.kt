/*
 * Maps company code strings to display names, and tests a code against two fixed codes, all by
 * exact, case-sensitive string comparison.
 */
package com.zalmera.kolonbase.ui

class CompanyCodeName {
    companion object {
        const val TISSUE_GENE = "TGI"
        const val GLOBAL_TISSUE_GENE = "KTG"

        /**
         * Compares against TISSUE_GENE, which is also a key in the name table below.
         */
        fun isTissueGene(companyCd: String): Boolean {
            return companyCd == TISSUE_GENE
        }

        fun isGlobbalTissueGene(companyCd: String): Boolean {
            return companyCd == GLOBAL_TISSUE_GENE
        }

        fun getCompanyName(company_cd: String): String {
            // Codes must match exactly, so lowercase or padded input falls to else. NONCODE and
            // CSH share one name, so a name cannot be mapped back to a single code.
            // GLOBAL_TISSUE_GENE has no entry here.
            return when (company_cd) {
                "NONCODE" -> "가나다그룹"
                "LS" -> "가나다테크"
                "CSH" -> "가나다그룹"
                "IPP" -> "가나다캐피탈"
                "KAC" -> "가나다카서비스(주)"
                "KAF" -> "가나다섬유 주식회사"
                "KAM" -> "가나다모빌리티"
                "KAP" -> "가나다카플랫폼(주)"
                "KAT" -> "가나다모터스(주)"
                "KBI" -> "가나다폼텍"
                "KDA" -> "가나다복합소재"
                "KEC" -> "가나다건설"
                "KES" -> "샘플에코솔루션㈜"
                "KFM" -> "가나다소재(주)"
                "KGT" -> "가나다텍스"
                "KHR" -> "가나다리조트(주)"
                "KHV" -> "가나다홈(주)"
                "KIB" -> "SAMPLE MANUFACTURING VIETNAM"
                "KIC" -> "가나다 패션부문"
                "KII" -> "가나다 제조부문"
                "KLS" -> "가나다바이오(주)"
                "KPC" -> "가나다약품"
                "KTP" -> "가나다수지(주)"
                "MOD" -> "(주)샘플원"
                "NBG" -> "샘플네이처(주)"
                "SWM" -> "샘플푸드(주)"
                "TGI" -> "가나다셀테크(주)"
                "KFNT" -> "(주)샘플투"
                "WHCC" -> "샘플밸리(주)"
                else -> ""
            }
        }

    }


}
