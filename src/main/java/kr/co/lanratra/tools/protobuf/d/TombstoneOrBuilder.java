package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface TombstoneOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>int32 separate = 1;</code>
   * @return The separate.
   */
  int getSeparate();

  /**
   * <code>string build_identifier = 2;</code>
   * @return The buildIdentifier.
   */
  String getBuildIdentifier();
  /**
   * <code>string build_identifier = 2;</code>
   * @return The bytes for buildIdentifier.
   */
  ByteString
      getBuildIdentifierBytes();

  /**
   * <code>string revision = 3;</code>
   * @return The revision.
   */
  String getRevision();
  /**
   * <code>string revision = 3;</code>
   * @return The bytes for revision.
   */
  ByteString
      getRevisionBytes();

  /**
   * <code>string time = 4;</code>
   * @return The time.
   */
  String getTime();
  /**
   * <code>string time = 4;</code>
   * @return The bytes for time.
   */
  ByteString
      getTimeBytes();

  /**
   * <code>int32 pid = 5;</code>
   * @return The pid.
   */
  int getPid();

  /**
   * <code>int32 tid = 6;</code>
   * @return The tid.
   */
  int getTid();

  /**
   * <code>int32 ppid = 7;</code>
   * @return The ppid.
   */
  int getPpid();

  /**
   * <code>string process_name = 9;</code>
   * @return The processName.
   */
  String getProcessName();
  /**
   * <code>string process_name = 9;</code>
   * @return The bytes for processName.
   */
  ByteString
      getProcessNameBytes();

  /**
   * <code>.kr.co.thinkm.tombstone.SignalInfo signal_info = 10;</code>
   * @return Whether the signalInfo field is set.
   */
  boolean hasSignalInfo();
  /**
   * <code>.kr.co.thinkm.tombstone.SignalInfo signal_info = 10;</code>
   * @return The signalInfo.
   */
  SignalInfo getSignalInfo();
  /**
   * <code>.kr.co.thinkm.tombstone.SignalInfo signal_info = 10;</code>
   */
  SignalInfoOrBuilder getSignalInfoOrBuilder();

  /**
   * <code>string abort_message = 14;</code>
   * @return The abortMessage.
   */
  String getAbortMessage();
  /**
   * <code>string abort_message = 14;</code>
   * @return The bytes for abortMessage.
   */
  ByteString
      getAbortMessageBytes();

  /**
   * <code>repeated .kr.co.thinkm.tombstone.ThreadInfo threads = 16;</code>
   */
  java.util.List<ThreadInfo> 
      getThreadsList();
  /**
   * <code>repeated .kr.co.thinkm.tombstone.ThreadInfo threads = 16;</code>
   */
  ThreadInfo getThreads(int index);
  /**
   * <code>repeated .kr.co.thinkm.tombstone.ThreadInfo threads = 16;</code>
   */
  int getThreadsCount();
  /**
   * <code>repeated .kr.co.thinkm.tombstone.ThreadInfo threads = 16;</code>
   */
  java.util.List<? extends ThreadInfoOrBuilder> 
      getThreadsOrBuilderList();
  /**
   * <code>repeated .kr.co.thinkm.tombstone.ThreadInfo threads = 16;</code>
   */
  ThreadInfoOrBuilder getThreadsOrBuilder(
      int index);

  /**
   * <code>repeated .kr.co.thinkm.tombstone.MemoryMapping memory_mapping = 17;</code>
   */
  java.util.List<MemoryMapping> 
      getMemoryMappingList();
  /**
   * <code>repeated .kr.co.thinkm.tombstone.MemoryMapping memory_mapping = 17;</code>
   */
  MemoryMapping getMemoryMapping(int index);
  /**
   * <code>repeated .kr.co.thinkm.tombstone.MemoryMapping memory_mapping = 17;</code>
   */
  int getMemoryMappingCount();
  /**
   * <code>repeated .kr.co.thinkm.tombstone.MemoryMapping memory_mapping = 17;</code>
   */
  java.util.List<? extends MemoryMappingOrBuilder> 
      getMemoryMappingOrBuilderList();
  /**
   * <code>repeated .kr.co.thinkm.tombstone.MemoryMapping memory_mapping = 17;</code>
   */
  MemoryMappingOrBuilder getMemoryMappingOrBuilder(
      int index);
}
