/*
 * Holds one named register value as an immutable protocol buffer message, with a UTF-8 string name
 * as field 1 and an unsigned 64-bit value as field 2. Instances come from the nested Builder, from
 * the shared default instance, or from PARSER, which runs the stream constructor's tag loop. The
 * name is stored as either a String or a ByteString and is converted lazily into whichever form a
 * caller asks for, with the converted form cached. Serialization writes only non-default fields.
 * Size and hash code are memoized on first use, which holds because a built message's field values
 * stay fixed.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RegisterInfo extends
    GeneratedMessageV3 implements
    RegisterInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RegisterInfo.newBuilder() to construct.
  private RegisterInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the name to the empty string so getName never meets null, while value_ keeps the Java
   * default 0. Both match the proto3 defaults, so DEFAULT_INSTANCE serializes to zero bytes.
   */
  private RegisterInfo() {
    name_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new RegisterInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
   * Each recognised field overwrites any earlier value, so when a field repeats in the input the
   * last occurrence wins. Unrecognised tags are collected into unknownFields so they are written
   * back out on re-serialization.
   */
  private RegisterInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A registry is required even though this message declares no extensions, and a null one fails
    // at once.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10.
          // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8, so the
          // parsed name is always a valid String.
          case 10: {
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          // Tag 16 is field 2 with wire type 0 (varint), since (2 << 3) | 0 = 16. A uint64 above
          // Long.MAX_VALUE lands in the long as a negative number, so 2^64 - 1 reads as -1.
          case 16: {

            value_ = input.readUInt64();
            break;
          }
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Each failure path attaches this partly filled message to the exception, so
      // Builder.mergeFrom can recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the unfinished message still carries the unknown fields collected
      // before the exception.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TombstoneOuterClass.registerInfoDescriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TombstoneOuterClass.registerInfoFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RegisterInfo.class, RegisterInfo.Builder.class);
  }

  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. It is volatile so that a cached conversion written by
   * one getter is seen by other threads reading the same message.
   */
  private volatile Object name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    // A ByteString here can only arrive through Builder.setNameBytes, because parsing stores a
    // String. It is decoded once and the String replaces it, so later calls take the fast branch.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    // Does the reverse caching: the first call encodes the String as UTF-8 and stores the bytes,
    // which writeTo and getSerializedSize can then reuse. A later getName call decodes again,
    // because each getter swaps the cached form to its own type.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  private long value_;
  /**
   * <code>uint64 value = 2;</code>
   * @return The value.
   */
  @Override
  public long getValue() {
    return value_;
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false. This type has no required fields, so
   * the check always ends by storing 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 leaves out default values: an empty name and a zero value write nothing.
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      GeneratedMessageV3.writeString(output, 1, name_);
    }
    if (value_ != 0L) {
      output.writeUInt64(2, value_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first call and is reused afterwards. The computation must
    // match writeTo field for field, or the length prefix written for this message inside an
    // enclosing message would disagree with the bytes emitted.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      size += GeneratedMessageV3.computeStringSize(1, name_);
    }
    if (value_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(2, value_);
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
    if (!(obj instanceof RegisterInfo)) {
      return super.equals(obj);
    }
    RegisterInfo other = (RegisterInfo) obj;

    // Comparing through getName makes a String-backed name and a ByteString-backed name with the
    // same text compare equal.
    if (!getName()
        .equals(other.getName())) return false;
    if (getValue()
        != other.getValue()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash, so a hash that happens to work out to 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, each field number and each field value with separate prime
    // multipliers, covering the same parts that equals compares, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + VALUE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getValue());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RegisterInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a blank builder instead of a merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart that collects name and value and turns them into RegisterInfo instances
   * through build or buildPartial. It keeps its own name_ in the same String-or-ByteString form as
   * the message.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RegisterInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TombstoneOuterClass.registerInfoDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TombstoneOuterClass.registerInfoFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RegisterInfo.class, RegisterInfo.Builder.class);
    }

    // Construct using RegisterInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      name_ = "";

      value_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TombstoneOuterClass.registerInfoDescriptor;
    }

    @Override
    public RegisterInfo getDefaultInstanceForType() {
      return RegisterInfo.getDefaultInstance();
    }

    @Override
    public RegisterInfo build() {
      // build only adds the initialization check to buildPartial, and for this type that check
      // always passes.
      RegisterInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RegisterInfo buildPartial() {
      RegisterInfo result = new RegisterInfo(this);
      // Copies the name_ reference unchanged, so a ByteString set through setNameBytes reaches the
      // message undecoded.
      result.name_ = name_;
      result.value_ = value_;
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
      if (other instanceof RegisterInfo) {
        return mergeFrom((RegisterInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RegisterInfo other) {
      // Copies only fields that differ from their defaults, so a merge can never clear a field.
      // For example, merging a message with name "" and value 5 into a builder holding ("r0", 3)
      // leaves ("r0", 5). Unknown fields are merged in rather than replaced.
      if (other == RegisterInfo.getDefaultInstance()) return this;
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (other.getValue() != 0L) {
        setValue(other.getValue());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // If parsing fails partway, the finally block still merges the partial message taken from
      // the exception before the underlying IOException is rethrown, so fields read before the
      // error stay in this builder.
      RegisterInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RegisterInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Object name_ = "";
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      // Rejects null. An empty string is accepted and has the same effect as clearName, because
      // empty is the default and is not serialized.
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      
      // The default instance's name is the empty string.
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, so getName can always decode
  // name_.
  checkByteStringIsUtf8(value);
      
      name_ = value;
      onChanged();
      return this;
    }

    private long value_ ;
    /**
     * <code>uint64 value = 2;</code>
     * @return The value.
     */
    @Override
    public long getValue() {
      return value_;
    }
    /**
     * <code>uint64 value = 2;</code>
     * @param value The value to set.
     * @return This builder for chaining.
     */
    public Builder setValue(long value) {
      
      // Accepts any long. Negative values stand for uint64 values at or above 2^63 and are written
      // as ten-byte varints, while 0 is left out of the output entirely.
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 value = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearValue() {
      
      value_ = 0L;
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

  /**
   * Shared empty message, with name "" and value 0, that newBuilder and getDefaultInstance hand
   * out.
   */
  private static final RegisterInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RegisterInfo();
  }

  public static RegisterInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RegisterInfo>
      PARSER = new AbstractParser<RegisterInfo>() {
    @Override
    public RegisterInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing is the stream constructor itself. parsePartialFrom does no initialization check,
      // and AbstractParser's other parse methods are built on it.
      return new RegisterInfo(input, extensionRegistry);
    }
  };

  public static Parser<RegisterInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<RegisterInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public RegisterInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

