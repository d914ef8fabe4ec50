package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface StackFrameOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The pc.
   */
  long getPc();

  /**
   * @return The sp.
   */
  long getSp();

  /**
   * @return The offset.
   */
  int getOffset();

  /**
   * @return The address.
   */
  long getAddress();

  /**
   * @return Whether the fileHash field is set.
   */
  boolean hasFileHash();
  /**
   * @return The fileHash.
   */
  String getFileHash();
  /**
   * @return The bytes for fileHash.
   */
  ByteString
      getFileHashBytes();

  /**
   * @return The libraryName.
   */
  String getLibraryName();
  /**
   * @return The bytes for libraryName.
   */
  ByteString
      getLibraryNameBytes();

  /**
   * @return The functionName.
   */
  String getFunctionName();
  /**
   * @return The bytes for functionName.
   */
  ByteString
      getFunctionNameBytes();
}
