package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface SignalInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>int32 signal_number = 1;</code>
   * @return The signalNumber.
   */
  int getSignalNumber();

  /**
   * <code>string signal_name = 2;</code>
   * @return The signalName.
   */
  String getSignalName();
  /**
   * <code>string signal_name = 2;</code>
   * @return The bytes for signalName.
   */
  ByteString
      getSignalNameBytes();

  /**
   * <code>uint64 error_code = 3;</code>
   * @return The errorCode.
   */
  long getErrorCode();

  /**
   * <code>string error_description = 4;</code>
   * @return The errorDescription.
   */
  String getErrorDescription();
  /**
   * <code>string error_description = 4;</code>
   * @return The bytes for errorDescription.
   */
  ByteString
      getErrorDescriptionBytes();
}
