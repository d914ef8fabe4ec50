package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Thread_DetailOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * 스레드 ID
   * </pre>
   *
   * <code>uint32 tid = 1;</code>
   * @return The tid.
   */
  int getTid();

  /**
   * <pre>
   * 스레드 이름
   * </pre>
   *
   * <code>string thread_name = 2;</code>
   * @return The threadName.
   */
  String getThreadName();
  /**
   * <pre>
   * 스레드 이름
   * </pre>
   *
   * <code>string thread_name = 2;</code>
   * @return The bytes for threadName.
   */
  ByteString
      getThreadNameBytes();

  /**
   * <pre>
   * 레지스터 정보
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.RegisterInfo registers = 3;</code>
   */
  java.util.List<RegisterInfo> 
      getRegistersList();
  /**
   * <pre>
   * 레지스터 정보
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.RegisterInfo registers = 3;</code>
   */
  RegisterInfo getRegisters(int index);
  /**
   * <pre>
   * 레지스터 정보
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.RegisterInfo registers = 3;</code>
   */
  int getRegistersCount();
  /**
   * <pre>
   * 레지스터 정보
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.RegisterInfo registers = 3;</code>
   */
  java.util.List<? extends RegisterInfoOrBuilder> 
      getRegistersOrBuilderList();
  /**
   * <pre>
   * 레지스터 정보
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.RegisterInfo registers = 3;</code>
   */
  RegisterInfoOrBuilder getRegistersOrBuilder(
      int index);

  /**
   * <pre>
   * 스택 트레이스
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.StackFrame stack_trace = 4;</code>
   */
  java.util.List<StackFrame> 
      getStackTraceList();
  /**
   * <pre>
   * 스택 트레이스
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.StackFrame stack_trace = 4;</code>
   */
  StackFrame getStackTrace(int index);
  /**
   * <pre>
   * 스택 트레이스
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.StackFrame stack_trace = 4;</code>
   */
  int getStackTraceCount();
  /**
   * <pre>
   * 스택 트레이스
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.StackFrame stack_trace = 4;</code>
   */
  java.util.List<? extends StackFrameOrBuilder> 
      getStackTraceOrBuilderList();
  /**
   * <pre>
   * 스택 트레이스
   * </pre>
   *
   * <code>repeated .kr.co.thinkm.tombstone.StackFrame stack_trace = 4;</code>
   */
  StackFrameOrBuilder getStackTraceOrBuilder(
      int index);
}
