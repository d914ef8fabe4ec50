package kr.co.lanratra.tools.protobuf.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

/** A native-crash tombstone written with the messages is read back the way CrashHelper reads the trace stream. */
public class TombstoneParseTest {

    @Test
    public void tombstoneKeepsSignalThreadsAndFrames() throws Exception {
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

        assertEquals(written, read);
        assertEquals(11, read.getSignalInfo().getSignalNumber());
        assertEquals("SIGSEGV", read.getSignalInfo().getSignalName());
        assertEquals("SEGV_MAPERR", read.getSignalInfo().getErrorDescription());
        assertEquals(2, read.getThreadsCount());
        Thread_Detail detail = read.getThreads(1).getThreadDetail();
        assertEquals(read.getTid(), detail.getTid());
        assertEquals("lr", detail.getRegisters(1).getName());
        assertEquals(0xb400007a1c2d3e4fL, detail.getRegisters(1).getValue());
        assertEquals(2, detail.getStackTraceCount());
        assertEquals("abort", detail.getStackTrace(0).getFunctionName());
        assertTrue(detail.getStackTrace(0).hasFileHash());
        assertEquals("/data/app/lib/arm64/libsign.so", detail.getStackTrace(1).getLibraryName());
        assertFalse(detail.getStackTrace(1).hasFileHash());
        assertTrue(read.getMemoryMapping(0).hasSize());
        assertFalse(read.getMemoryMapping(0).hasOffset());

        // 텍스트 형식은 내장 descriptor 로 필드 이름을 찾는다
        String text = read.toString();
        assertTrue(text, text.contains("signal_name: \"SIGSEGV\""));
        assertTrue(text, text.contains("thread_name: \"RenderThread\""));
        assertTrue(text, text.contains("function_name: \"abort\""));
        assertTrue(text, text.contains("file_path: \"/system/lib64/libc.so\""));
    }
}
