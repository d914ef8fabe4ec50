package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RegisterInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <code>uint64 value = 2;</code>
   * @return The value.
   */
  long getValue();
}
