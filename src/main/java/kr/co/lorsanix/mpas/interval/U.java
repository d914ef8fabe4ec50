package kr.co.lorsanix.mpas.interval;

/**
 * 공통 유틸 (버전 비교는 AppUtils 의 것을 그대로 쓴다)
 */
public class U {

    /** currentVersion 이 remoteVersion 보다 새 버전이면 true ("1.2.3" 형식) */
    public static boolean isVersionNewer(String currentVersion, String remoteVersion) {
        return AppUtils.isVersionNewer(currentVersion, remoteVersion);
    }
}
