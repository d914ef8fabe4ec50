/*
 * Covers two paths for a native-crash Tombstone message. The first test starts StubServer and
 * builds a two-thread tombstone. It hands the tombstone's bytes to Robolectric's ActivityManager
 * shadow as the trace stream of a native-crash exit record, then runs
 * CrashHelper.checkPreviousCrash. It then polls the logs StubServer collected until it finds the
 * one stamped with that exit's timestamp, and checks its one-line text. The second test serializes
 * a tombstone, parses the bytes back and compares the result field by field, including which
 * optional fields count as set. It also checks the text form of the parsed message. The only
 * shared state is the static StubServer, which only the first test uses.
 */
package kr.co.lanratra.tools.protobuf.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;

import com.zalmera.stubserver.StubServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import kr.co.lorsanix.mpas.data.CrashHelper;
import kr.co.lorsanix.mpas.l.Define;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * A native-crash tombstone written with the messages is read back the way CrashHelper reads the trace stream,
 * and CrashHelper turns the last native crash's tombstone into the crash log MAXY sends to its collector.
 */
@RunWith(RobolectricTestRunner.class)
public class TombstoneParseTest {

    @Test
    public void crashHelperReportsTheCrashedThreadOfTheLastNativeCrash() {
        // awaitCrashLog reads StubServer.maxyLogs(), so the server is started before any crash is
        // reported.
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Thread 4321 is the tombstone's tid. Its lr register and its two frames must show in the
        // report. The main thread 4300 has a frame (__epoll_pwait) and an x0 of 0x1111 that the
        // report must leave out.
        Tombstone tombstone = Tombstone.newBuilder()
                .setPid(4300)
                .setTid(4321)
                .setProcessName("com.zalmera.sign2dev")
                .setSignalInfo(SignalInfo.newBuilder().setSignalNumber(6).setSignalName("SIGABRT")
                        .setErrorCode(-6).setErrorDescription("SI_TKILL"))
                .setAbortMessage("sign check failed")
                .addThreads(ThreadInfo.newBuilder().setTid(4300).setThreadDetail(Thread_Detail.newBuilder()
                        .setTid(4300).setThreadName("main")
                        .addRegisters(RegisterInfo.newBuilder().setName("x0").setValue(0x1111L))
                        .addStackTrace(StackFrame.newBuilder().setPc(0x7000L).setLibraryName("/system/lib64/libc.so")
                                .setFunctionName("__epoll_pwait").setOffset(8))))
                .addThreads(ThreadInfo.newBuilder().setTid(4321).setThreadDetail(Thread_Detail.newBuilder()
                        .setTid(4321).setThreadName("RenderThread")
                        .addRegisters(RegisterInfo.newBuilder().setName("x0").setValue(0L))
                        .addRegisters(RegisterInfo.newBuilder().setName("lr").setValue(0xb400007a1c2d3e4fL))
                        .addStackTrace(StackFrame.newBuilder().setPc(4096L).setLibraryName("/system/lib64/libc.so")
                                .setFunctionName("abort").setOffset(164).setFileHash("a1b2c3d4"))
                        .addStackTrace(StackFrame.newBuilder().setPc(8192L).setLibraryName("/data/app/lib/arm64/libsign.so")
                                .setFunctionName("Java_sign_native").setOffset(32))))
                .build();
        // This timestamp is set on the exit record and is also the value awaitCrashLog matches
        // against pageEndTm. That lets it pick this crash's log out of any others.
        long crashTime = System.currentTimeMillis();
        ShadowActivityManager activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        // The exit record has the app's own process name, the tombstone's pid 4300 and
        // REASON_CRASH_NATIVE. Its trace stream is the tombstone's serialized bytes.
        activityManager.addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(app.getPackageName())
                .setPid(4300)
                .setReason(ApplicationExitInfo.REASON_CRASH_NATIVE)
                .setTimestamp(crashTime)
                .setTraceInputStream(new ByteArrayInputStream(tombstone.toByteArray()))
                .build());

        CrashHelper.checkPreviousCrash(app);

