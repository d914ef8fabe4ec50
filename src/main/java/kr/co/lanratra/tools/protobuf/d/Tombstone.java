/*
 * Defines an immutable protocol buffer message with four integer fields (separate, pid, tid,
 * ppid), five UTF-8 string fields, an optional nested SignalInfo and two repeated lists of
 * ThreadInfo and MemoryMapping, plus a mutable Builder that assembles it. Parsing goes through
 * PARSER, whose parsePartialFrom runs the private stream constructor; that constructor reads tag
 * after tag into the fields, and every static parseFrom overload hands off to PARSER.
 * Serialization goes the other way: writeTo and getSerializedSize walk the same fields in
 * ascending field-number order and skip any field still at its default. The Builder keeps its own
 * copy of every field and can move the nested message and either list into a library field builder
 * on demand. Builder.buildPartial then copies its state into a fresh message through the static
 * raw setters, and each string field holds either a String or a ByteString that is converted
 * lazily and cached back into the same field.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Once built, a message's fields are written by the stream constructor or by Builder.buildPartial
 * through the static raw setters. equals, hashCode and getSerializedSize read those fields; the
 * size and hash are cached on first use, so they assume no field changes after that.
 */
public final  class Tombstone extends
        GeneratedMessageV3 implements
        TombstoneOrBuilder {
    /**
     * Fixed serialization id for the Serializable contract inherited through the message base
     * class.
     */
    public static final long serialVersionUID = 0L;
    // Use Tombstone.newBuilder() to construct.
    private Tombstone(GeneratedMessageV3.Builder<?> builder) {
        // Reached from Builder.buildPartial. The superclass constructor takes the builder's
        // unknown fields; buildPartial then copies the field values in through the static setters.
        super((GeneratedMessageV3.Builder) builder);
    }

    /**
     * Gives every string field "" and every list the shared immutable empty list, so no getter
     * ever sees null there; ints stay 0 and signalInfo_ stays null, meaning absent.
     * DEFAULT_INSTANCE, newInstance and the stream constructor all start from this state.
     */
    public Tombstone() {
        buildIdentifier_ = "";
        revision_ = "";
        time_ = "";
        processName_ = "";
        abortMessage_ = "";
        threads_ = Collections.emptyList();
        memoryMapping_ = Collections.emptyList();
    }

    /**
     * Reads fields until readTag returns 0 (end of input) or until parseUnknownField returns
     * false. A later occurrence of a scalar or string field overwrites an earlier one, a repeated
     * SignalInfo is merged into the one already read, and each list occurrence appends one
     * element.
     */
    private Tombstone(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first, so any field absent from the input keeps its default
        // value.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects tags this message does not recognise; the finally block stores them as
        // unknownFields so that writeTo emits them again.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // bit 1: threads list created, bit 2: memory mapping list created
        int mutableBitField0 = 0;
        try {
            while (!done) {
                // Each tag is the field number shifted left by three, OR'd with the wire type. A
                // value of 0 means the input has no more bytes.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 is 1 << 3 with wire type 0 (varint), which is field 1,
                    // SEPARATE_FIELD_NUMBER.
                    case 8:
                        separate_ = input.readInt32();
                        break;
                    // 18 is 2 << 3 | 2 (length-delimited), which is field 2. readStringRequireUtf8
                    // throws InvalidProtocolBufferException on malformed UTF-8 and stores a
                    // String, not a ByteString.
                    case 18:
                        buildIdentifier_ = input.readStringRequireUtf8();
                        break;
                    // 26 is 3 << 3 | 2 and 34 is 4 << 3 | 2, which are the revision and time
                    // strings.
                    case 26:
                        revision_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        time_ = input.readStringRequireUtf8();
                        break;
                    // 40, 48 and 56 are fields 5, 6 and 7 shifted by three with wire type 0, which
                    // are pid, tid and ppid as varints.
                    case 40:
                        pid_ = input.readInt32();
                        break;
                    case 48:
                        tid_ = input.readInt32();
                        break;
                    case 56:
                        ppid_ = input.readInt32();
                        break;
                    // 74 is 9 << 3 | 2, which is field 9. No case here handles field 8.
                    case 74:
                        processName_ = input.readStringRequireUtf8();
                        break;
                    // 82 is 10 << 3 | 2. On a second occurrence the earlier SignalInfo becomes a
                    // builder and the new one is merged into it: fields set in the later copy
                    // override, and the rest are kept.
                    case 82: {
                        SignalInfo.Builder subBuilder = null;
                        if (signalInfo_ != null) {
                            subBuilder = signalInfo_.toBuilder();
                        }
                        signalInfo_ = (SignalInfo) input.readMessage(SignalInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(signalInfo_);
                            signalInfo_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // 114 is 14 << 3 | 2, which is the abort message string.
                    case 114:
                        abortMessage_ = input.readStringRequireUtf8();
                        break;
                    // 130 is 16 << 3 | 2. Each occurrence carries one ThreadInfo, so three records
                    // with tag 130 give a list of three, in input order.
                    case 130:
                        if ((mutableBitField0 & 1) == 0) {
                            threads_ = new ArrayList<>();
                            mutableBitField0 |= 1;
                        }
                        threads_.add((ThreadInfo) input.readMessage(ThreadInfo.parser(), extensionRegistry));
                        break;
                    // 138 is 17 << 3 | 2. Each occurrence appends one MemoryMapping, the same way
                    // threads are handled.
                    case 138:
                        if ((mutableBitField0 & 2) == 0) {
                            memoryMapping_ = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }
                        memoryMapping_.add((MemoryMapping) input.readMessage(MemoryMapping.parser(), extensionRegistry));
                        break;
                    // Covers any other tag, including a known field number with an unexpected wire
                    // type. For example, tag 10 (field 1 with wire type 2) does not match case 8,
                    // so it is kept as an unknown field.
                    default:
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so a caller can recover what was
            // read. Builder.mergeFrom(CodedInputStream) relies on this.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that they fit the constructor's declared exception
            // type, and they still carry the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            if ((mutableBitField0 & 1) != 0) {
                // Wraps the list this instance filled, so callers of getThreadsList cannot change
                // a built message.
                threads_ = Collections.unmodifiableList(threads_);
            }
            if ((mutableBitField0 & 2) != 0) {
                memoryMapping_ = Collections.unmodifiableList(memoryMapping_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Field 1. A value of 0 counts as unset and is never written by writeTo.
     */
    public static final int SEPARATE_FIELD_NUMBER = 1;
    public int separate_;

    @Override
    public int getSeparate() {
        return this.separate_;
    }

    public static final int BUILD_IDENTIFIER_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The two getters below replace it with the form they
     * return, and the field is volatile because it is rewritten after construction.
     */
    public volatile Object buildIdentifier_;

    @Override
    public String getBuildIdentifier() {
        Object ref = this.buildIdentifier_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String stringUtf8 = ((ByteString) ref).toStringUtf8();
        this.buildIdentifier_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getBuildIdentifierBytes() {
        Object ref = this.buildIdentifier_;
        if (ref instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.buildIdentifier_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) ref;
    }

    public static final int REVISION_FIELD_NUMBER = 3;
    /**
     * Field 3. It uses the same String/ByteString caching as buildIdentifier_.
     */
    public volatile Object revision_;

    @Override
    public String getRevision() {
        Object ref = this.revision_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String str1 = ((ByteString) ref).toStringUtf8();
        this.revision_ = str1;
        return str1;
    }

    @Override
    public ByteString getRevisionBytes() {
        Object ref = this.revision_;
        if (ref instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.revision_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) ref;
    }

    public static final int TIME_FIELD_NUMBER = 4;
    /**
     * Field 4. It uses the same lazy conversion between String and ByteString.
     */
    public volatile Object time_;

    @Override
    public String getTime() {
        Object ref = this.time_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String str = ((ByteString) ref).toStringUtf8();
        this.time_ = str;
        return str;
    }

    @Override
    public ByteString getTimeBytes() {
        Object ref = this.time_;
        if (ref instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.time_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) ref;
    }

    /**
     * Field 5. Zero is the default and is omitted on the wire.
     */
    public static final int PID_FIELD_NUMBER = 5;
    public int pid_;

    @Override
    public int getPid() {
        return this.pid_;
    }

    /**
     * Field 6. Like pid, a zero value is not serialized.
     */
    public static final int TID_FIELD_NUMBER = 6;
    public int tid_;

    @Override
    public int getTid() {
        return this.tid_;
    }

    /**
     * Field 7, which is not written when zero.
     */
    public static final int PPID_FIELD_NUMBER = 7;
    public int ppid_;

    @Override
    public int getPpid() {
        return this.ppid_;
    }

    public static final int PROCESS_NAME_FIELD_NUMBER = 9;
    /**
     * Field 9. It uses the same String/ByteString caching as the other string fields.
     */
    public volatile Object processName_;

    @Override
    public String getProcessName() {
        Object ref = this.processName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String str2 = ((ByteString) ref).toStringUtf8();
        this.processName_ = str2;
        return str2;
    }

    @Override
    public ByteString getProcessNameBytes() {
        Object ref = this.processName_;
        if (ref instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.processName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) ref;
    }

    public static final int SIGNAL_INFO_FIELD_NUMBER = 10;
    /**
     * Field 10. null means absent; this is the only singular field whose presence is tracked apart
     * from its value.
     */
    public SignalInfo signalInfo_;

    @Override
    public boolean hasSignalInfo() {
        return signalInfo_ != null;
    }

    @Override
    public SignalInfo getSignalInfo() {
        SignalInfo signalInfo = this.signalInfo_;
        return signalInfo == null ? SignalInfo.getDefaultInstance() : signalInfo;
    }

    @Override
    public SignalInfoOrBuilder getSignalInfoOrBuilder() {
        return getSignalInfo();
    }

    public static final int ABORT_MESSAGE_FIELD_NUMBER = 14;
    /**
     * Field 14. It uses the same String/ByteString caching as the other string fields.
     */
    public volatile Object abortMessage_;

    @Override
    public String getAbortMessage() {
        Object ref = this.abortMessage_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String str3 = ((ByteString) ref).toStringUtf8();
        this.abortMessage_ = str3;
        return str3;
    }

    @Override
    public ByteString getAbortMessageBytes() {
        Object ref = this.abortMessage_;
        if (ref instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.abortMessage_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) ref;
    }

    public static final int THREADS_FIELD_NUMBER = 16;
    /**
     * Field 16. It is either the shared empty list, a list this message wrapped as unmodifiable,
     * or a list handed over by Builder.buildPartial.
     */
    public List<ThreadInfo> threads_;

    @Override
    public List<ThreadInfo> getThreadsList() {
        return this.threads_;
    }

    @Override
    public List<? extends ThreadInfoOrBuilder>
    getThreadsOrBuilderList() {
        return this.threads_;
    }

    @Override
    public int getThreadsCount() {
        return this.threads_.size();
    }

    @Override
    public ThreadInfo getThreads(int i2) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getThreadsCount() - 1.
        return this.threads_.get(i2);
    }

    @Override
    public ThreadInfoOrBuilder getThreadsOrBuilder(
            int i2) {
        return this.threads_.get(i2);
    }

    public static final int MEMORY_MAPPING_FIELD_NUMBER = 17;
    /**
     * Field 17. It is filled and shared the same way as threads_.
     */
    public List<MemoryMapping> memoryMapping_;

    @Override
    public List<MemoryMapping> getMemoryMappingList() {
        // Returns the stored list object itself, not a copy.
        return this.memoryMapping_;
    }

    @Override
    public List<? extends MemoryMappingOrBuilder>
    getMemoryMappingOrBuilderList() {
        return this.memoryMapping_;
    }

    @Override
    public int getMemoryMappingCount() {
        return this.memoryMapping_.size();
    }

    @Override
    public MemoryMapping getMemoryMapping(int i2) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getMemoryMappingCount() - 1.
        return this.memoryMapping_.get(i2);
    }

    @Override
    public MemoryMappingOrBuilder getMemoryMappingOrBuilder(
            int i2) {
        return this.memoryMapping_.get(i2);
    }

    /**
     * Caches the initialization check: -1 means not yet checked, 0 means false, and 1 means true.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // This message declares no required fields, so a first call stores 1 and returns true. The
        // false branch answers false only if some other code has stored 0.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (separate_ != 0) {
            output.writeInt32(1, separate_);
        }
        // Checking emptiness through the Bytes getter converts a String field to a ByteString as a
        // side effect. After a write, the string fields therefore hold ByteStrings until a String
        // getter is called.
        if (!getBuildIdentifierBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, buildIdentifier_);
        }
        if (!getRevisionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, revision_);
        }
        if (!getTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, time_);
        }
        if (pid_ != 0) {
            output.writeInt32(5, pid_);
        }
        if (tid_ != 0) {
            output.writeInt32(6, tid_);
        }
        if (ppid_ != 0) {
            output.writeInt32(7, ppid_);
        }
        if (!getProcessNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, processName_);
        }
        // Depends on presence, not content. A present but empty SignalInfo still writes its tag
        // and a zero length.
        if (signalInfo_ != null) {
            output.writeMessage(10, getSignalInfo());
        }
        if (!getAbortMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, abortMessage_);
        }
        // Each element goes out as its own field-16 record in list order. Because the parser
        // appends in order, the order survives a round trip.
        for (int index = 0; index < threads_.size(); index++) {
            output.writeMessage(16, threads_.get(index));
        }
        for (int index = 0; index < memoryMapping_.size(); index++) {
            output.writeMessage(17, memoryMapping_.get(index));
        }
        // Unknown fields gathered during parsing are written after the known fields, so data this
        // class does not understand is kept.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        // memoizedSize is -1 until computed and is then returned without recomputing, so it
        // assumes the fields no longer change.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (separate_ != 0) {
            // Counts one tag byte plus the varint. separate_ = 1 adds 2 bytes, 300 adds 3 because
            // it needs two varint bytes, and any negative int32 takes ten varint bytes, adding 11.
            size += CodedOutputStream.computeInt32Size(1, separate_);
        }
        if (!getBuildIdentifierBytes().isEmpty()) {
            // Counts the tag, the length varint and the UTF-8 bytes. "abc" adds 1 + 1 + 3 = 5
            // bytes.
            size += GeneratedMessageV3.computeStringSize(2, buildIdentifier_);
        }
        if (!getRevisionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, revision_);
        }
        if (!getTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, time_);
        }
        if (pid_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, pid_);
        }
        if (tid_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, tid_);
        }
        if (ppid_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, ppid_);
        }
        if (!getProcessNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, processName_);
        }
        if (signalInfo_ != null) {
            // Counts the tag, the length varint and the nested size. An empty SignalInfo adds 2
            // bytes: one tag byte and a zero length.
            size += CodedOutputStream.computeMessageSize(10, getSignalInfo());
        }
        if (!getAbortMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, abortMessage_);
        }
        for (int index = 0; index < threads_.size(); index++) {
            // Tag 130 needs two varint bytes because it is at least 128. An empty ThreadInfo
            // therefore costs 2 + 1 + 0 = 3 bytes, and each element is counted separately.
            size += CodedOutputStream.computeMessageSize(16, threads_.get(index));
        }
        for (int index = 0; index < memoryMapping_.size(); index++) {
            // Tag 138 is also two bytes, so each MemoryMapping costs 2 bytes plus its length
            // varint plus its own size.
            size += CodedOutputStream.computeMessageSize(17, memoryMapping_.get(index));
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Tombstone)) {
            // Objects that are not Tombstone instances fall back to the superclass comparison.
            return super.equals(obj);
        }
        Tombstone other = (Tombstone) obj;
        if (getSeparate() != other.getSeparate()) {
            return false;
        }
        if (!getBuildIdentifier().equals(other.getBuildIdentifier())) {
            return false;
        }
        if (!getRevision().equals(other.getRevision())) {
            return false;
        }
        if (!getTime().equals(other.getTime())) {
            return false;
        }
        if (getPid() != other.getPid()) {
            return false;
        }
        if (getTid() != other.getTid()) {
            return false;
        }
        if (getPpid() != other.getPpid()) {
            return false;
        }
        if (!getProcessName().equals(other.getProcessName())) {
            return false;
        }
        // Presence is compared first, because getSignalInfo returns the default instance both when
        // the field is absent and when it is present but empty.
        if (hasSignalInfo() != other.hasSignalInfo()) {
            return false;
        }
        if (hasSignalInfo() && !getSignalInfo().equals(other.getSignalInfo())) {
            return false;
        }
        if (!getAbortMessage().equals(other.getAbortMessage())) {
            return false;
        }
        // Lists are equal only when element-wise equal in the same order.
        if (!getThreadsList().equals(other.getThreadsList())) {
            return false;
        }
        if (!getMemoryMappingList().equals(other.getMemoryMappingList())) {
            return false;
        }
        // Unknown fields count too, so two messages that differ only in unrecognised data are not
        // equal.
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means the hash has not been computed yet. A hash that happens to come out as 0 is
        // therefore computed again on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SEPARATE_FIELD_NUMBER;
        // Int fields are added directly as their own hash.
        hash = (53 * hash) + getSeparate();
        hash = (37 * hash) + BUILD_IDENTIFIER_FIELD_NUMBER;
        hash = (53 * hash) + getBuildIdentifier().hashCode();
        hash = (37 * hash) + REVISION_FIELD_NUMBER;
        hash = (53 * hash) + getRevision().hashCode();
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + getTime().hashCode();
        hash = (37 * hash) + PID_FIELD_NUMBER;
        hash = (53 * hash) + getPid();
        hash = (37 * hash) + TID_FIELD_NUMBER;
        hash = (53 * hash) + getTid();
        hash = (37 * hash) + PPID_FIELD_NUMBER;
        hash = (53 * hash) + getPpid();
        hash = (37 * hash) + PROCESS_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getProcessName().hashCode();
        // An absent SignalInfo adds nothing, matching the presence check in equals.
        if (hasSignalInfo()) {
            hash = (37 * hash) + SIGNAL_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getSignalInfo().hashCode();
        }
        hash = (37 * hash) + ABORT_MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getAbortMessage().hashCode();
        // Empty lists add nothing. This is consistent with equals, where any two empty lists are
        // equal.
        if (getThreadsCount() > 0) {
            hash = (37 * hash) + THREADS_FIELD_NUMBER;
            hash = (53 * hash) + getThreadsList().hashCode();
        }
        if (getMemoryMappingCount() > 0) {
            hash = (37 * hash) + MEMORY_MAPPING_FIELD_NUMBER;
            hash = (53 * hash) + getMemoryMappingList().hashCode();
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder on the first call. The
        // reflective setField and addRepeatedField paths in Builder use it.
        return TombstoneOuterClass.tombstoneFieldAccessorTable.ensureFieldAccessorsInitialized(Tombstone.class, Tombstone.Builder.class);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor is owned by TombstoneOuterClass and shared by the message and the
        // Builder.
        return TombstoneOuterClass.tombstoneDescriptor;
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unusedPrivateParameter) {
        // Library hook that returns a blank instance with all defaults, built through the public
        // constructor.
        return new Tombstone();
    }

    // Raw field access used by the builder.
    public static int setSeparate2(Tombstone tombstone, int i2) {
        // Returns the value it stored; buildPartial ignores that return value.
        tombstone.separate_ = i2;
        return i2;
    }
    public static Object setBuildIdentifierRaw(Tombstone tombstone, Object obj) {
        // Stores whichever String or ByteString form it is given, without a UTF-8 check. The
        // Builder's setXBytes methods check before their values get here.
        tombstone.buildIdentifier_ = obj;
        return obj;
    }
    public static Object setRevisionRaw(Tombstone tombstone, Object obj) {
        tombstone.revision_ = obj;
        return obj;
    }

    public static Object setTimeRaw(Tombstone tombstone, Object obj) {
        tombstone.time_ = obj;
        return obj;
    }
    public static int setPid2(Tombstone tombstone, int i2) {
        tombstone.pid_ = i2;
        return i2;
    }
    public static int setTid3(Tombstone tombstone, int i2) {
        tombstone.tid_ = i2;
        return i2;
    }
    public static int setPpid2(Tombstone tombstone, int i2) {
        tombstone.ppid_ = i2;
        return i2;
    }
    public static Object setProcessNameRaw(Tombstone tombstone, Object obj) {
        tombstone.processName_ = obj;
        return obj;
    }
    public static SignalInfo setSignalInfoRaw(Tombstone tombstone, SignalInfo signalInfo) {
        // Storing null marks the signal info as absent, which writeTo then skips.
        tombstone.signalInfo_ = signalInfo;
        return signalInfo;
    }
    public static Object setAbortMessageRaw(Tombstone tombstone, Object obj) {
        tombstone.abortMessage_ = obj;
        return obj;
    }
    public static List setThreadsRaw(Tombstone tombstone, List list) {
        // Stores the list by reference. buildPartial passes either an unmodifiable wrapper or a
        // field builder's built list, so the message does not share a list the builder still
        // edits.
        tombstone.threads_ = list;
        return list;
    }
    public static List setMemoryMappingsRaw(Tombstone tombstone, List list) {
        tombstone.memoryMapping_ = list;
        return list;
    }

    public static Tombstone getDefaultInstance() {
        // The shared all-defaults message. Builder.mergeFrom recognises it by identity and skips
        // it.
        return DEFAULT_INSTANCE;
    }

    @Override
    public Tombstone getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static boolean isFieldBuilderAlwaysUsed() {
        // Reads the library flag that makes builders create field builders eagerly.
        // isFieldBuilderAlwaysEnabled and isFieldBuilderAlwaysOn read the same flag.
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static Parser<Tombstone> parser() {
        // The same PARSER instance that getParser and getParserForType return.
        return PARSER;
    }

    @Override
    public Parser<Tombstone> getParserForType() {
        return PARSER;
    }

    public static Object getBuildIdentifierRaw(Tombstone tombstone) {
        // Returns the stored form without converting it, so Builder.mergeFrom can copy a string
        // field without decoding or encoding it.
        return tombstone.buildIdentifier_;
    }

    public static Object getRevisionRaw(Tombstone tombstone) {
        return tombstone.revision_;
    }

    public static Object getTimeRaw(Tombstone tombstone) {
        return tombstone.time_;
    }

    public static Object getProcessNameRaw(Tombstone tombstone) {
        return tombstone.processName_;
    }
    public static Object getAbortMessageRaw(Tombstone tombstone) {
        return tombstone.abortMessage_;
    }
    public static List getThreadsRaw(Tombstone tombstone) {
        // Returns the list object itself; Builder.mergeFrom may adopt it as its own list without
        // copying.
        return tombstone.threads_;
    }
    public static List getMemoryMappingsRaw(Tombstone tombstone) {
        return tombstone.memoryMapping_;
    }

    public static UnknownFieldSet getUnknownFieldsRaw(Tombstone tombstone) {
        // Builder.mergeFrom merges these into its own unknown fields.
        return tombstone.unknownFields;
    }

    public static Parser<Tombstone> getParser() {
        // Same PARSER as parser().
        return PARSER;
    }

    public static void checkBuildIdentifierUtf8(ByteString value) throws IllegalArgumentException {
        // Throws IllegalArgumentException when the bytes are not valid UTF-8. The Builder calls it
        // before storing the value, so invalid bytes leave the field unchanged.
        GeneratedMessageV3.checkByteStringIsUtf8(value);
    }

    public static void checkRevisionUtf8(ByteString value) throws IllegalArgumentException {
        // Same UTF-8 check, used by setRevisionBytes.
        GeneratedMessageV3.checkByteStringIsUtf8(value);
    }

    public static void checkTimeUtf8(ByteString value) throws IllegalArgumentException {
        // Same UTF-8 check, used by setTimeBytes.
        GeneratedMessageV3.checkByteStringIsUtf8(value);
    }

    public static void checkProcessNameUtf8(ByteString value) throws IllegalArgumentException {
        // Same UTF-8 check, used by setProcessNameBytes.
        GeneratedMessageV3.checkByteStringIsUtf8(value);
    }

    public static void checkAbortMessageUtf8(ByteString value) throws IllegalArgumentException {
        // Same UTF-8 check, used by setAbortMessageBytes.
        GeneratedMessageV3.checkByteStringIsUtf8(value);
    }

    public static Tombstone parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Parses through PARSER and then checks isInitialized, which holds for any freshly parsed
        // message here because no field is required.
        return PARSER.parseFrom(data);
    }

    public static Tombstone parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Tombstone parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Tombstone parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Tombstone parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Tombstone parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Tombstone parseFrom(InputStream input) throws IOException {
        // InputStream overloads report stream failures as IOException instead of wrapping them as
        // a protocol error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Tombstone parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Tombstone parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then that many bytes, so several messages can sit
        // back to back in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Tombstone parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Tombstone parseFrom(CodedInputStream input) throws IOException {
        // Reads from an existing CodedInputStream, which lets the caller control limits and
        // position across several reads.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Tombstone parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Tombstone.Builder newBuilderForType() {
        return newBuilder();
    }

    public static Tombstone.Builder newBuilder() {
        // toBuilder on the default instance skips the merge, so this returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Tombstone.Builder newBuilder(Tombstone prototype) {
        // Starts empty and merges the prototype, copying only its non-default fields and its list
        // entries.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Tombstone.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder. Any other
        // message is merged into a fresh Builder.
        return this == DEFAULT_INSTANCE ? new Tombstone.Builder() : new Tombstone.Builder().mergeFrom(this);
    }

    @Override
    public Tombstone.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A Builder tied to a parent builder, used when this message is edited as a nested field.
        // Changes are then reported to the parent.
        return new Tombstone.Builder(parent);
    }

    /**
     * Must be initialized before PARSER in textual order is irrelevant here, but it must exist
     * before newBuilder or getDefaultInstance is called; static initialization guarantees that.
     */
    public static final Tombstone DEFAULT_INSTANCE = new Tombstone();
    /**
     * parsePartialFrom builds the message directly through the stream constructor, with no
     * isInitialized check. The parseFrom entry points add that check.
     */
    public static final Parser<Tombstone> PARSER = new AbstractParser<Tombstone>() {
        @Override
        public Tombstone parsePartialFrom(CodedInputStream codedInputStream,
                ExtensionRegistryLite ex) throws InvalidProtocolBufferException {
            return new Tombstone(codedInputStream, ex);
        }
    };

    public static boolean isFieldBuilderAlwaysEnabled() {
        // Same library flag as isFieldBuilderAlwaysUsed. Builder.maybeForceBuilderInitialization
        // consults it.
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean isFieldBuilderAlwaysOn() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * The nested SignalInfo and each list live either in the plain field or in a field builder.
     * Creating the field builder sets the plain field to null, and from then on every accessor
     * goes through the field builder.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Tombstone.Builder> implements
            TombstoneOrBuilder {
        // bit 1: threads list is mutable, bit 2: memory mapping list is mutable
        public int bitField0_;
        public int separate_;
        public Object buildIdentifier_;
        public Object revision_;
        public Object time_;
        public int pid_;
        public int tid_;
        public int ppid_;
        public Object processName_;
        public SignalInfo signalInfo_;
        /**
         * null until getSignalInfoFieldBuilder runs. clear and clearSignalInfo set it back to
         * null.
         */
        public SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> signalInfoBuilder_;
        public Object abortMessage_;
        public List<ThreadInfo> threads_;
        /**
         * null until getThreadsFieldBuilder runs; once created it holds the thread entries and
         * threads_ is null.
         */
        public RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> threadsBuilder_;
        public List<MemoryMapping> memoryMapping_;
        /**
         * Created the same way as threadsBuilder_, and memoryMapping_ is null while it exists.
         */
        public RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> memoryMappingBuilder_;
        /**
         * Starts with the same defaults as the message. maybeForceBuilderInitialization may then
         * move both lists into field builders straight away.
         */
        private Builder() {
            buildIdentifier_ = "";
            revision_ = "";
            time_ = "";
            processName_ = "";
            abortMessage_ = "";
            threads_ = Collections.emptyList();
            memoryMapping_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }
        /**
         * Same defaults, but linked to a parent so that onChanged can report edits upward.
         */
        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            buildIdentifier_ = "";
            revision_ = "";
            time_ = "";
            processName_ = "";
            abortMessage_ = "";
            threads_ = Collections.emptyList();
            memoryMapping_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        @Override
        public int getSeparate() {
            return this.separate_;
        }

        /**
         * onChanged informs a parent builder, if one is attached, that this builder's content has
         * changed.
         */
        public Builder setSeparate(int i2) {

            this.separate_ = i2;
            onChanged();
            return this;
        }

        /**
         * Resets to 0, which writeTo skips, so the field disappears from the output.
         */
        public Builder clearSeparate() {

            this.separate_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getBuildIdentifier() {
            Object obj = this.buildIdentifier_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.buildIdentifier_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getBuildIdentifierBytes() {
            Object obj = this.buildIdentifier_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.buildIdentifier_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Builder setBuildIdentifier(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.buildIdentifier_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores "", read from the default instance.
         */
        public Builder clearBuildIdentifier() {

            this.buildIdentifier_ = getDefaultInstance().getBuildIdentifier();
            onChanged();
            return this;
        }

        public Builder setBuildIdentifierBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            Tombstone.checkBuildIdentifierUtf8(value);

            this.buildIdentifier_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getRevision() {
            Object obj = this.revision_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.revision_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getRevisionBytes() {
            Object obj = this.revision_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.revision_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Builder setRevision(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.revision_ = value;
            onChanged();
            return this;
        }

        public Builder clearRevision() {

            this.revision_ = getDefaultInstance().getRevision();
            onChanged();
            return this;
        }

        public Builder setRevisionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            Tombstone.checkRevisionUtf8(value);

            this.revision_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getTime() {
            Object obj = this.time_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.time_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getTimeBytes() {
            Object obj = this.time_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.time_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Builder setTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.time_ = value;
            onChanged();
            return this;
        }

        public Builder clearTime() {

            this.time_ = getDefaultInstance().getTime();
            onChanged();
            return this;
        }

        public Builder setTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            Tombstone.checkTimeUtf8(value);

            this.time_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getPid() {
            return this.pid_;
        }

        /**
         * Any int is accepted. Zero makes the field unset on the wire.
         */
        public Builder setPid(int i2) {

            this.pid_ = i2;
            onChanged();
            return this;
        }

        public Builder clearPid() {

            this.pid_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getTid() {
            return this.tid_;
        }

        /**
         * Any int is accepted. Zero makes the field unset on the wire.
         */
        public Builder setTid(int i2) {

            this.tid_ = i2;
            onChanged();
            return this;
        }

        public Builder clearTid() {

            this.tid_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getPpid() {
            return this.ppid_;
        }

        /**
         * Any int is accepted. Zero makes the field unset on the wire.
         */
        public Builder setPpid(int i2) {

            this.ppid_ = i2;
            onChanged();
            return this;
        }

        public Builder clearPpid() {

            this.ppid_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getProcessName() {
            Object obj = this.processName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.processName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getProcessNameBytes() {
            Object obj = this.processName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.processName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Builder setProcessName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.processName_ = value;
            onChanged();
            return this;
        }

        public Builder clearProcessName() {

            this.processName_ = getDefaultInstance().getProcessName();
            onChanged();
            return this;
        }

        public Builder setProcessNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            Tombstone.checkProcessNameUtf8(value);

            this.processName_ = value;
            onChanged();
            return this;
        }

        @Override
        public boolean hasSignalInfo() {
            return this.signalInfoBuilder_ != null || this.signalInfo_ != null;
        }

        @Override
        public SignalInfo getSignalInfo() {
            SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> singleFieldBuilderV3 = this.signalInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                SignalInfo signalInfo = this.signalInfo_;
                return signalInfo == null ? SignalInfo.getDefaultInstance() : signalInfo;
            }
            return (SignalInfo) singleFieldBuilderV3.getMessage();
        }

        public Builder setSignalInfo(
                SignalInfo value) {
            SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> singleFieldBuilderV3 = this.signalInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (value != null) {
                    this.signalInfo_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                singleFieldBuilderV3.setMessage(value);
            }

            return this;
        }

        public Builder setSignalInfo(
                SignalInfo.Builder builderForValue) {
            SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> singleFieldBuilderV3 = this.signalInfoBuilder_;
            // The argument is built at call time, so later edits to builderForValue do not reach
            // this builder.
            SignalInfo value = builderForValue.build();
            if (singleFieldBuilderV3 == null) {
                this.signalInfo_ = value;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(value);
            }

            return this;
        }

        public Builder mergeSignalInfo(
                SignalInfo value) {
            SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> singleFieldBuilderV3 = this.signalInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                SignalInfo signalInfo = this.signalInfo_;
                this.signalInfo_ = signalInfo != null ? SignalInfo.newBuilder(signalInfo).mergeFrom(value).buildPartial() : value;
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(value);
            }

            return this;
        }

        public Builder clearSignalInfo() {
            // Dropping the field builder detaches any nested builder handed out earlier by
            // getSignalInfoBuilder; edits to it no longer reach this builder.
            SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> singleFieldBuilderV3 = this.signalInfoBuilder_;
            this.signalInfo_ = null;
            if (singleFieldBuilderV3 == null) {
                onChanged();
            } else {
                this.signalInfoBuilder_ = null;
            }

            return this;
        }

        public SignalInfo.Builder getSignalInfoBuilder() {

            onChanged();
            return (SignalInfo.Builder) getSignalInfoFieldBuilder().getBuilder();
        }

        @Override
        public SignalInfoOrBuilder getSignalInfoOrBuilder() {
            SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> singleFieldBuilderV3 = this.signalInfoBuilder_;
            if (singleFieldBuilderV3 != null) {
                return (SignalInfoOrBuilder)singleFieldBuilderV3.getMessageOrBuilder();
            } else {
                SignalInfo signalInfo = this.signalInfo_;
                return signalInfo == null ? SignalInfo.getDefaultInstance() : signalInfo;
            }
        }

        // Switches the signal info field to a nested builder on first use.
        public final SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> getSignalInfoFieldBuilder() {
            if (this.signalInfoBuilder_ == null) {
                // Seeds the field builder with the current value, or the default instance when
                // absent. Then signalInfo_ is cleared so the field builder is the single source.
                this.signalInfoBuilder_ = new SingleFieldBuilderV3(getSignalInfo(), getParentForChildren(), isClean());
                this.signalInfo_ = null;
            }
            return this.signalInfoBuilder_;
        }

        @Override
        public String getAbortMessage() {
            Object obj = this.abortMessage_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.abortMessage_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAbortMessageBytes() {
            Object obj = this.abortMessage_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.abortMessage_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Builder setAbortMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.abortMessage_ = value;
            onChanged();
            return this;
        }

        public Builder clearAbortMessage() {

            this.abortMessage_ = getDefaultInstance().getAbortMessage();
            onChanged();
            return this;
        }

        public Builder setAbortMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            Tombstone.checkAbortMessageUtf8(value);

            this.abortMessage_ = value;
            onChanged();
            return this;
        }

        public final void ensureThreadsMutable() {
            // threads_ may be the shared empty list, a list adopted from another message, or a
            // list already passed to a built message, so it is copied before the first in-place
            // edit. Bit 1 records that the copy belongs to this builder.
            if ((bitField0_ & 1) == 0) {
                threads_ = new ArrayList(threads_);
                bitField0_ |= 1;
            }
        }

        public final RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> getMemoryMappingFieldBuilder() {
            if (memoryMappingBuilder_ == null) {
                // Passes along whether the current list already belongs to this builder, so the
                // field builder knows whether it may edit it in place.
                memoryMappingBuilder_ = new RepeatedFieldBuilderV3(memoryMapping_, (bitField0_ & 2) != 0, getParentForChildren(), isClean());
                memoryMapping_ = null;
            }
            return memoryMappingBuilder_;
        }

        @Override
        public List<ThreadInfo> getThreadsList() {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            // In the plain path it returns a read-only view of the current list object rather than
            // a copy.
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(this.threads_) : repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getThreadsCount() {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            return repeatedFieldBuilderV3 == null ? this.threads_.size() : repeatedFieldBuilderV3.getCount();
        }

        @Override
        public ThreadInfo getThreads(int i2) {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            return repeatedFieldBuilderV3 == null ? this.threads_.get(i2) : (ThreadInfo) repeatedFieldBuilderV3.getMessage(i2);
        }

        public Builder setThreads(
                int i2, ThreadInfo value) {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureThreadsMutable();
                    this.threads_.set(i2, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilderV3.setMessage(i2, value);
            }

            return this;
        }

        public Builder setThreads(
                int i2, ThreadInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureThreadsMutable();
                this.threads_.set(i2, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i2, builderForValue.build());
            }

            return this;
        }

        public Builder addThreads(ThreadInfo value) {
            // Rejects null in the plain path and appends at the end.
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureThreadsMutable();
                    this.threads_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }

            return this;
        }

        public Builder addThreads(
                int i2, ThreadInfo value) {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureThreadsMutable();
                    this.threads_.add(i2, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilderV3.addMessage(i2, value);
            }

            return this;
        }

        public Builder addThreads(
                ThreadInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureThreadsMutable();
                this.threads_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addThreads(
                int i2, ThreadInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureThreadsMutable();
                this.threads_.add(i2, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i2, builderForValue.build());
            }

            return this;
        }

        public Builder addAllThreads(
                Iterable<? extends ThreadInfo> values) {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureThreadsMutable();
                AbstractMessageLite.Builder.addAll(values, this.threads_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }

            return this;
        }

        public Builder clearThreads() {
            // Goes back to the shared empty list and clears bit 1 (-2 is ~1), because that list
            // may not be edited. The next add copies it first.
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.threads_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }

            return this;
        }

        public Builder removeThreads(int i2) {
            // Requires an index from 0 to count - 1. Later entries shift left.
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureThreadsMutable();
                this.threads_.remove(i2);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i2);
            }

            return this;
        }

        public ThreadInfo.Builder getThreadsBuilder(
                int i2) {
            return (ThreadInfo.Builder) getThreadsFieldBuilder().getBuilder(i2);
        }

        @Override
        public ThreadInfoOrBuilder getThreadsOrBuilder(
                int i2) {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            return (ThreadInfoOrBuilder) (repeatedFieldBuilderV3 == null ? this.threads_.get(i2) : repeatedFieldBuilderV3.getMessageOrBuilder(i2));
        }

        @Override
        public List<? extends ThreadInfoOrBuilder>
        getThreadsOrBuilderList() {
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> repeatedFieldBuilderV3 = this.threadsBuilder_;
            return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList() : Collections.unmodifiableList(this.threads_);
        }

        public ThreadInfo.Builder addThreadsBuilder() {
            // Appends a default ThreadInfo builder. Even if it is never edited it remains an
            // entry, so the built list holds an empty ThreadInfo costing 3 bytes on the wire.
            return (ThreadInfo.Builder) getThreadsFieldBuilder().addBuilder(ThreadInfo.getDefaultInstance());
        }

        public ThreadInfo.Builder addThreadsBuilder(
                int i2) {
            return (ThreadInfo.Builder) getThreadsFieldBuilder().addBuilder(i2, ThreadInfo.getDefaultInstance());
        }

        public List<ThreadInfo.Builder>
        getThreadsBuilderList() {
            return getThreadsFieldBuilder().getBuilderList();
        }

        public final void maybeForceBuilderInitialization() {
            // When the library flag is set, both lists move into field builders as soon as the
            // Builder is created. SignalInfo is still created lazily.
            if (Tombstone.isFieldBuilderAlwaysEnabled()) {
                getThreadsFieldBuilder();
                getMemoryMappingFieldBuilder();
            }
        }

        public final RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> getThreadsFieldBuilder() {
            if (this.threadsBuilder_ == null) {
                // The current list and its ownership bit go to the field builder, and threads_
                // becomes null so the field builder is the single source.
                this.threadsBuilder_ = new RepeatedFieldBuilderV3(this.threads_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.threads_ = null;
            }
            return this.threadsBuilder_;
        }
        public final void ensureMemoryMappingsMutable() {
            // Same copy-before-first-edit rule as ensureThreadsMutable, tracked by bit 2.
            if ((bitField0_ & 2) == 0) {
                memoryMapping_ = new ArrayList(memoryMapping_);
                bitField0_ |= 2;
            }
        }

        @Override
        public List<MemoryMapping> getMemoryMappingList() {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            // Returns a read-only view of the current list when no field builder exists.
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(this.memoryMapping_) : repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getMemoryMappingCount() {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            return repeatedFieldBuilderV3 == null ? this.memoryMapping_.size() : repeatedFieldBuilderV3.getCount();
        }

        @Override
        public MemoryMapping getMemoryMapping(int i2) {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            return repeatedFieldBuilderV3 == null ? this.memoryMapping_.get(i2) : (MemoryMapping) repeatedFieldBuilderV3.getMessage(i2);
        }

        public Builder setMemoryMapping(
                int i2, MemoryMapping value) {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureMemoryMappingsMutable();
                    this.memoryMapping_.set(i2, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilderV3.setMessage(i2, value);
            }

            return this;
        }

        public Builder setMemoryMapping(
                int i2, MemoryMapping.Builder builderForValue) {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMemoryMappingsMutable();
                this.memoryMapping_.set(i2, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i2, builderForValue.build());
            }

            return this;
        }

        public Builder addMemoryMapping(MemoryMapping value) {
            // Rejects null in the plain path and appends at the end.
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureMemoryMappingsMutable();
                    this.memoryMapping_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }

            return this;
        }

        public Builder addMemoryMapping(
                int i2, MemoryMapping value) {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureMemoryMappingsMutable();
                    this.memoryMapping_.add(i2, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilderV3.addMessage(i2, value);
            }

            return this;
        }

        public Builder addMemoryMapping(
                MemoryMapping.Builder builderForValue) {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMemoryMappingsMutable();
                this.memoryMapping_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addMemoryMapping(
                int i2, MemoryMapping.Builder builderForValue) {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMemoryMappingsMutable();
                this.memoryMapping_.add(i2, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i2, builderForValue.build());
            }

            return this;
        }

        public Builder addAllMemoryMapping(
                Iterable<? extends MemoryMapping> values) {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMemoryMappingsMutable();
                AbstractMessageLite.Builder.addAll(values, this.memoryMapping_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }

            return this;
        }

        public Builder clearMemoryMapping() {
            // Resets to the shared empty list and clears bit 2 (-3 is ~2).
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.memoryMapping_ = Collections.emptyList();
                this.bitField0_ &= -3;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }

            return this;
        }

        public Builder removeMemoryMapping(int i2) {
            // Requires an index from 0 to count - 1, and later entries shift left.
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMemoryMappingsMutable();
                this.memoryMapping_.remove(i2);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i2);
            }

            return this;
        }

        public MemoryMapping.Builder getMemoryMappingBuilder(
                int i2) {
            return (MemoryMapping.Builder) getMemoryMappingFieldBuilder().getBuilder(i2);
        }

        @Override
        public MemoryMappingOrBuilder getMemoryMappingOrBuilder(
                int i2) {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            return (MemoryMappingOrBuilder) (repeatedFieldBuilderV3 == null ? this.memoryMapping_.get(i2) : repeatedFieldBuilderV3.getMessageOrBuilder(i2));
        }

        @Override
        public List<? extends MemoryMappingOrBuilder>
        getMemoryMappingOrBuilderList() {
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> repeatedFieldBuilderV3 = this.memoryMappingBuilder_;
            return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList() : Collections.unmodifiableList(this.memoryMapping_);
        }

        public MemoryMapping.Builder addMemoryMappingBuilder() {
            // Appends a default MemoryMapping builder, which becomes an entry even if never
            // edited.
            return (MemoryMapping.Builder) getMemoryMappingFieldBuilder().addBuilder(MemoryMapping.getDefaultInstance());
        }

        public MemoryMapping.Builder addMemoryMappingBuilder(
                int i2) {
            return (MemoryMapping.Builder) getMemoryMappingFieldBuilder().addBuilder(i2, MemoryMapping.getDefaultInstance());
        }

        public List<MemoryMapping.Builder>
        getMemoryMappingBuilderList() {
            return getMemoryMappingFieldBuilder().getBuilderList();
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TombstoneOuterClass.tombstoneDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TombstoneOuterClass.tombstoneFieldAccessorTable.ensureFieldAccessorsInitialized(Tombstone.class, Tombstone.Builder.class);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TombstoneOuterClass.tombstoneDescriptor;
        }

        @Override
        public Tombstone getDefaultInstanceForType() {
            return Tombstone.getDefaultInstance();
        }

        @Override
        public Builder clear() {
            super.clear();
            this.separate_ = 0;
            this.buildIdentifier_ = "";
            this.revision_ = "";
            this.time_ = "";
            this.pid_ = 0;
            this.tid_ = 0;
            this.ppid_ = 0;
            this.processName_ = "";
            SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> singleFieldBuilderV3 = this.signalInfoBuilder_;
            this.signalInfo_ = null;
            if (singleFieldBuilderV3 != null) {
                this.signalInfoBuilder_ = null;
            }
            this.abortMessage_ = "";
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> threadsFieldBuilder = this.threadsBuilder_;
            if (threadsFieldBuilder == null) {
                this.threads_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                threadsFieldBuilder.clear();
            }
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> memoryMappingFieldBuilder = this.memoryMappingBuilder_;
            if (memoryMappingFieldBuilder == null) {
                this.memoryMapping_ = Collections.emptyList();
                this.bitField0_ &= -3;
            } else {
                memoryMappingFieldBuilder.clear();
            }
            return this;
        }

        @Override
        public Tombstone build() {
            Tombstone result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public Tombstone buildPartial() {
            Tombstone result = new Tombstone(this);
            Tombstone.setSeparate2(result, this.separate_);
            Tombstone.setBuildIdentifierRaw(result, this.buildIdentifier_);
            Tombstone.setRevisionRaw(result, this.revision_);
            Tombstone.setTimeRaw(result, this.time_);
            Tombstone.setPid2(result, this.pid_);
            Tombstone.setTid3(result, this.tid_);
            Tombstone.setPpid2(result, this.ppid_);
            Tombstone.setProcessNameRaw(result, this.processName_);
            SingleFieldBuilderV3<SignalInfo, SignalInfo.Builder, SignalInfoOrBuilder> singleFieldBuilderV3 = this.signalInfoBuilder_;
            // With a field builder, its build() result becomes the nested message; otherwise the
            // stored value, possibly null, is used.
            Tombstone.setSignalInfoRaw(result, singleFieldBuilderV3 == null ? this.signalInfo_ : (SignalInfo) singleFieldBuilderV3.build());
            Tombstone.setAbortMessageRaw(result, this.abortMessage_);
            RepeatedFieldBuilderV3<ThreadInfo, ThreadInfo.Builder, ThreadInfoOrBuilder> threadsFieldBuilder = this.threadsBuilder_;
            if (threadsFieldBuilder == null) {
                // If the list belongs to this builder, it is wrapped read-only and bit 1 is
                // cleared. The message and builder then share that wrapper, and the next builder
                // edit copies it first, so the built message does not change.
                if ((this.bitField0_ & 1) != 0) {
                    this.threads_ = Collections.unmodifiableList(this.threads_);
                    this.bitField0_ &= -2;
                }
                Tombstone.setThreadsRaw(result, this.threads_);
            } else {
                // The field builder's built list is handed over instead.
                Tombstone.setThreadsRaw(result, threadsFieldBuilder.build());
            }
            RepeatedFieldBuilderV3<MemoryMapping, MemoryMapping.Builder, MemoryMappingOrBuilder> memoryMappingFieldBuilder = this.memoryMappingBuilder_;
            if (memoryMappingFieldBuilder == null) {
                // Same sharing rule as threads, tracked by bit 2.
                if ((this.bitField0_ & 2) != 0) {
                    this.memoryMapping_ = Collections.unmodifiableList(this.memoryMapping_);
                    this.bitField0_ &= -3;
                }
                Tombstone.setMemoryMappingsRaw(result, this.memoryMapping_);
            } else {
                Tombstone.setMemoryMappingsRaw(result, memoryMappingFieldBuilder.build());
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder)super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Tombstone) {
                return mergeFrom((Tombstone)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }
        public Builder mergeFrom(Tombstone other) {
            // The default instance is recognised by identity alone. An equal but different empty
            // message still runs every check, with no effect beyond the final onChanged.
            if (other == Tombstone.getDefaultInstance()) {
                return this;
            }
            // Only non-default scalars overwrite, so merging a message with pid 0 keeps this
            // builder's pid.
            if (other.getSeparate() != 0) {
                setSeparate(other.getSeparate());
            }
            if (!other.getBuildIdentifier().isEmpty()) {
                // Copies the raw stored form, which avoids a decode and re-encode.
                this.buildIdentifier_ = Tombstone.getBuildIdentifierRaw(other);
                onChanged();
            }
            if (!other.getRevision().isEmpty()) {
                this.revision_ = Tombstone.getRevisionRaw(other);
                onChanged();
            }
            if (!other.getTime().isEmpty()) {
                this.time_ = Tombstone.getTimeRaw(other);
                onChanged();
            }
            if (other.getPid() != 0) {
                setPid(other.getPid());
            }
            if (other.getTid() != 0) {
                setTid(other.getTid());
            }
            if (other.getPpid() != 0) {
                setPpid(other.getPpid());
            }
            if (!other.getProcessName().isEmpty()) {
                this.processName_ = Tombstone.getProcessNameRaw(other);
                onChanged();
            }
            // SignalInfo merges field by field instead of being replaced.
            if (other.hasSignalInfo()) {
                mergeSignalInfo(other.getSignalInfo());
            }
            if (!other.getAbortMessage().isEmpty()) {
                this.abortMessage_ = Tombstone.getAbortMessageRaw(other);
                onChanged();
            }
            if (this.threadsBuilder_ == null) {
                if (!Tombstone.getThreadsRaw(other).isEmpty()) {
                    // With an empty own list, the other message's list is adopted by reference and
                    // bit 1 is cleared so it is not edited. A later addThreads copies it first.
                    // Otherwise the entries are appended after this builder's.
                    if (this.threads_.isEmpty()) {
                        this.threads_ = Tombstone.getThreadsRaw(other);
                        this.bitField0_ &= -2;
                    } else {
                        ensureThreadsMutable();
                        this.threads_.addAll(Tombstone.getThreadsRaw(other));
                    }
                    onChanged();
                }
            } else if (!Tombstone.getThreadsRaw(other).isEmpty()) {
                // An empty field builder is disposed and the other list adopted directly. The
                // field builder is recreated only when the library flag forces it.
                if (this.threadsBuilder_.isEmpty()) {
                    this.threadsBuilder_.dispose();
                    this.threadsBuilder_ = null;
                    this.threads_ = Tombstone.getThreadsRaw(other);
                    this.bitField0_ &= -2;
                    this.threadsBuilder_ = Tombstone.isFieldBuilderAlwaysUsed() ? getThreadsFieldBuilder() : null;
                } else {
                    // Otherwise the other message's entries are appended after the existing ones
                    // through the field builder.
                    this.threadsBuilder_.addAllMessages(Tombstone.getThreadsRaw(other));
                }
            }
            if (this.memoryMappingBuilder_ == null) {
                if (!Tombstone.getMemoryMappingsRaw(other).isEmpty()) {
                    // Same adopt-or-append rule as threads, using bit 2.
                    if (this.memoryMapping_.isEmpty()) {
                        this.memoryMapping_ = Tombstone.getMemoryMappingsRaw(other);
                        this.bitField0_ &= -3;
                    } else {
                        ensureMemoryMappingsMutable();
                        this.memoryMapping_.addAll(Tombstone.getMemoryMappingsRaw(other));
                    }
                    onChanged();
                }
            } else if (!Tombstone.getMemoryMappingsRaw(other).isEmpty()) {
                // Same dispose-and-adopt path as threads when the field builder is empty.
                if (this.memoryMappingBuilder_.isEmpty()) {
                    this.memoryMappingBuilder_.dispose();
                    this.memoryMappingBuilder_ = null;
                    this.memoryMapping_ = Tombstone.getMemoryMappingsRaw(other);
                    this.bitField0_ &= -3;
                    this.memoryMappingBuilder_ = Tombstone.isFieldBuilderAlwaysOn() ? getMemoryMappingFieldBuilder() : null;
                } else {
                    this.memoryMappingBuilder_.addAllMessages(Tombstone.getMemoryMappingsRaw(other));
                }
            }
            // Unknown fields from the other message are merged in, so they survive into the next
            // build.
            mergeUnknownFields(Tombstone.getUnknownFieldsRaw(other));
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input, ExtensionRegistryLite ex) throws IOException {
            // Parses a complete separate message and then merges it, so fields read here follow
            // the same override and append rules as mergeFrom(Tombstone).
            Tombstone parsedMessage = null;
            Tombstone result;
            try {
                try {
                    result = (Tombstone) Tombstone.getParser().parsePartialFrom(input, ex);
                } catch (InvalidProtocolBufferException e2) {
                    // Keeps the partly read message so the catch below can merge it before the
                    // failure is rethrown.
                    parsedMessage = (Tombstone) e2.getUnfinishedMessage();
                    // unwrapIOException gives back the underlying IOException when the parse
                    // wrapped one, so callers see the original stream error.
                    throw e2.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was read before the failure
                if (parsedMessage != null) {
                    // On failure, whatever was read before the error is merged, and the builder
                    // keeps that partial data after the exception propagates.
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (result != null) {
                mergeFrom(result);
            }
            return this;
        }
    }

}
