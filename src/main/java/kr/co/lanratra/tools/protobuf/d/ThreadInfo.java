/*
 * Holds one thread entry as an immutable protocol buffer message: an unsigned 32-bit tid as field
 * 1 and an optional nested Thread_Detail as field 2, whose presence is tracked by a null
 * reference. Messages come from the nested Builder or from PARSER through the stream constructor,
 * and the shared default instance seeds each new builder. The Builder keeps the nested detail
 * either as a plain Thread_Detail or, once a caller asks for a nested builder, inside a
 * SingleFieldBuilderV3, and each accessor first checks which of the two is in use. Serialization
 * skips a zero tid and an absent detail, and size and hash code are cached on first use.
 */
package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ThreadInfo extends
    GeneratedMessageV3 implements
    ThreadInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ThreadInfo.newBuilder() to construct.
  private ThreadInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Nothing needs setting here: tid_ defaults to 0 and threadDetail_ to null, which means absent.
   */
  private ThreadInfo() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ThreadInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Loops over tags until tag 0 or an end-group tag. Unrecognised tags are stored in unknownFields
   * so they are written back out later.
   */
  private ThreadInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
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
          // Tag 8 is field 1 as a varint, since (1 << 3) | 0 = 8. A uint32 above Integer.MAX_VALUE
          // is held in the int as a negative number, so 4294967295 reads as -1.
          case 8: {

            tid_ = input.readUInt32();
            break;
          }
          // Tag 18 is field 2 with wire type 2 (length-delimited), since (2 << 3) | 2 = 18. When
          // the field occurs more than once, each new occurrence is merged into the earlier one
          // through a builder instead of replacing it. As a result, fields set only by the first
          // occurrence survive the second.
          case 18: {
            Thread_Detail.Builder subBuilder = null;
            if (threadDetail_ != null) {
              subBuilder = threadDetail_.toBuilder();
            }
            threadDetail_ = input.readMessage(Thread_Detail.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(threadDetail_);
              threadDetail_ = subBuilder.buildPartial();
            }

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
      // The partial message, including any detail read so far, travels on the exception so
      // Builder.mergeFrom can recover it.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the collected unknown fields are placed on the message
      // in either case.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TombstoneOuterClass.threadInfoDescriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TombstoneOuterClass.threadInfoFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ThreadInfo.class, ThreadInfo.Builder.class);
  }

  public static final int TID_FIELD_NUMBER = 1;
  private int tid_;
  /**
   * <code>uint32 tid = 1;</code>
   * @return The tid.
   */
  @Override
  public int getTid() {
    return tid_;
  }

  public static final int THREAD_DETAIL_FIELD_NUMBER = 2;
  /**
   * Null means the field is absent. getThreadDetail returns the default instance in that case, so
   * callers never receive null but must use hasThreadDetail to tell an absent detail from an empty
   * one.
   */
  private Thread_Detail threadDetail_;
  /**
   * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
   * @return Whether the threadDetail field is set.
   */
  @Override
  public boolean hasThreadDetail() {
    return threadDetail_ != null;
  }
  /**
   * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
   * @return The threadDetail.
   */
  @Override
  public Thread_Detail getThreadDetail() {
    return threadDetail_ == null ? Thread_Detail.getDefaultInstance() : threadDetail_;
  }
  /**
   * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
   */
  @Override
  public Thread_DetailOrBuilder getThreadDetailOrBuilder() {
    // A built message has no nested builder to expose, so it returns the message itself.
    return getThreadDetail();
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false. Every path stores 1, because this
   * type has no required fields.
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
    if (tid_ != 0) {
      output.writeUInt32(1, tid_);
    }
    // Presence decides, not content. A detail that was explicitly set but is empty is still
    // written as field 2 with a zero length, whereas a zero tid is dropped.
    if (threadDetail_ != null) {
      output.writeMessage(2, getThreadDetail());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached after the first call. computeMessageSize for the detail includes its tag and length
    // prefix, so the total matches what writeTo emits.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (tid_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(1, tid_);
    }
    if (threadDetail_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getThreadDetail());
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
    if (!(obj instanceof ThreadInfo)) {
      return super.equals(obj);
    }
    ThreadInfo other = (ThreadInfo) obj;

    if (getTid()
        != other.getTid()) return false;
    // Presence is compared first, so an absent detail and an explicitly set empty detail are
    // unequal, even though getThreadDetail returns equal messages for both.
    if (hasThreadDetail() != other.hasThreadDetail()) return false;
    if (hasThreadDetail()) {
      if (!getThreadDetail()
          .equals(other.getThreadDetail())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TID_FIELD_NUMBER;
    hash = (53 * hash) + getTid();
    // Mixes in the detail only when it is present, following equals, so equal messages hash alike.
    if (hasThreadDetail()) {
      hash = (37 * hash) + THREAD_DETAIL_FIELD_NUMBER;
      hash = (53 * hash) + getThreadDetail().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ThreadInfo prototype) {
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
   * Mutable form of ThreadInfo. At most one of threadDetail_ and threadDetailBuilder_ holds the
   * nested detail, because creating the field builder nulls the plain reference. The accessors
   * below check threadDetailBuilder_ first to decide which one to read or write.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ThreadInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TombstoneOuterClass.threadInfoDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TombstoneOuterClass.threadInfoFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ThreadInfo.class, ThreadInfo.Builder.class);
    }

    // Construct using ThreadInfo.newBuilder()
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
      tid_ = 0;

      // Drops the field builder as well, so a later getThreadDetailBuilder starts a fresh one from
      // the default instance.
      if (threadDetailBuilder_ == null) {
        threadDetail_ = null;
      } else {
        threadDetail_ = null;
        threadDetailBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TombstoneOuterClass.threadInfoDescriptor;
    }

    @Override
    public ThreadInfo getDefaultInstanceForType() {
      return ThreadInfo.getDefaultInstance();
    }

    @Override
    public ThreadInfo build() {
      ThreadInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ThreadInfo buildPartial() {
      ThreadInfo result = new ThreadInfo(this);
      result.tid_ = tid_;
      // An active field builder is snapshotted with build(). Otherwise the stored Thread_Detail
      // reference is handed to the new message.
      if (threadDetailBuilder_ == null) {
        result.threadDetail_ = threadDetail_;
      } else {
        result.threadDetail_ = threadDetailBuilder_.build();
      }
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
      if (other instanceof ThreadInfo) {
        return mergeFrom((ThreadInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ThreadInfo other) {
      // A zero tid in other counts as unset and does not overwrite this builder's tid. A present
      // detail is merged into this builder's detail through mergeThreadDetail instead of replacing
      // it.
      if (other == ThreadInfo.getDefaultInstance()) return this;
      if (other.getTid() != 0) {
        setTid(other.getTid());
      }
      if (other.hasThreadDetail()) {
        mergeThreadDetail(other.getThreadDetail());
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
      // If parsing fails, the finally block still merges the partial message from the exception
      // before the IOException is rethrown, so fields read before the error are kept.
      ThreadInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ThreadInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int tid_ ;
    /**
     * <code>uint32 tid = 1;</code>
     * @return The tid.
     */
    @Override
    public int getTid() {
      return tid_;
    }
    /**
     * <code>uint32 tid = 1;</code>
     * @param value The tid to set.
     * @return This builder for chaining.
     */
    public Builder setTid(int value) {
      
      tid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 tid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTid() {
      
      tid_ = 0;
      onChanged();
      return this;
    }

    private Thread_Detail threadDetail_;
    private SingleFieldBuilderV3<
        Thread_Detail, Thread_Detail.Builder, Thread_DetailOrBuilder> threadDetailBuilder_;
    /**
     * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
     * @return Whether the threadDetail field is set.
     */
    public boolean hasThreadDetail() {
      // The field counts as set as soon as a field builder exists, even when nothing was written
      // through it, because getThreadDetailBuilder creates one.
      return threadDetailBuilder_ != null || threadDetail_ != null;
    }
    /**
     * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
     * @return The threadDetail.
     */
    public Thread_Detail getThreadDetail() {
      if (threadDetailBuilder_ == null) {
        return threadDetail_ == null ? Thread_Detail.getDefaultInstance() : threadDetail_;
      } else {
        return threadDetailBuilder_.getMessage();
      }
    }
    /**
     * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
     */
    public Builder setThreadDetail(Thread_Detail value) {
      // On the plain path null is rejected before storing. When a field builder is active the
      // value is passed into it instead, so reads through the nested builder see the new value.
      if (threadDetailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        threadDetail_ = value;
        onChanged();
      } else {
        threadDetailBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
     */
    public Builder setThreadDetail(
        Thread_Detail.Builder builderForValue) {
      if (threadDetailBuilder_ == null) {
        // The supplied builder is built at once, so later edits to builderForValue do not reach
        // this field.
        threadDetail_ = builderForValue.build();
        onChanged();
      } else {
        threadDetailBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
     */
    public Builder mergeThreadDetail(Thread_Detail value) {
      // With no existing detail the value is taken as is. Otherwise the two are combined through a
      // Thread_Detail builder, with value's set fields applied over the existing ones.
      // buildPartial is used so that no initialization check runs on the merged result.
      if (threadDetailBuilder_ == null) {
        if (threadDetail_ != null) {
          threadDetail_ =
            Thread_Detail.newBuilder(threadDetail_).mergeFrom(value).buildPartial();
        } else {
          threadDetail_ = value;
        }
        onChanged();
      } else {
        threadDetailBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
     */
    public Builder clearThreadDetail() {
      // Also discards the field builder, so a Thread_Detail.Builder obtained earlier from
      // getThreadDetailBuilder no longer affects this builder.
      if (threadDetailBuilder_ == null) {
        threadDetail_ = null;
        onChanged();
      } else {
        threadDetail_ = null;
        threadDetailBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
     */
    public Thread_Detail.Builder getThreadDetailBuilder() {
      
      // Marks this builder changed and switches it to field-builder mode. From then on, edits to
      // the returned nested builder feed into buildPartial, and hasThreadDetail reports true.
      onChanged();
      return getThreadDetailFieldBuilder().getBuilder();
    }
    /**
     * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
     */
    public Thread_DetailOrBuilder getThreadDetailOrBuilder() {
      if (threadDetailBuilder_ != null) {
        return threadDetailBuilder_.getMessageOrBuilder();
      } else {
        return threadDetail_ == null ?
            Thread_Detail.getDefaultInstance() : threadDetail_;
      }
    }
    /**
     * <code>.kr.co.thinkm.tombstone.Thread_Detail thread_detail = 2;</code>
     */
    private SingleFieldBuilderV3<
        Thread_Detail, Thread_Detail.Builder, Thread_DetailOrBuilder> 
        getThreadDetailFieldBuilder() {
      // Created lazily from the current detail, or from the default instance when the detail is
      // absent. threadDetail_ is nulled right after so that only the field builder holds the
      // value, and getParentForChildren links nested edits back to this builder.
      if (threadDetailBuilder_ == null) {
        threadDetailBuilder_ = new SingleFieldBuilderV3<
            Thread_Detail, Thread_Detail.Builder, Thread_DetailOrBuilder>(
                getThreadDetail(),
                getParentForChildren(),
                isClean());
        threadDetail_ = null;
      }
      return threadDetailBuilder_;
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
   * Shared message with tid 0 and no detail. newBuilder and getDefaultInstance hand it out, and it
   * serializes to zero bytes.
   */
  private static final ThreadInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ThreadInfo();
  }

  public static ThreadInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ThreadInfo>
      PARSER = new AbstractParser<ThreadInfo>() {
    @Override
    public ThreadInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing is the stream constructor itself. parsePartialFrom does no initialization check,
      // and AbstractParser's other parse methods are built on it.
      return new ThreadInfo(input, extensionRegistry);
    }
  };

  public static Parser<ThreadInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<ThreadInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public ThreadInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

