package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface MemoryMappingOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>uint64 start_address = 1;</code>
   * @return The startAddress.
   */
  long getStartAddress();

  /**
   * <code>uint64 end_address = 2;</code>
   * @return The endAddress.
   */
  long getEndAddress();

  /**
   * <code>optional uint64 size = 3;</code>
   * @return Whether the size field is set.
   */
  boolean hasSize();
  /**
   * <code>optional uint64 size = 3;</code>
   * @return The size.
   */
  long getSize();

  /**
   * <code>int32 permissions = 4;</code>
   * @return The permissions.
   */
  int getPermissions();

  /**
   * <code>optional int32 shared = 5;</code>
   * @return Whether the shared field is set.
   */
  boolean hasShared();
  /**
   * <code>optional int32 shared = 5;</code>
   * @return The shared.
   */
  int getShared();

  /**
   * <code>optional int32 offset = 6;</code>
   * @return Whether the offset field is set.
   */
  boolean hasOffset();
  /**
   * <code>optional int32 offset = 6;</code>
   * @return The offset.
   */
  int getOffset();

  /**
   * <code>string file_path = 7;</code>
   * @return The filePath.
   */
  String getFilePath();
  /**
   * <code>string file_path = 7;</code>
   * @return The bytes for filePath.
   */
  ByteString
      getFilePathBytes();
}
