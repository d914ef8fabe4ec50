package kr.co.lorsanix.mpas.interval;

import android.os.SystemClock;

/**
 * 구간 시간 측정: 만든 시각부터 지난 시간(ms).
 * MAXY.event / MAXY.recordFor 에 넘기면 그 구간 시간이 로그의 interval 로 들어간다.
 */
public class IntervalT {

    public final long startTime;

    public IntervalT() {
        startTime = SystemClock.elapsedRealtime();
    }

    /** 만든 뒤 지난 시간(ms) */
    public long elapsed() {
        return SystemClock.elapsedRealtime() - startTime;
    }
}
