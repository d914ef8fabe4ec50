/*
 * Holds one thread's record as a protocol-buffer message: an int id read as uint32, a name, an
 * ordered list of RegisterInfo entries and an ordered list of StackFrame entries. It comes with a
 * Builder for assembling or changing one. Bytes come in through the static parseFrom methods or
 * Builder.mergeFrom, and every one of them ends in PARSER and the private stream constructor.
 * Bytes go out through writeTo, and getSerializedSize counts the same bytes using the same field
 * checks. Builder.buildPartial hands its lists to the message and gives up ownership of them, so
 * later builder edits copy a list before changing it. Descriptors and reflection accessors come
 * from TombstoneOuterClass.
 */
package kr.co.lanratra.tools.protobuf.d;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * 스레드 상세 정보
 * </pre>
 */
public final class Thread_Detail extends
        GeneratedMessageV3 implements
        Thread_DetailOrBuilder {
    public static final long serialVersionUID = 0L;

    // Use Thread_Detail.newBuilder() to construct.
    private Thread_Detail(GeneratedMessageV3.Builder<?> builder) {
        // Called from Builder.buildPartial, which copies the field values in after this returns;
        // the superclass constructor takes the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets the proto3 defaults: an empty name and the shared empty lists, while tid_ keeps Java's
     * 0. DEFAULT_INSTANCE and the parsing constructor both start from this state.
     */
    public Thread_Detail() {
        threadName_ = "";
        registers_ = Collections.emptyList();
        stackTrace_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Supplies a blank instance, with the defaults set by the no-argument constructor, when
        // the protobuf runtime needs a new object of this type.
        return new Thread_Detail();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the fields read from the wire whose numbers this class does not handle, so they
        // survive a parse-and-write round trip.
        return unknownFields;
    }

    /**
     * Reads fields until readTag returns 0 at the end of input, or until parseUnknownField reports
     * an end-group tag. Each tag is the field number shifted left by three, plus the wire type.
     * Repeated fields may arrive interleaved with other fields, and their entries are appended in
     * wire order.
     */
    private Thread_Detail(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the defaults means fields absent from the input keep their zero values.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that registers_ now points at a private ArrayList, and bit 0x2 does the
        // same for stackTrace_. Until a bit is set, its list is still the shared empty list from
        // the constructor, which must not be added to.
        int mutable_bitField0_ = 0;
        // Collects fields whose numbers are not handled below; the finally block builds it into
        // unknownFields.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input ended cleanly between fields.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 = (1 << 3) | 0, which is field 1 as a varint, read as uint32 into the
                    // int tid_. A later occurrence overwrites an earlier one.
                    case 8: {

                        tid_ = input.readUInt32();
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2, which is field 2, length-delimited.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                    // UTF-8 instead of substituting characters.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        threadName_ = s;
                        break;
                    }
                    // Tag 26 = (3 << 3) | 2, with one embedded RegisterInfo per occurrence. The
                    // first occurrence swaps in a fresh ArrayList and sets bit 0x1, so later ones
                    // append to it.
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            registers_ = new ArrayList<RegisterInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        registers_.add(
                                input.readMessage(RegisterInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 34 = (4 << 3) | 2, with one StackFrame per occurrence. Bit 0x2 guards
                    // the list swap the same way bit 0x1 does for registers.
                    case 34: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            stackTrace_ = new ArrayList<StackFrame>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        stackTrace_.add(
                                input.readMessage(StackFrame.parser(), extensionRegistry));
                        break;
                    }
                    // Any other tag is stored in unknownFields. A false return marks an end-group
                    // tag, which ends this message.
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
            // Attaches what was read so far, so Builder.mergeFrom can still merge the partial
            // message before it rethrows.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped, so callers see one exception type that also carries
            // the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. Lists filled here become unmodifiable, so the
            // getters never hand out a list that can be changed. A list that was never swapped
            // stays the shared empty list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                registers_ = Collections.unmodifiableList(registers_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                stackTrace_ = Collections.unmodifiableList(stackTrace_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor from TombstoneOuterClass names the four fields and their numbers;
        // reflection-based calls on this class and its Builder read it.
        return TombstoneOuterClass.threadDetailDescriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessor table to this class and Builder on first use; later calls
        // get the table already initialized.
        return TombstoneOuterClass.threadDetailFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Thread_Detail.class, Thread_Detail.Builder.class);
    }

    /**
     * Field numbers match the wire tags in the parsing constructor (tag = number << 3 | wire type)
     * and are mixed into hashCode.
     */
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the "absent" value: writeTo skips it, and Builder.mergeFrom
     * does not copy it.
     */
    public int tid_;

    /**
     * <pre>
     * 스레드 ID
     * </pre>
     *
     * @return The tid.
     */
    @Override
    public int getTid() {
        return tid_;
    }

    public static final int THREAD_NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or its UTF-8 ByteString, and the two getters convert on demand and
     * cache the converted form here. volatile makes a cached value written by one thread visible
     * to the others.
     */
    public volatile Object threadName_;

    /**
     * <pre>
     * 스레드 이름
     * </pre>
     *
     * @return The threadName.
     */
    @Override
    public String getThreadName() {
        // A ByteString left by parsing or by buildPartial is decoded once, and the String replaces
        // it, so later calls skip the decoding.
        Object ref = threadName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // The cast assumes the field holds a ByteString whenever it does not hold a String.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            threadName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 스레드 이름
     * </pre>
     *
     * @return The bytes for threadName.
     */
    @Override
    public ByteString
    getThreadNameBytes() {
        // Encodes a String value once and caches the bytes, which writeTo and getSerializedSize
        // then reuse; "main", for example, becomes a 4-byte ByteString.
        Object ref = threadName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            threadName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REGISTERS_FIELD_NUMBER = 3;
    /**
     * After parsing or buildPartial this is an unmodifiable list or the shared empty list, so the
     * getters below return it directly without copying.
     */
    public List<RegisterInfo> registers_;

    /**
     * <pre>
     * 레지스터 정보
     * </pre>
     */
    @Override
    public List<RegisterInfo> getRegistersList() {
        return registers_;
    }

    /**
     * <pre>
     * 레지스터 정보
     * </pre>
     */
    @Override
    public List<? extends RegisterInfoOrBuilder>
    getRegistersOrBuilderList() {
        // Returns the same list as getRegistersList, because each RegisterInfo already serves as
        // its own OrBuilder view.
        return registers_;
    }

    /**
     * <pre>
     * 레지스터 정보
     * </pre>
     */
    @Override
    public int getRegistersCount() {
        return registers_.size();
    }

    /**
     * <pre>
     * 레지스터 정보
     * </pre>
     */
    @Override
    public RegisterInfo getRegisters(int index) {
        // The list throws IndexOutOfBoundsException when index is outside 0 to count minus 1.
        return registers_.get(index);
    }

    /**
     * <pre>
     * 레지스터 정보
     * </pre>
     */
    @Override
    public RegisterInfoOrBuilder getRegistersOrBuilder(
            int index) {
        return registers_.get(index);
    }

    public static final int STACK_TRACE_FIELD_NUMBER = 4;
    /**
     * Handled like registers_: once the message is built, it is unmodifiable or the shared empty
     * list, so the getters below hand it out directly.
     */
    public List<StackFrame> stackTrace_;

    /**
     * <pre>
     * 스택 트레이스
     * </pre>
     */
    @Override
    public List<StackFrame> getStackTraceList() {
        return stackTrace_;
    }

    /**
     * <pre>
     * 스택 트레이스
     * </pre>
     */
    @Override
    public List<? extends StackFrameOrBuilder>
    getStackTraceOrBuilderList() {
        // Returns the same list as getStackTraceList, with each StackFrame serving as its own
        // OrBuilder view.
        return stackTrace_;
    }

    /**
     * <pre>
     * 스택 트레이스
     * </pre>
     */
    @Override
    public int getStackTraceCount() {
        return stackTrace_.size();
    }

    /**
     * <pre>
     * 스택 트레이스
     * </pre>
     */
    @Override
    public StackFrame getStackTrace(int index) {
        // Out-of-range indexes throw IndexOutOfBoundsException from the list.
        return stackTrace_.get(index);
    }

    /**
     * <pre>
     * 스택 트레이스
     * </pre>
     */
    @Override
    public StackFrameOrBuilder getStackTraceOrBuilder(
            int index) {
        return stackTrace_.get(index);
    }

    /**
     * Caches the isInitialized answer: -1 means not yet checked, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field here is required, so nothing can fail the check. The first call stores 1, and
        // later calls return from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Under the proto3 rule, scalar defaults are not written, so a tid of 0 adds no bytes.
        // Fields go out in ascending number order, followed by the unknown fields.
        if (tid_ != 0) {
            output.writeUInt32(1, tid_);
        }
        // Calling getThreadNameBytes first caches the UTF-8 bytes in threadName_, so writeString
        // on the next line writes those bytes without encoding them again.
        if (!getThreadNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, threadName_);
        }
        // Each entry goes out as its own field-3 record in list order, which the parser restores
        // by appending.
        for (int i = 0; i < registers_.size(); i++) {
            output.writeMessage(3, registers_.get(i));
        }
        for (int i = 0; i < stackTrace_.size(); i++) {
            output.writeMessage(4, stackTrace_.get(i));
        }
        // Unknown fields kept from the parse are written back unchanged after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed yet. The first total is reused
        // on later calls, so the checks below must stay in step with writeTo.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Worked example: a tid of 5 costs 1 tag byte plus 1 varint byte, which is 2. The name
        // "main" costs 1 tag byte, 1 length byte and 4 data bytes, which is 6. With empty lists
        // and no unknown fields, the total is 8.
        if (tid_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, tid_);
        }
        if (!getThreadNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, threadName_);
        }
        // Each message entry costs its tag, a varint length prefix and the entry's own serialized
        // size.
        for (int i = 0; i < registers_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, registers_.get(i));
        }
        for (int i = 0; i < stackTrace_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, stackTrace_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity check comes first, which avoids comparing the fields of the same object.
        if (obj == this) {
            return true;
        }
        // An object of another type falls back to the superclass comparison instead of returning
        // false here.
        if (!(obj instanceof Thread_Detail)) {
            return super.equals(obj);
        }
        Thread_Detail other = (Thread_Detail) obj;

        // Compares every field in field-number order and then the unknown fields. List equality
        // compares elements in order, so the same registers in a different order are unequal.
        if (getTid()
                != other.getTid()) return false;
        if (!getThreadName()
                .equals(other.getThreadName())) return false;
        if (!getRegistersList()
                .equals(other.getRegistersList())) return false;
        if (!getStackTraceList()
                .equals(other.getStackTraceList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means the hash has not been computed yet. A hash that actually
        // comes out as 0 is recomputed on each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeded with the descriptor's hash, so equal values in a different message type hash
        // differently. Each field then adds its number times 37 and its value times 53.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TID_FIELD_NUMBER;
        hash = (53 * hash) + getTid();
        hash = (37 * hash) + THREAD_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getThreadName().hashCode();
        // An empty list adds nothing, which stays consistent with equals, since two empty lists
        // compare equal.
        if (getRegistersCount() > 0) {
            hash = (37 * hash) + REGISTERS_FIELD_NUMBER;
            hash = (53 * hash) + getRegistersList().hashCode();
        }
        if (getStackTraceCount() > 0) {
            hash = (37 * hash) + STACK_TRACE_FIELD_NUMBER;
            hash = (53 * hash) + getStackTraceList().hashCode();
        }
        // Unknown fields are mixed in last, so messages that differ only there can hash
        // differently.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Thread_Detail parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The buffer and array overloads delegate to PARSER. PARSER runs the parsing constructor
        // and then has the library check isInitialized on the result.
        return PARSER.parseFrom(data);
    }

    public static Thread_Detail parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Thread_Detail parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Thread_Detail parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Thread_Detail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Thread_Detail parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Thread_Detail parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, which lets a plain IOException
        // from the stream propagate instead of wrapping it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Thread_Detail parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Thread_Detail parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can follow each other in one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Thread_Detail parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Thread_Detail parseFrom(
            CodedInputStream input)
            throws IOException {
        // A CodedInputStream is read from its current position, and parsing stops at its end or at
        // an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Thread_Detail parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, whose toBuilder returns an empty Builder without doing
        // a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Thread_Detail prototype) {
        // Copies prototype's non-default scalars and all its list entries into a new Builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips the merge, since every field it would copy holds a default
        // anyway.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its edits upward through onChanged. This is how this
        // message is edited as a nested field of another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * 스레드 상세 정보
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            Thread_DetailOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TombstoneOuterClass.threadDetailDescriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TombstoneOuterClass.threadDetailFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Thread_Detail.class, Thread_Detail.Builder.class);
        }

        // Construct using Thread_Detail.newBuilder()
        private Builder() {
            // If alwaysUseFieldBuilders is set, both lists switch to nested-builder mode at once.
            // Otherwise plain lists are used until a nested builder is requested.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
            if (Thread_Detail.alwaysUseFieldBuilders) {
                getRegistersFieldBuilder();
                getStackTraceFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets the unknown fields through the superclass and then every field here. In
            // nested-builder mode the field builder is emptied in place rather than discarded.
            super.clear();
            tid_ = 0;

            threadName_ = "";

            if (registersBuilder_ == null) {
                // Goes back to the shared empty list and drops ownership bit 0x1, so the next add
                // copies into a new ArrayList.
                registers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                registersBuilder_.clear();
            }
            if (stackTraceBuilder_ == null) {
                // Same reset for stackTrace_, dropping bit 0x2.
                stackTrace_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                stackTraceBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TombstoneOuterClass.threadDetailDescriptor;
        }

        @Override
        public Thread_Detail getDefaultInstanceForType() {
            return Thread_Detail.getDefaultInstance();
        }

        @Override
        public Thread_Detail build() {
            // A freshly built result has memoizedIsInitialized at -1, and isInitialized then
            // returns true, so this behaves like buildPartial.
            Thread_Detail result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Thread_Detail buildPartial() {
            // The scalar and the name object are copied as they stand, so a name still held as a
            // ByteString stays one in the message.
            Thread_Detail result = new Thread_Detail(this);
            int from_bitField0_ = bitField0_;
            result.tid_ = tid_;
            result.threadName_ = threadName_;
            if (registersBuilder_ == null) {
                // Handing over a list the builder still owns would let later builder edits change
                // the built message. So the list is wrapped as unmodifiable and bit 0x1 is
                // cleared, and the next edit copies it first.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    registers_ = Collections.unmodifiableList(registers_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.registers_ = registers_;
            } else {
                // In nested-builder mode the field builder produces the message list.
                result.registers_ = registersBuilder_.build();
            }
            if (stackTraceBuilder_ == null) {
                // Same hand-over for stackTrace_, using bit 0x2.
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    stackTrace_ = Collections.unmodifiableList(stackTrace_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.stackTrace_ = stackTrace_;
            } else {
                result.stackTrace_ = stackTraceBuilder_.build();
            }
            // onBuilt lets the superclass mark the builder as clean, so the next change notifies
            // the parent again through onChanged.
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
            // A message of the same type takes the field-by-field path below; other Message types
            // fall back to the superclass's descriptor-driven merge.
            if (other instanceof Thread_Detail) {
                return mergeFrom((Thread_Detail) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Thread_Detail other) {
            // Merging the default instance would change nothing, so the method returns early.
            if (other == Thread_Detail.getDefaultInstance()) return this;
            // Under the proto3 merge rule, only non-default scalars overwrite: a tid of 0 or an
            // empty name in other leaves this builder's values as they are.
            if (other.getTid() != 0) {
                setTid(other.getTid());
            }
            if (!other.getThreadName().isEmpty()) {
                // Takes other's String or ByteString as it stands, which avoids a conversion.
                threadName_ = other.threadName_;
                onChanged();
            }
            if (registersBuilder_ == null) {
                // Lists are appended to, not replaced: merging registers [A] into [B] gives [B,
                // A].
                if (!other.registers_.isEmpty()) {
                    // When this side is empty, other's list is shared instead of copied. Clearing
                    // bit 0x1 makes any later edit copy it first.
                    if (registers_.isEmpty()) {
                        registers_ = other.registers_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureRegistersIsMutable();
                        registers_.addAll(other.registers_);
                    }
                    onChanged();
                }
            } else {
                if (!other.registers_.isEmpty()) {
                    // An empty field builder is dropped, so other's list can be adopted without a
                    // copy. A new field builder is made here only if alwaysUseFieldBuilders is
                    // set; otherwise getRegistersFieldBuilder creates one on demand.
                    if (registersBuilder_.isEmpty()) {
                        registersBuilder_.dispose();
                        registersBuilder_ = null;
                        registers_ = other.registers_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        registersBuilder_ =
                                Thread_Detail.alwaysUseFieldBuilders ?
                                        getRegistersFieldBuilder() : null;
                    } else {
                        registersBuilder_.addAllMessages(other.registers_);
                    }
                }
            }
            if (stackTraceBuilder_ == null) {
                // Same append-or-share logic as registers, using bit 0x2.
                if (!other.stackTrace_.isEmpty()) {
                    if (stackTrace_.isEmpty()) {
                        stackTrace_ = other.stackTrace_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureStackTraceIsMutable();
                        stackTrace_.addAll(other.stackTrace_);
                    }
                    onChanged();
                }
            } else {
                if (!other.stackTrace_.isEmpty()) {
                    if (stackTraceBuilder_.isEmpty()) {
                        stackTraceBuilder_.dispose();
                        stackTraceBuilder_ = null;
                        stackTrace_ = other.stackTrace_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        stackTraceBuilder_ =
                                Thread_Detail.alwaysUseFieldBuilders ?
                                        getStackTraceFieldBuilder() : null;
                    } else {
                        stackTraceBuilder_.addAllMessages(other.stackTrace_);
                    }
                }
            }
            // Unknown fields are merged as well, and then one onChanged call covers the whole
            // merge.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Returns true unconditionally, because this type declares no required fields.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Thread_Detail parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, and its result is merged into
                // this builder rather than returned.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are still merged by the
                // finally block, and then the underlying IOException, if there is one, is
                // rethrown.
                parsedMessage = (Thread_Detail) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 means registers_ is an ArrayList owned by this builder and may be changed, and
         * bit 0x2 means the same for stackTrace_. A clear bit means the list may be shared and
         * must be copied before it is changed.
         */
        public int bitField0_;

        public int tid_;

        /**
         * <pre>
         * 스레드 ID
         * </pre>
         *
         * @return The tid.
         */
        @Override
        public int getTid() {
            return tid_;
        }

        /**
         * <pre>
         * 스레드 ID
         * </pre>
         *
         * @param value The tid to set.
         * @return This builder for chaining.
         */
        public Builder setTid(int value) {

            // onChanged notifies a parent builder, if there is one, that this nested message was
            // edited.
            tid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 스레드 ID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearTid() {

            tid_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a UTF-8 ByteString and converts it lazily, as the message field does.
         */
        public Object threadName_ = "";

        /**
         * <pre>
         * 스레드 이름
         * </pre>
         *
         * @return The threadName.
         */
        public String getThreadName() {
            Object ref = threadName_;
            // A ByteString taken in by a merge or by setThreadNameBytes is decoded once, and the
            // String replaces it.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                threadName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 스레드 이름
         * </pre>
         *
         * @return The bytes for threadName.
         */
        public ByteString
        getThreadNameBytes() {
            // A String is encoded once, and the ByteString is cached for the next call.
            Object ref = threadName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                threadName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 스레드 이름
         * </pre>
         *
         * @param value The threadName to set.
         * @return This builder for chaining.
         */
        public Builder setThreadName(
                String value) {
            // Null is rejected up front. An empty string is allowed and equals the default, so
            // writeTo then omits field 2.
            if (value == null) {
                throw new NullPointerException();
            }

            threadName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 스레드 이름
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearThreadName() {

            // The default instance's name is the empty string set by its constructor.
            threadName_ = getDefaultInstance().getThreadName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 스레드 이름
         * </pre>
         *
         * @param value The bytes for threadName to set.
         * @return This builder for chaining.
         */
        public Builder setThreadNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so the field
            // can always be decoded as a String later.
            checkByteStringIsUtf8(value);

            threadName_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list with bit 0x1 clear. Every write path below calls
         * ensureRegistersIsMutable before touching it.
         */
        public List<RegisterInfo> registers_ = Collections.emptyList();

        /**
         * Copy-on-write: the first edit after construction, after a merge that shared a list, or
         * after buildPartial copies the current contents into a new ArrayList and claims it with
         * bit 0x1. Later edits go straight to that list.
         */
        public final void ensureRegistersIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                registers_ = new ArrayList<RegisterInfo>(registers_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a nested-builder method is used. Once it is set, it holds the entries and
         * registers_ becomes null, which is why every method below branches on it.
         */
        public RepeatedFieldBuilderV3<
                RegisterInfo, RegisterInfo.Builder, RegisterInfoOrBuilder> registersBuilder_;

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public List<RegisterInfo> getRegistersList() {
            if (registersBuilder_ == null) {
                // Wrapped as unmodifiable, so callers cannot change the list while bypassing
                // ensureRegistersIsMutable and the ownership bit.
                return Collections.unmodifiableList(registers_);
            } else {
                return registersBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public int getRegistersCount() {
            if (registersBuilder_ == null) {
                return registers_.size();
            } else {
                return registersBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public RegisterInfo getRegisters(int index) {
            if (registersBuilder_ == null) {
                return registers_.get(index);
            } else {
                return registersBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public Builder setRegisters(
                int index, RegisterInfo value) {
            // Nulls are refused only on the plain-list path; in nested-builder mode,
            // RepeatedFieldBuilderV3 handles the value.
            if (registersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRegistersIsMutable();
                registers_.set(index, value);
                onChanged();
            } else {
                registersBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public Builder setRegisters(
                int index, RegisterInfo.Builder builderForValue) {
            // The value is built at once, so later edits to builderForValue do not reach this
            // list.
            if (registersBuilder_ == null) {
                ensureRegistersIsMutable();
                registers_.set(index, builderForValue.build());
                onChanged();
            } else {
                registersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public Builder addRegisters(RegisterInfo value) {
            if (registersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRegistersIsMutable();
                registers_.add(value);
                onChanged();
            } else {
                registersBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public Builder addRegisters(
                int index, RegisterInfo value) {
            // Inserting at index shifts the later entries up by one. An index above the current
            // count throws IndexOutOfBoundsException.
            if (registersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRegistersIsMutable();
                registers_.add(index, value);
                onChanged();
            } else {
                registersBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public Builder addRegisters(
                RegisterInfo.Builder builderForValue) {
            if (registersBuilder_ == null) {
                ensureRegistersIsMutable();
                registers_.add(builderForValue.build());
                onChanged();
            } else {
                registersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public Builder addRegisters(
                int index, RegisterInfo.Builder builderForValue) {
            if (registersBuilder_ == null) {
                ensureRegistersIsMutable();
                registers_.add(index, builderForValue.build());
                onChanged();
            } else {
                registersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public Builder addAllRegisters(
                Iterable<? extends RegisterInfo> values) {
            if (registersBuilder_ == null) {
                ensureRegistersIsMutable();
                // Adds each value in iteration order to the now-owned list, after the entries
                // already there.
                AbstractMessageLite.Builder.addAll(
                        values, registers_);
                onChanged();
            } else {
                registersBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public Builder clearRegisters() {
            if (registersBuilder_ == null) {
                // Drops back to the shared empty list rather than clearing the owned one, and
                // clears bit 0x1 because that list is not owned.
                registers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                registersBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public Builder removeRegisters(int index) {
            if (registersBuilder_ == null) {
                ensureRegistersIsMutable();
                // Removing shifts the later entries down by one, and an out-of-range index throws
                // IndexOutOfBoundsException.
                registers_.remove(index);
                onChanged();
            } else {
                registersBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public RegisterInfo.Builder getRegistersBuilder(
                int index) {
            // Puts this field into nested-builder mode for the rest of this builder's life. Edits
            // made through the returned builder appear in the next build.
            return getRegistersFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public RegisterInfoOrBuilder getRegistersOrBuilder(
                int index) {
            if (registersBuilder_ == null) {
                return registers_.get(index);
            } else {
                return registersBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public List<? extends RegisterInfoOrBuilder>
        getRegistersOrBuilderList() {
            // In nested-builder mode the view may mix built messages and live builders.
            if (registersBuilder_ != null) {
                return registersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(registers_);
            }
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public RegisterInfo.Builder addRegistersBuilder() {
            // Appends an entry that starts from the RegisterInfo defaults and returns its builder
            // for editing in place.
            return getRegistersFieldBuilder().addBuilder(
                    RegisterInfo.getDefaultInstance());
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public RegisterInfo.Builder addRegistersBuilder(
                int index) {
            return getRegistersFieldBuilder().addBuilder(
                    index, RegisterInfo.getDefaultInstance());
        }

        /**
         * <pre>
         * 레지스터 정보
         * </pre>
         */
        public List<RegisterInfo.Builder>
        getRegistersBuilderList() {
            // Switches to nested-builder mode and returns one builder for each entry, in list
            // order.
            return getRegistersFieldBuilder().getBuilderList();
        }

        public final RepeatedFieldBuilderV3<
                RegisterInfo, RegisterInfo.Builder, RegisterInfoOrBuilder>
        getRegistersFieldBuilder() {
            if (registersBuilder_ == null) {
                // Hands the current list and its ownership bit to the field builder, which copies
                // the list if it is not owned. registers_ is then set to null, so only the field
                // builder holds the entries.
                registersBuilder_ = new RepeatedFieldBuilderV3<>(
                        registers_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                registers_ = null;
            }
            return registersBuilder_;
        }

        /**
         * Starts as the shared empty list with bit 0x2 clear, and it is copied before the first
         * write.
         */
        public List<StackFrame> stackTrace_ = Collections.emptyList();

        /**
         * Same copy-on-write as ensureRegistersIsMutable, but using bit 0x2.
         */
        public final void ensureStackTraceIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                stackTrace_ = new ArrayList<StackFrame>(stackTrace_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Null until a nested-builder method is used. After that it holds the frames, and
         * stackTrace_ is null.
         */
        public RepeatedFieldBuilderV3<
                StackFrame, StackFrame.Builder, StackFrameOrBuilder> stackTraceBuilder_;

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public List<StackFrame> getStackTraceList() {
            if (stackTraceBuilder_ == null) {
                // Wrapped as unmodifiable, so callers cannot skip the copy-on-write step.
                return Collections.unmodifiableList(stackTrace_);
            } else {
                return stackTraceBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public int getStackTraceCount() {
            if (stackTraceBuilder_ == null) {
                return stackTrace_.size();
            } else {
                return stackTraceBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public StackFrame getStackTrace(int index) {
            if (stackTraceBuilder_ == null) {
                return stackTrace_.get(index);
            } else {
                return stackTraceBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public Builder setStackTrace(
                int index, StackFrame value) {
            // Nulls are refused only on the plain-list path, as for setRegisters.
            if (stackTraceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStackTraceIsMutable();
                stackTrace_.set(index, value);
                onChanged();
            } else {
                stackTraceBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public Builder setStackTrace(
                int index, StackFrame.Builder builderForValue) {
            // builderForValue is built immediately, so later edits to it are not seen here.
            if (stackTraceBuilder_ == null) {
                ensureStackTraceIsMutable();
                stackTrace_.set(index, builderForValue.build());
                onChanged();
            } else {
                stackTraceBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public Builder addStackTrace(StackFrame value) {
            if (stackTraceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStackTraceIsMutable();
                stackTrace_.add(value);
                onChanged();
            } else {
                stackTraceBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public Builder addStackTrace(
                int index, StackFrame value) {
            // Inserting shifts later frames up by one; an index above the count throws
            // IndexOutOfBoundsException.
            if (stackTraceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStackTraceIsMutable();
                stackTrace_.add(index, value);
                onChanged();
            } else {
                stackTraceBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public Builder addStackTrace(
                StackFrame.Builder builderForValue) {
            if (stackTraceBuilder_ == null) {
                ensureStackTraceIsMutable();
                stackTrace_.add(builderForValue.build());
                onChanged();
            } else {
                stackTraceBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public Builder addStackTrace(
                int index, StackFrame.Builder builderForValue) {
            if (stackTraceBuilder_ == null) {
                ensureStackTraceIsMutable();
                stackTrace_.add(index, builderForValue.build());
                onChanged();
            } else {
                stackTraceBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public Builder addAllStackTrace(
                Iterable<? extends StackFrame> values) {
            if (stackTraceBuilder_ == null) {
                ensureStackTraceIsMutable();
                // Adds the frames in iteration order after the existing ones.
                AbstractMessageLite.Builder.addAll(
                        values, stackTrace_);
                onChanged();
            } else {
                stackTraceBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public Builder clearStackTrace() {
            if (stackTraceBuilder_ == null) {
                // Returns to the shared empty list and clears bit 0x2.
                stackTrace_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                stackTraceBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public Builder removeStackTrace(int index) {
            if (stackTraceBuilder_ == null) {
                ensureStackTraceIsMutable();
                // Removing shifts later frames down by one.
                stackTrace_.remove(index);
                onChanged();
            } else {
                stackTraceBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public StackFrame.Builder getStackTraceBuilder(
                int index) {
            // Switches stackTrace to nested-builder mode, and edits through the returned builder
            // show up in the next build.
            return getStackTraceFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public StackFrameOrBuilder getStackTraceOrBuilder(
                int index) {
            if (stackTraceBuilder_ == null) {
                return stackTrace_.get(index);
            } else {
                return stackTraceBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public List<? extends StackFrameOrBuilder>
        getStackTraceOrBuilderList() {
            if (stackTraceBuilder_ != null) {
                return stackTraceBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(stackTrace_);
            }
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public StackFrame.Builder addStackTraceBuilder() {
            // Appends a frame with StackFrame defaults and returns its builder.
            return getStackTraceFieldBuilder().addBuilder(
                    StackFrame.getDefaultInstance());
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public StackFrame.Builder addStackTraceBuilder(
                int index) {
            return getStackTraceFieldBuilder().addBuilder(
                    index, StackFrame.getDefaultInstance());
        }

        /**
         * <pre>
         * 스택 트레이스
         * </pre>
         */
        public List<StackFrame.Builder>
        getStackTraceBuilderList() {
            return getStackTraceFieldBuilder().getBuilderList();
        }

        public final RepeatedFieldBuilderV3<
                StackFrame, StackFrame.Builder, StackFrameOrBuilder>
        getStackTraceFieldBuilder() {
            if (stackTraceBuilder_ == null) {
                // Hands the list and bit 0x2 to the field builder and then sets stackTrace_ to
                // null, so the field builder alone holds the frames.
                stackTraceBuilder_ = new RepeatedFieldBuilderV3<>(
                        stackTrace_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                stackTrace_ = null;
            }
            return stackTraceBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields; the override narrows the return type to Builder for
            // chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges rather than replaces: the argument's fields are added to those already held.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * A shared instance with every field at its default. newBuilder, toBuilder, Builder.mergeFrom
     * and clearThreadName compare against it or read from it.
     */
    public static final Thread_Detail DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, through the no-argument constructor.
        DEFAULT_INSTANCE = new Thread_Detail();
    }

    /**
     * Every parse path ends in parsePartialFrom, which runs the private stream constructor. The
     * library's parse methods add the initialization check around it.
     */
    public static final Parser<Thread_Detail>
            PARSER = new AbstractParser<Thread_Detail>() {
        @Override
        public Thread_Detail parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Thread_Detail(input, extensionRegistry);
        }
    };

    public static Thread_Detail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Thread_Detail> parser() {
        // Returns the same PARSER used by the static parseFrom methods, for code that holds a
        // Parser rather than this class.
        return PARSER;
    }

    @Override
    public Parser<Thread_Detail> getParserForType() {
        return PARSER;
    }

    @Override
    public Thread_Detail getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
