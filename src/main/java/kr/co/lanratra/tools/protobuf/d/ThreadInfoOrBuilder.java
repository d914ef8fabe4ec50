package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.MessageOrBuilder;

public interface ThreadInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>uint32 tid = 1;</code>
   * @return The tid.
   */
  int getTid();

  /**
   * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
   * @return Whether the threadDetail field is set.
   */
  boolean hasThreadDetail();
  /**
   * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
   * @return The threadDetail.
   */
  Thread_Detail getThreadDetail();
  /**
   * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
   */
  Thread_DetailOrBuilder getThreadDetailOrBuilder();
}
