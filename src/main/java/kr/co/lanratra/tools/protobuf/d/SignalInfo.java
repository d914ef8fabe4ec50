/*
 * Holds one signal record of four fields (a signed 32-bit signal number, a signal name string, an
 * unsigned 64-bit error code and an error description string) as a protobuf message with a mutable
 * Builder. Bytes enter through the static parseFrom overloads, which hand them to PARSER, whose
 * only step is the private stream constructor that reads tags until end of input. writeTo and
 * getSerializedSize turn the fields back into wire bytes, skipping any field still at its default.
 * The two string fields are held as either a String or a ByteString and switched lazily by their
 * getters, a pattern shared by the message and its Builder. A Builder is filled by setters or
 * mergeFrom and turned into a message by build or buildPartial, which copy its four fields over.
 */
package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class SignalInfo extends
    GeneratedMessageV3 implements
    SignalInfoOrBuilder {

  public static final long serialVersionUID = 0L;
  // Use SignalInfo.newBuilder() to construct.
  private SignalInfo(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes the builder's unknown fields; the four declared fields are copied
    // in afterwards by buildPartial.
    super(builder);
  }
  /**
   * Sets both string fields to empty strings so the getters never see null; the numeric fields
   * keep Java's default of zero, which is also the protobuf default.
   */
  public SignalInfo() {
    signalName_ = "";
    errorDescription_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Used by the library to create blank instances reflectively; the result has every field at
    // its default.
    return new SignalInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields read from the wire whose tags matched none of the four declared fields; writeTo
    // writes them back out so they survive a round trip.
    return this.unknownFields;
  }
  /**
   * Each tag packs field number and wire type as number*8+type, so 8 is field 1 as a varint, 18 is
   * field 2 length-delimited, 24 is field 3 varint and 34 is field 4 length-delimited. A repeated
   * tag simply overwrites the earlier value, so the last occurrence wins.
   */
  private SignalInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Fails up front on a null registry, before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects unrecognised fields; it is built in the finally block so even a failed parse leaves
    // them attached to the unfinished message.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which the case below turns into loop exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Stores any other tag in unknownFields; a false return means an end-group tag, which
            // also ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            // int32 is read as a varint; negative numbers arrive sign-extended to ten bytes.
            signalNumber_ = input.readInt32();
            break;
          }
          case 18: {
            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, so after
            // parsing the field always holds a decoded String.
            String s = input.readStringRequireUtf8();

            signalName_ = s;
            break;
          }
          case 24: {

            // uint64 lands in a signed long, so values of 2^63 and above read back as negative;
            // for example the maximum 2^64-1 becomes -1.
            errorCode_ = input.readUInt64();
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            errorDescription_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can still use what
      // was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped into the protocol exception type this constructor declares,
      // again carrying the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the message never lacks an unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return TombstoneOuterClass.signalInfoDescriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // before the table is used for descriptor-based get and set.
    return TombstoneOuterClass.signalInfoFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SignalInfo.class, SignalInfo.Builder.class);
  }

  public static final int SIGNAL_NUMBER_FIELD_NUMBER = 1;
  /**
   * Zero means unset under proto3 rules; writeTo, getSerializedSize and mergeFrom all treat it as
   * absent.
   */
  public int signalNumber_;
  /**
   * <code>int32 signal_number = 1;</code>
   * @return The signalNumber.
   */
  @Override
  public int getSignalNumber() {
    return signalNumber_;
  }

  public static final int SIGNAL_NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString with the same UTF-8 content; volatile so a conversion
   * cached by one thread is published whole to others, and racing conversions only store equal
   * values.
   */
  public volatile Object signalName_;
  /**
   * <code>string signal_name = 2;</code>
   * @return The signalName.
   */
  @Override
  public String getSignalName() {
    // Decodes a ByteString once and caches the String in its place, so later calls skip decoding;
    // bytes for abc become the String abc.
    Object ref = signalName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      signalName_ = s;
      return s;
    }
  }
  /**
   * <code>string signal_name = 2;</code>
   * @return The bytes for signalName.
   */
  @Override
  public ByteString
      getSignalNameBytes() {
    // The reverse cache: encodes the String to UTF-8 once and keeps the ByteString, which writeTo
    // and getSerializedSize rely on by calling this before writing the field.
    Object ref = signalName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      signalName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ERROR_CODE_FIELD_NUMBER = 3;
  /**
   * Carries a uint64 in a signed long; Long.toUnsignedString gives the unsigned reading.
   */
  public long errorCode_;
  /**
   * <code>uint64 error_code = 3;</code>
   * @return The errorCode.
   */
  @Override
  public long getErrorCode() {
    return errorCode_;
  }

  public static final int ERROR_DESCRIPTION_FIELD_NUMBER = 4;
  /**
   * Uses the same String-or-ByteString caching as signalName_.
   */
  public volatile Object errorDescription_;
  /**
   * <code>string error_description = 4;</code>
   * @return The errorDescription.
   */
  @Override
  public String getErrorDescription() {
    Object ref = errorDescription_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      errorDescription_ = s;
      return s;
    }
  }
  /**
   * <code>string error_description = 4;</code>
   * @return The bytes for errorDescription.
   */
  @Override
  public ByteString
      getErrorDescriptionBytes() {
    Object ref = errorDescription_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      errorDescription_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Tri-state cache: -1 not yet checked, 0 false, 1 true.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so the first check succeeds and is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in field-number order and any field still at its default is skipped, so a
   * default message writes only its unknown fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (signalNumber_ != 0) {
      output.writeInt32(1, signalNumber_);
    }
    // getSignalNameBytes converts signalName_ to a ByteString first, so writeString receives bytes
    // already encoded.
    if (!getSignalNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, signalName_);
    }
    if (errorCode_ != 0L) {
      output.writeUInt64(3, errorCode_);
    }
    if (!getErrorDescriptionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, errorDescription_);
    }
    // Unknown fields go last, after the declared fields.
    unknownFields.writeTo(output);
  }

  /**
   * Must count exactly what writeTo writes, using the same default tests in the same order.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // A memoizedSize of -1 means not yet computed; once set, the value is reused on later calls
    // without looking at the fields again.
    if (size != -1) return size;

    size = 0;
    if (signalNumber_ != 0) {
      // Example: a signalNumber_ of 11 costs one tag byte plus one varint byte, 2 in all, while a
      // negative value costs 11 bytes.
      size += CodedOutputStream
        .computeInt32Size(1, signalNumber_);
    }
    if (!getSignalNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, signalName_);
    }
    if (errorCode_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(3, errorCode_);
    }
    if (!getErrorDescriptionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, errorDescription_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A different type goes to the base class's descriptor-based comparison rather than returning
    // false outright.
    if (!(obj instanceof SignalInfo)) {
      return super.equals(obj);
    }
    SignalInfo other = (SignalInfo) obj;

    // Strings are compared as decoded text, so one side holding a String and the other a
    // ByteString still match.
    if (getSignalNumber()
        != other.getSignalNumber()) return false;
    if (!getSignalName()
        .equals(other.getSignalName())) return false;
    if (getErrorCode()
        != other.getErrorCode()) return false;
    if (!getErrorDescription()
        .equals(other.getErrorDescription())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 is the not-yet-computed marker, so a hash that happens to come out as 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number before its value, so equal values in
    // different fields hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SIGNAL_NUMBER_FIELD_NUMBER;
    hash = (53 * hash) + getSignalNumber();
    hash = (37 * hash) + SIGNAL_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getSignalName().hashCode();
    hash = (37 * hash) + ERROR_CODE_FIELD_NUMBER;
    // hashLong folds the high and low 32 bits together, as Long.hashCode does.
    hash = (53 * hash) + Internal.hashLong(
        getErrorCode());
    hash = (37 * hash) + ERROR_DESCRIPTION_FIELD_NUMBER;
    hash = (53 * hash) + getErrorDescription().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its bytes to PARSER; byte-based ones throw
   * InvalidProtocolBufferException, while stream ones go through parseWithIOException so plain I/O
   * errors surface as IOException.
   */
  public static SignalInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SignalInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SignalInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SignalInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SignalInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SignalInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SignalInfo parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SignalInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then only that many bytes, so several messages can follow one
   * another on one stream.
   */
  public static SignalInfo parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SignalInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SignalInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SignalInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder yields an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SignalInfo prototype) {
    // Merging into an empty builder copies every non-default field of the prototype, plus its
    // unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited as part of an enclosing builder; the parent is passed on to
    // the base class.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart holding its own copies of the four fields; setters and merges write them
   * and call onChanged, and buildPartial copies them into a new message.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      SignalInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TombstoneOuterClass.signalInfoDescriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TombstoneOuterClass.signalInfoFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SignalInfo.class, SignalInfo.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    public final void maybeForceBuilderInitialization() {
      if (SignalInfo
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Returns every field to the value a fresh message has, so a cleared builder builds a message
     * equal to the default instance.
     */
    @Override
    public Builder clear() {
      super.clear();
      signalNumber_ = 0;

      signalName_ = "";

      errorCode_ = 0L;

      errorDescription_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TombstoneOuterClass.signalInfoDescriptor;
    }

    @Override
    public SignalInfo getDefaultInstanceForType() {
      return SignalInfo.getDefaultInstance();
    }

    @Override
    public SignalInfo build() {
      SignalInfo result = buildPartial();
      // With no required fields this check passes, so build yields the same message as
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SignalInfo buildPartial() {
      // The message constructor picks up the builder's unknown fields; the string fields are
      // copied by reference in whichever form, String or ByteString, the builder holds.
      SignalInfo result = new SignalInfo(this);
      result.signalNumber_ = signalNumber_;
      result.signalName_ = signalName_;
      result.errorCode_ = errorCode_;
      result.errorDescription_ = errorDescription_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Another SignalInfo takes the typed path below; any other Message goes to the base class's
      // descriptor-based merge.
      if (other instanceof SignalInfo) {
        return mergeFrom((SignalInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SignalInfo other) {
      // Compared by identity; the default instance has nothing non-default, so merging it leaves
      // the builder unchanged.
      if (other == SignalInfo.getDefaultInstance()) return this;
      if (other.getSignalNumber() != 0) {
        setSignalNumber(other.getSignalNumber());
      }
      // Only non-default values overwrite, so a merge can set a field but never reset it; merging
      // a message with error code 0 keeps the builder's existing code.
      if (!other.getSignalName().isEmpty()) {
        // Copies the raw field, String or ByteString, instead of the decoded text, avoiding a
        // second conversion.
        signalName_ = other.signalName_;
        onChanged();
      }
      if (other.getErrorCode() != 0L) {
        setErrorCode(other.getErrorCode());
      }
      if (!other.getErrorDescription().isEmpty()) {
        errorDescription_ = other.errorDescription_;
        onChanged();
      }
      // Unknown fields are merged in, not replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * On a parse error the partly read message is still merged in the finally block before the
     * exception is rethrown, so the builder keeps every field read before the failure.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      SignalInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SignalInfo) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream rather than from malformed bytes.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Zero is both the starting value and the cleared state.
     */
    public int signalNumber_ ;
    /**
     * <code>int32 signal_number = 1;</code>
     * @return The signalNumber.
     */
    @Override
    public int getSignalNumber() {
      return signalNumber_;
    }
    /**
     * <code>int32 signal_number = 1;</code>
     * @param value The signalNumber to set.
     * @return This builder for chaining.
     */
    public Builder setSignalNumber(int value) {
      
      signalNumber_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 signal_number = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSignalNumber() {
      
      signalNumber_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty string; like the message field it may hold a ByteString until
     * getSignalName decodes it.
     */
    public Object signalName_ = "";
    /**
     * <code>string signal_name = 2;</code>
     * @return The signalName.
     */
    @Override
    public String getSignalName() {
      Object ref = signalName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        signalName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string signal_name = 2;</code>
     * @return The bytes for signalName.
     */
    @Override
    public ByteString
        getSignalNameBytes() {
      Object ref = signalName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        signalName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string signal_name = 2;</code>
     * @param value The signalName to set.
     * @return This builder for chaining.
     */
    public Builder setSignalName(
        String value) {
      // Null is rejected; clearSignalName is the way to empty the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      signalName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string signal_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSignalName() {
      
      // The default instance's name is the empty string set by its constructor.
      signalName_ = getDefaultInstance().getSignalName();
      onChanged();
      return this;
    }
    /**
     * <code>string signal_name = 2;</code>
     * @param value The bytes for signalName to set.
     * @return This builder for chaining.
     */
    public Builder setSignalNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Applies the same UTF-8 rule the parser enforces with readStringRequireUtf8, so getSignalName
  // can always decode the value.
  checkByteStringIsUtf8(value);
      
      signalName_ = value;
      onChanged();
      return this;
    }

    /**
     * A negative long here stands for an unsigned value of 2^63 or more on the wire.
     */
    public long errorCode_ ;
    /**
     * <code>uint64 error_code = 3;</code>
     * @return The errorCode.
     */
    @Override
    public long getErrorCode() {
      return errorCode_;
    }
    /**
     * <code>uint64 error_code = 3;</code>
     * @param value The errorCode to set.
     * @return This builder for chaining.
     */
    public Builder setErrorCode(long value) {
      
      errorCode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 error_code = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearErrorCode() {
      
      errorCode_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString handling as signalName_.
     */
    public Object errorDescription_ = "";
    /**
     * <code>string error_description = 4;</code>
     * @return The errorDescription.
     */
    @Override
    public String getErrorDescription() {
      Object ref = errorDescription_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        errorDescription_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string error_description = 4;</code>
     * @return The bytes for errorDescription.
     */
    @Override
    public ByteString
        getErrorDescriptionBytes() {
      Object ref = errorDescription_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        errorDescription_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string error_description = 4;</code>
     * @param value The errorDescription to set.
     * @return This builder for chaining.
     */
    public Builder setErrorDescription(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      errorDescription_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string error_description = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearErrorDescription() {
      
      errorDescription_ = getDefaultInstance().getErrorDescription();
      onChanged();
      return this;
    }
    /**
     * <code>string error_description = 4;</code>
     * @param value The bytes for errorDescription to set.
     * @return This builder for chaining.
     */
    public Builder setErrorDescriptionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setSignalNameBytes.
  checkByteStringIsUtf8(value);
      
      errorDescription_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  public static final SignalInfo
      DEFAULT_INSTANCE;
  static {
    // Built once at class load with all defaults; newBuilder, toBuilder and mergeFrom compare
    // against it by identity.
    DEFAULT_INSTANCE = new SignalInfo();
  }

  public static SignalInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Holds no state; its partial parse is the stream constructor, and the parseFrom overloads reach
   * it through AbstractParser, which also checks the result is initialized.
   */
  public static final Parser<SignalInfo>
      PARSER = new AbstractParser<SignalInfo>() {
    @Override
    public SignalInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Any exception from the constructor already carries the unfinished message for the caller.
      return new SignalInfo(input, extensionRegistry);
    }
  };

  public static Parser<SignalInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<SignalInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public SignalInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
