/*
 * Holds one record of start and end address, optional size, permissions, optional shared and
 * offset values and a file path, and converts it to and from the protocol buffer wire format.
 * Parsing goes through PARSER into the private stream constructor, which fills the fields and
 * records the presence of size, shared and offset in bitField0_. writeTo and getSerializedSize
 * walk the same fields in field-number order and must stay in step. Messages are only filled by
 * that constructor or by Builder.buildPartial; after that, the serialized size and hash are cached
 * on first use.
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

public final class MemoryMapping extends
    GeneratedMessageV3 implements
    MemoryMappingOrBuilder {
private static final long serialVersionUID = 0L;
  // Use MemoryMapping.newBuilder() to construct.
  private MemoryMapping(GeneratedMessageV3.Builder<?> builder) {
    // Field values are copied in by Builder.buildPartial after this returns; super(builder) takes
    // over only the builder's unknown fields.
    super(builder);
  }
  private MemoryMapping() {
    // Numeric fields and presence bits keep Java's zero defaults; filePath_ needs an explicit
    // String because getFilePath would otherwise cast null to ByteString and fail on toStringUtf8.
    filePath_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new MemoryMapping();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private MemoryMapping(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // this() sets all defaults before any tag is read, so fields missing from the input keep them.
    this();
    // The registry is passed on to parseUnknownField, so null is rejected before any reading
    // starts.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    // Fields with tags not handled below are collected here and kept on the message, so writeTo
    // can emit them again.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type; readTag returns 0 at the end of input,
        // which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 = (1 << 3) | 0, field 1 as a varint. If a tag occurs twice, the later value
          // overwrites the earlier one.
          case 8: {

            startAddress_ = input.readUInt64();
            break;
          }
          case 16: {

            endAddress_ = input.readUInt64();
            break;
          }
          // 24 = (3 << 3) | 0. Fields 3, 5 and 6 also set a presence bit (0x1, 0x2, 0x4), so a 0
          // read from the wire still counts as set; fields 1, 2 and 4 have no bit and count as
          // absent when zero.
          case 24: {
            bitField0_ |= 0x00000001;
            size_ = input.readUInt64();
            break;
          }
          case 32: {

            permissions_ = input.readInt32();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000002;
            shared_ = input.readInt32();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000004;
            offset_ = input.readInt32();
            break;
          }
          // 58 = (7 << 3) | 2, a length-delimited field; readStringRequireUtf8 throws
          // InvalidProtocolBufferException on malformed UTF-8 instead of storing it.
          case 58: {
            String s = input.readStringRequireUtf8();

            filePath_ = s;
            break;
          }
          default: {
            // parseUnknownField returns false on an end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Every failure path attaches this partly filled message, so
      // Builder.mergeFrom(CodedInputStream) can still merge the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so they surface as InvalidProtocolBufferException like the
      // parse errors above.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the unfinished message in a thrown exception also
      // carries the unknown fields gathered so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TombstoneOuterClass.memoryMappingDescriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // on first use, so reflective get and set calls reach the getters and setters here.
    return TombstoneOuterClass.memoryMappingFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MemoryMapping.class, MemoryMapping.Builder.class);
  }

  /**
   * Presence bits of the optional fields: 0x1 size, 0x2 shared, 0x4 offset. For those three fields
   * only a set bit makes the value count in writeTo, getSerializedSize, equals and hashCode.
   */
  private int bitField0_;
  /**
   * The *_FIELD_NUMBER constants are the wire field numbers and are also mixed into hashCode.
   */
  public static final int START_ADDRESS_FIELD_NUMBER = 1;
  private long startAddress_;
  /**
   * <code>uint64 start_address = 1;</code>
   * @return The startAddress.
   */
  @Override
  public long getStartAddress() {
    // A uint64 is carried in a signed long, so wire values of 2^63 and above read as negative; use
    // Long.toUnsignedString or Long.compareUnsigned when printing or ordering addresses.
    return startAddress_;
  }

  public static final int END_ADDRESS_FIELD_NUMBER = 2;
  private long endAddress_;
  /**
   * <code>uint64 end_address = 2;</code>
   * @return The endAddress.
   */
  @Override
  public long getEndAddress() {
    return endAddress_;
  }

  public static final int SIZE_FIELD_NUMBER = 3;
  private long size_;
  /**
   * <code>optional uint64 size = 3;</code>
   * @return Whether the size field is set.
   */
  @Override
  public boolean hasSize() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional uint64 size = 3;</code>
   * @return The size.
   */
  @Override
  public long getSize() {
    // Returns 0 when the field is absent; only hasSize tells that apart from an explicit 0.
    // getShared and getOffset behave the same way.
    return size_;
  }

  public static final int PERMISSIONS_FIELD_NUMBER = 4;
  private int permissions_;
  /**
   * <code>int32 permissions = 4;</code>
   * @return The permissions.
   */
  @Override
  public int getPermissions() {
    return permissions_;
  }

  public static final int SHARED_FIELD_NUMBER = 5;
  private int shared_;
  /**
   * <code>optional int32 shared = 5;</code>
   * @return Whether the shared field is set.
   */
  @Override
  public boolean hasShared() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 shared = 5;</code>
   * @return The shared.
   */
  @Override
  public int getShared() {
    return shared_;
  }

  public static final int OFFSET_FIELD_NUMBER = 6;
  private int offset_;
  /**
   * <code>optional int32 offset = 6;</code>
   * @return Whether the offset field is set.
   */
  @Override
  public boolean hasOffset() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 offset = 6;</code>
   * @return The offset.
   */
  @Override
  public int getOffset() {
    return offset_;
  }

  public static final int FILE_PATH_FIELD_NUMBER = 7;
  /**
   * Holds a String or a ByteString; each getter converts to the form it needs and stores that form
   * back here. volatile makes the swapped reference visible to other threads, and both forms hold
   * the same text, so a race only repeats a conversion.
   */
  private volatile Object filePath_;
  /**
   * <code>string file_path = 7;</code>
   * @return The filePath.
   */
  @Override
  public String getFilePath() {
    Object ref = filePath_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      filePath_ = s;
      return s;
    }
  }
  /**
   * <code>string file_path = 7;</code>
   * @return The bytes for filePath.
   */
  @Override
  public ByteString
      getFilePathBytes() {
    Object ref = filePath_;
    if (ref instanceof String) {
      // After this swap, writeTo and later byte requests reuse the encoded bytes, while the next
      // getFilePath decodes them again.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      filePath_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so nothing is checked; the result is cached as 1 and is always
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields 1, 2, 4 and 7 are skipped at 0 or an empty path, so a reader cannot tell them from
    // absent; fields 3, 5 and 6 are written whenever their bit is set, even with value 0.
    if (startAddress_ != 0L) {
      output.writeUInt64(1, startAddress_);
    }
    if (endAddress_ != 0L) {
      output.writeUInt64(2, endAddress_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeUInt64(3, size_);
    }
    if (permissions_ != 0) {
      output.writeInt32(4, permissions_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeInt32(5, shared_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeInt32(6, offset_);
    }
    if (!GeneratedMessageV3.isStringEmpty(filePath_)) {
      // writeString accepts either stored form of the path, so no conversion is forced here.
      GeneratedMessageV3.writeString(output, 7, filePath_);
    }
    // Unknown fields from parsing go out after the known ones, so a parse and write round trip
    // keeps data this class does not model.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed, and field values are not changed once construction
    // is done, so the cached value stays valid. Example: only startAddress = 5 gives 2 bytes, a
    // one-byte tag 8 and a one-byte varint 5. Each branch must match its branch in writeTo, or the
    // counted size will not match the written bytes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (startAddress_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(1, startAddress_);
    }
    if (endAddress_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(2, endAddress_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream
        .computeUInt64Size(3, size_);
    }
    if (permissions_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, permissions_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream
        .computeInt32Size(5, shared_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += CodedOutputStream
        .computeInt32Size(6, offset_);
    }
    if (!GeneratedMessageV3.isStringEmpty(filePath_)) {
      size += GeneratedMessageV3.computeStringSize(7, filePath_);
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
    if (!(obj instanceof MemoryMapping)) {
      // Objects of another type go to the superclass comparison.
      return super.equals(obj);
    }
    MemoryMapping other = (MemoryMapping) obj;

    if (getStartAddress()
        != other.getStartAddress()) return false;
    if (getEndAddress()
        != other.getEndAddress()) return false;
    // Presence is compared before value, so a message with size set to 0 is not equal to one with
    // size unset, though getSize returns 0 for both.
    if (hasSize() != other.hasSize()) return false;
    if (hasSize()) {
      if (getSize()
          != other.getSize()) return false;
    }
    if (getPermissions()
        != other.getPermissions()) return false;
    if (hasShared() != other.hasShared()) return false;
    if (hasShared()) {
      if (getShared()
          != other.getShared()) return false;
    }
    if (hasOffset() != other.hasOffset()) return false;
    if (hasOffset()) {
      if (getOffset()
          != other.getOffset()) return false;
    }
    // Paths are compared as decoded Strings, so a copy holding bytes and one holding a String
    // still compare equal.
    if (!getFilePath()
        .equals(other.getFilePath())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to come out as 0 is computed again on each
    // call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41, mixes in the descriptor, then for each field its number (times 37) and its
    // value (times 53); optional fields count only when present, in line with equals, so equal
    // messages get equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + START_ADDRESS_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int.
    hash = (53 * hash) + Internal.hashLong(
        getStartAddress());
    hash = (37 * hash) + END_ADDRESS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getEndAddress());
    if (hasSize()) {
      hash = (37 * hash) + SIZE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSize());
    }
    hash = (37 * hash) + PERMISSIONS_FIELD_NUMBER;
    hash = (53 * hash) + getPermissions();
    if (hasShared()) {
      hash = (37 * hash) + SHARED_FIELD_NUMBER;
      hash = (53 * hash) + getShared();
    }
    if (hasOffset()) {
      hash = (37 * hash) + OFFSET_FIELD_NUMBER;
      hash = (53 * hash) + getOffset();
    }
    hash = (37 * hash) + FILE_PATH_FIELD_NUMBER;
    hash = (53 * hash) + getFilePath().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE branch, so this yields a
    // fresh Builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MemoryMapping prototype) {
    // mergeFrom skips zero-valued implicit fields of the prototype, which changes nothing here
    // because the fresh builder already holds those zeros.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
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
   * Mutable copy of the message's fields and presence bits. Setters store a value and call
   * onChanged; buildPartial copies everything into a new message, so the builder can go on being
   * changed or reused afterwards without affecting messages already built.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MemoryMappingOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TombstoneOuterClass.memoryMappingDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TombstoneOuterClass.memoryMappingFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MemoryMapping.class, MemoryMapping.Builder.class);
    }

    // Construct using MemoryMapping.newBuilder()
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
      // super.clear() drops the unknown fields; each optional field then clears its bit along with
      // its value, so hasSize, hasShared and hasOffset report false afterwards.
      super.clear();
      startAddress_ = 0L;

      endAddress_ = 0L;

      size_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      permissions_ = 0;

      shared_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      offset_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      filePath_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TombstoneOuterClass.memoryMappingDescriptor;
    }

    @Override
    public MemoryMapping getDefaultInstanceForType() {
      return MemoryMapping.getDefaultInstance();
    }

    @Override
    public MemoryMapping build() {
      // isInitialized is always true for this type, so build never throws here and returns the
      // same as buildPartial.
      MemoryMapping result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MemoryMapping buildPartial() {
      MemoryMapping result = new MemoryMapping(this);
      // The result's presence bits are rebuilt from scratch: each optional value is copied
      // together with its bit, so a field unset in the builder stays unset, and 0, in the result.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.startAddress_ = startAddress_;
      result.endAddress_ = endAddress_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.size_ = size_;
        to_bitField0_ |= 0x00000001;
      }
      result.permissions_ = permissions_;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.shared_ = shared_;
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.offset_ = offset_;
        to_bitField0_ |= 0x00000004;
      }
      // The String or ByteString is shared as it is; both types are immutable.
      result.filePath_ = filePath_;
      result.bitField0_ = to_bitField0_;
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
      // Messages of this type take the typed field-by-field merge; other Message types fall back
      // to the superclass's reflective merge.
      if (other instanceof MemoryMapping) {
        return mergeFrom((MemoryMapping)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MemoryMapping other) {
      // The default instance holds only defaults and no unknown fields, so merging it would change
      // nothing.
      if (other == MemoryMapping.getDefaultInstance()) return this;
      // Implicit fields are copied only when non-zero, so a merge never resets one to 0: with
      // startAddress 5 here and 0 in other, 5 stays. Optional fields follow presence instead: if
      // other has size set to 0, size becomes 0 and is marked present.
      if (other.getStartAddress() != 0L) {
        setStartAddress(other.getStartAddress());
      }
      if (other.getEndAddress() != 0L) {
        setEndAddress(other.getEndAddress());
      }
      if (other.hasSize()) {
        setSize(other.getSize());
      }
      if (other.getPermissions() != 0) {
        setPermissions(other.getPermissions());
      }
      if (other.hasShared()) {
        setShared(other.getShared());
      }
      if (other.hasOffset()) {
        setOffset(other.getOffset());
      }
      if (!other.getFilePath().isEmpty()) {
        // The stored object is copied as it is, without another conversion; the isEmpty test has
        // already decoded other's path.
        filePath_ = other.filePath_;
        onChanged();
      }
      // Unknown fields are merged as well, so nothing other carried is lost.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MemoryMapping parsedMessage = null;
      try {
        // The whole stream is first parsed into a separate message and then merged, so the rules
        // of mergeFrom(MemoryMapping) apply: zero-valued implicit fields on the wire do not clear
        // values already in the builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read so far are still merged by the finally block;
        // unwrapIOException then rethrows the wrapped IOException if there is one, and otherwise
        // the parse exception itself.
        parsedMessage = (MemoryMapping) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private long startAddress_ ;
    /**
     * <code>uint64 start_address = 1;</code>
     * @return The startAddress.
     */
    @Override
    public long getStartAddress() {
      return startAddress_;
    }
    /**
     * <code>uint64 start_address = 1;</code>
     * @param value The startAddress to set.
     * @return This builder for chaining.
     */
    public Builder setStartAddress(long value) {
      
      // This field has no presence bit: setting 0 is the same as clearing, and the field is then
      // left out of the output. The same holds for endAddress and permissions.
      startAddress_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 start_address = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartAddress() {
      
      startAddress_ = 0L;
      onChanged();
      return this;
    }

    private long endAddress_ ;
    /**
     * <code>uint64 end_address = 2;</code>
     * @return The endAddress.
     */
    @Override
    public long getEndAddress() {
      return endAddress_;
    }
    /**
     * <code>uint64 end_address = 2;</code>
     * @param value The endAddress to set.
     * @return This builder for chaining.
     */
    public Builder setEndAddress(long value) {
      
      endAddress_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 end_address = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndAddress() {
      
      endAddress_ = 0L;
      onChanged();
      return this;
    }

    private long size_ ;
    /**
     * <code>optional uint64 size = 3;</code>
     * @return Whether the size field is set.
     */
    @Override
    public boolean hasSize() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint64 size = 3;</code>
     * @return The size.
     */
    @Override
    public long getSize() {
      return size_;
    }
    /**
     * <code>optional uint64 size = 3;</code>
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize(long value) {
      // The bit makes even setSize(0) count as set: hasSize turns true and field 3 is written as
      // two bytes, tag 24 and a one-byte varint 0.
      bitField0_ |= 0x00000001;
      size_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional uint64 size = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSize() {
      // Dropping the bit is what takes the field out of the output; zeroing size_ makes getSize
      // return the default again. clearShared and clearOffset work the same way.
      bitField0_ = (bitField0_ & ~0x00000001);
      size_ = 0L;
      onChanged();
      return this;
    }

    private int permissions_ ;
    /**
     * <code>int32 permissions = 4;</code>
     * @return The permissions.
     */
    @Override
    public int getPermissions() {
      return permissions_;
    }
    /**
     * <code>int32 permissions = 4;</code>
     * @param value The permissions to set.
     * @return This builder for chaining.
     */
    public Builder setPermissions(int value) {
      
      permissions_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 permissions = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPermissions() {
      
      permissions_ = 0;
      onChanged();
      return this;
    }

    private int shared_ ;
    /**
     * <code>optional int32 shared = 5;</code>
     * @return Whether the shared field is set.
     */
    @Override
    public boolean hasShared() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 shared = 5;</code>
     * @return The shared.
     */
    @Override
    public int getShared() {
      return shared_;
    }
    /**
     * <code>optional int32 shared = 5;</code>
     * @param value The shared to set.
     * @return This builder for chaining.
     */
    public Builder setShared(int value) {
      bitField0_ |= 0x00000002;
      shared_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 shared = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearShared() {
      bitField0_ = (bitField0_ & ~0x00000002);
      shared_ = 0;
      onChanged();
      return this;
    }

    private int offset_ ;
    /**
     * <code>optional int32 offset = 6;</code>
     * @return Whether the offset field is set.
     */
    @Override
    public boolean hasOffset() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 offset = 6;</code>
     * @return The offset.
     */
    @Override
    public int getOffset() {
      return offset_;
    }
    /**
     * <code>optional int32 offset = 6;</code>
     * @param value The offset to set.
     * @return This builder for chaining.
     */
    public Builder setOffset(int value) {
      bitField0_ |= 0x00000004;
      offset_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 offset = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearOffset() {
      bitField0_ = (bitField0_ & ~0x00000004);
      offset_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as the message's field but not volatile, so a Builder used
     * from several threads needs outside synchronization.
     */
    private Object filePath_ = "";
    /**
     * <code>string file_path = 7;</code>
     * @return The filePath.
     */
    public String getFilePath() {
      Object ref = filePath_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        filePath_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string file_path = 7;</code>
     * @return The bytes for filePath.
     */
    public ByteString
        getFilePathBytes() {
      Object ref = filePath_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        filePath_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string file_path = 7;</code>
     * @param value The filePath to set.
     * @return This builder for chaining.
     */
    public Builder setFilePath(
        String value) {
      // null is rejected; clearFilePath is the way back to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      filePath_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string file_path = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearFilePath() {
      
      // Takes the path of the default instance, which is the empty default.
      filePath_ = getDefaultInstance().getFilePath();
      onChanged();
      return this;
    }
    /**
     * <code>string file_path = 7;</code>
     * @param value The bytes for filePath to set.
     * @return This builder for chaining.
     */
    public Builder setFilePathBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, so a path set as
  // bytes follows the same rule as one read by the parser.
  checkByteStringIsUtf8(value);
      
      filePath_ = value;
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
   * Shared instance with every field at its default; newBuilder, toBuilder and mergeFrom compare
   * against it by identity.
   */
  private static final MemoryMapping DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MemoryMapping();
  }

  public static MemoryMapping getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MemoryMapping>
      PARSER = new AbstractParser<MemoryMapping>() {
    @Override
    public MemoryMapping parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call builds a new message through the stream constructor; isInitialized is not
      // checked here, which changes nothing for this type.
      return new MemoryMapping(input, extensionRegistry);
    }
  };

  public static Parser<MemoryMapping> parser() {
    return PARSER;
  }

  @Override
  public Parser<MemoryMapping> getParserForType() {
    return PARSER;
  }

  @Override
  public MemoryMapping getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