        // Polls rather than reading once, so the test still passes if the log reaches the
        // collector after checkPreviousCrash has returned.
        Map<String, String> crash = awaitCrashLog(crashTime);
        // 줄바꿈은 '|', 쉼표는 '^' 로 한 줄에 담긴다
        String text = crash.get("optional");
        // The header is built from SignalInfo as "signal <number> (<name>) : code <code>
        // (<description>)". Here 6, SIGABRT, -6 and SI_TKILL give "signal 6 (SIGABRT) : code -6
        // (SI_TKILL)", and the '|' after it marks the line end.
        assertTrue(text, text.startsWith("signal 6 (SIGABRT) : code -6 (SI_TKILL)|"));
        assertTrue(text, text.contains("in tid 4321"));
        assertTrue(text, text.contains("Abort Message: 'sign check failed'"));
        // A register line is four spaces, the name, two spaces, then the value in lowercase hex
        // with no 0x prefix.
        assertTrue(text, text.contains("|    lr  b400007a1c2d3e4f|"));
        assertTrue(text, text.contains("#00 pc 4096 /system/lib64/libc.so (abort+164)(BuildId: a1b2c3d4)|"));
        assertTrue(text, text.contains("#01 pc 8192 /data/app/lib/arm64/libsign.so (Java_sign_native+32)|"));
        // 죽은 스레드만 적는다
        assertFalse(text, text.contains("__epoll_pwait"));
        // The main thread's x0 of 0x1111, written as 16 hex digits, must not appear, because only
        // the crashed thread's registers are listed.
        assertFalse(text, text.contains("0000000000001111"));
    }

    /**
     * Checks the collected logs about every 20 ms for up to 10 seconds. A log matches when its
     * logType equals Define.MAXY_G_Native_Crash as a string and its pageEndTm equals crashTime as
     * a string.
     */
    private static Map<String, String> awaitCrashLog(long crashTime) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            for (Map<String, String> log : StubServer.maxyLogs()) {
                if (String.valueOf(Define.MAXY_G_Native_Crash).equals(log.get("logType")) && String.valueOf(crashTime).equals(log.get("pageEndTm"))) {
                    return log;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. After that, every later sleep throws at once, so
                // the loop keeps checking without pausing until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // On timeout the error message lists every log the collector received, to show what
        // arrived instead.
        throw new AssertionError("no crash log at the MAXY collector: " + StubServer.maxyLogs());
    }

    @Test
    public void tombstoneKeepsSignalThreadsAndFrames() throws Exception {
        // The crashed thread's lr is at register index 1. Of its two frames, only the first gets a
        // file hash, so the test can check field presence both ways.
        Thread_Detail crashed = Thread_Detail.newBuilder()
                .setTid(4321)
                .setThreadName("RenderThread")
                .addRegisters(RegisterInfo.newBuilder().setName("x0").setValue(0L))
                .addRegisters(RegisterInfo.newBuilder().setName("lr").setValue(0xb400007a1c2d3e4fL))
                .addRegisters(RegisterInfo.newBuilder().setName("pc").setValue(0x7a1c2d3000L))
                .addStackTrace(StackFrame.newBuilder().setPc(0x7a1c2d3000L).setLibraryName("/system/lib64/libc.so")
                        .setFunctionName("abort").setOffset(164).setFileHash("a1b2c3d4"))
                .addStackTrace(StackFrame.newBuilder().setPc(0x7a1c2d4000L).setLibraryName("/data/app/lib/arm64/libsign.so")
                        .setFunctionName("Java_sign_native").setOffset(32))
                .build();
        // The memory mapping sets size but never offset. The assertions further down rely on that
        // difference.
        Tombstone written = Tombstone.newBuilder()
                .setPid(4300)
                .setTid(4321)
                .setProcessName("com.zalmera.sign2")
                .setBuildIdentifier("google/panther/panther:14/UQ1A/1:user/release-keys")
                .setSignalInfo(SignalInfo.newBuilder().setSignalNumber(11).setSignalName("SIGSEGV")
                        .setErrorCode(1).setErrorDescription("SEGV_MAPERR"))
                .addThreads(ThreadInfo.newBuilder().setTid(4300).setThreadDetail(
                        Thread_Detail.newBuilder().setTid(4300).setThreadName("main")))
                .addThreads(ThreadInfo.newBuilder().setTid(4321).setThreadDetail(crashed))
                .addMemoryMapping(MemoryMapping.newBuilder().setStartAddress(0x7a1c200000L).setEndAddress(0x7a1c300000L)
                        .setSize(0x100000L).setPermissions(5).setFilePath("/system/lib64/libc.so"))
                .build();

        Tombstone read;
        try (InputStream in = new ByteArrayInputStream(written.toByteArray())) {
            read = Tombstone.parseFrom(in);
        }

        // Generated messages compare by value over every field, so any field lost or changed in
        // the round trip fails this assertion.
        assertEquals(written, read);
        assertEquals(11, read.getSignalInfo().getSignalNumber());
        assertEquals("SIGSEGV", read.getSignalInfo().getSignalName());
        assertEquals("SEGV_MAPERR", read.getSignalInfo().getErrorDescription());
        assertEquals(2, read.getThreadsCount());
        // Index 1 is thread 4321, because repeated fields keep the order the builder added them
        // in. Its tid must equal the tombstone's tid.
        Thread_Detail detail = read.getThreads(1).getThreadDetail();
        assertEquals(read.getTid(), detail.getTid());
        assertEquals("lr", detail.getRegisters(1).getName());
        assertEquals(0xb400007a1c2d3e4fL, detail.getRegisters(1).getValue());
        assertEquals(2, detail.getStackTraceCount());
        assertEquals("abort", detail.getStackTrace(0).getFunctionName());
        // hasFileHash reports whether the field was set. So the second frame reads false, not
        // merely an empty value.
        assertTrue(detail.getStackTrace(0).hasFileHash());
        assertEquals("/data/app/lib/arm64/libsign.so", detail.getStackTrace(1).getLibraryName());
        assertFalse(detail.getStackTrace(1).hasFileHash());
        // Size was set and offset never was, so hasSize is true and hasOffset is false after
        // parsing.
        assertTrue(read.getMemoryMapping(0).hasSize());
        assertFalse(read.getMemoryMapping(0).hasOffset());

        // 텍스트 형식은 내장 descriptor 로 필드 이름을 찾는다
        String text = read.toString();
        // The text form writes snake_case field names with quoted string values, such as
        // signal_name: "SIGSEGV".
        assertTrue(text, text.contains("signal_name: \"SIGSEGV\""));
        assertTrue(text, text.contains("thread_name: \"RenderThread\""));
        assertTrue(text, text.contains("function_name: \"abort\""));
        assertTrue(text, text.contains("file_path: \"/system/lib64/libc.so\""));
    }
}
