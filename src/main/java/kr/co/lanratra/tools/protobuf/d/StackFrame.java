/*
 * Holds one stack frame as a protocol buffers message with three unsigned 64-bit values, a 32-bit
 * offset, two text names and an optional file hash, and converts it to and from the wire format.
 * Bytes come in through PARSER, which runs the private stream constructor tag by tag. Unrecognised
 * tags are kept as unknown fields so that writeTo can emit them again. The nested Builder collects
 * field values and buildPartial copies them into a new message. Each text field holds either a
 * String or a UTF-8 ByteString, and the getters swap in whichever form they last produced, so that
 * form is reused on the next call.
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
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Stack frame - single frame information.
 */
public final class StackFrame extends GeneratedMessageV3 implements StackFrameOrBuilder {
    /**
     * Each number goes into a wire tag as (number << 3) | wire type; no field 7 is declared, so a
     * field-7 entry in the input goes to the default branch of the parser and is kept as an
     * unknown field.
     */
    public static final int ADDRESS_FIELD_NUMBER = 1;
    public static final int PC_FIELD_NUMBER = 2;
    public static final int SP_FIELD_NUMBER = 3;
    public static final int FUNCTION_NAME_FIELD_NUMBER = 4;
    public static final int OFFSET_FIELD_NUMBER = 5;
    public static final int LIBRARY_NAME_FIELD_NUMBER = 6;
    public static final int FILE_HASH_FIELD_NUMBER = 8;
    public static final long serialVersionUID = 0L;
    /**
     * Shared empty message: zero numbers, empty strings and no file hash; newBuilder, toBuilder
     * and the merge shortcut all compare against this one object.
     */
    public static final StackFrame DEFAULT_INSTANCE = new StackFrame();
    /**
     * Every static parseFrom and parseDelimitedFrom overload ends here; the parsing constructor
     * does the decoding.
     */
    public static final Parser<StackFrame> PARSER = new AbstractParser<StackFrame>() {
        @Override
        public StackFrame parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StackFrame(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for this message: only bit 0x1 is used, marking file_hash as set, because the
     * other fields count as absent when they hold zero or an empty string.
     */
    public int bitField0_;
    public long address;
    public long pc;
    public long sp;
    /**
     * Holds a String or a UTF-8 ByteString; volatile so that when a getter swaps one form for the
     * other, the new form is visible to other threads.
     */
    public volatile Object functionName;
    public int offset;
    public volatile Object libraryName;
    public volatile Object fileHash;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized stores the result here so
     * later calls return it at once.
     */
    public byte memoizedIsInitialized = -1;

    // Use StackFrame.newBuilder() to construct.
    private StackFrame(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial, which assigns every field right after this call.
        super(builder);
    }

    /**
     * Sets the three text fields to "" so the getters never meet a null reference; the numeric
     * fields start at zero.
     */
    public StackFrame() {
        functionName = "";
        libraryName = "";
        fileHash = "";
    }

    /**
     * Reads tags until end of input and stores each known field; when a field repeats, the later
     * value overwrites the earlier one.
     */
    private StackFrame(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Checked before any byte is read, so a null registry fails at once and never yields a
        // half-read message.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type, e.g. 34 = (4 << 3) | 2 for the
                // length-delimited function_name; readTag returns 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is the end-of-input marker and stops the loop.
                    case 0:
                        done = true;
                        break;
                    // Tags 8, 16, 24 and 40 are fields 1, 2, 3 and 5 with wire type 0 (varint).
                    case 8: {
                        address = input.readUInt64();
                        break;
                    }
                    case 16: {
                        pc = input.readUInt64();
                        break;
                    }
                    case 24: {
                        sp = input.readUInt64();
                        break;
                    }
                    // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes
                    // are not valid UTF-8, so string fields always hold decodable text.
                    case 34: {
                        functionName = input.readStringRequireUtf8();
                        break;
                    }
                    case 40: {
                        offset = input.readUInt32();
                        break;
                    }
                    case 50: {
                        libraryName = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 66 = (8 << 3) | 2 is file_hash; unlike the other fields it also sets the
                    // presence bit, so an empty hash read from the wire still counts as present.
                    case 66: {
                        String s = input.readStringRequireUtf8();
                        bitField0_ |= 0x00000001;
                        fileHash = s;
                        break;
                    }
                    // parseUnknownField stores the unrecognised field in unknownFields and returns
                    // false only on an end-group tag, which also stops the loop.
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
            // The partly filled message is attached to the exception so that callers such as
            // Builder.mergeFrom can recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped so this constructor only throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message carries the unknown
            // fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Return the default instance of this type.
     */
    public static StackFrame getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each of these overloads hands its input to PARSER; the ones without a registry parse without
     * extensions.
     */
    public static StackFrame parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StackFrame parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StackFrame parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StackFrame parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StackFrame parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StackFrame parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream overloads go through parseWithIOException, which lets
     * plain IOExceptions from the stream propagate rather than wrapping them.
     */
    public static StackFrame parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static StackFrame parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static StackFrame parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static StackFrame parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static StackFrame parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static StackFrame parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts from an empty Builder, since toBuilder on DEFAULT_INSTANCE skips the merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the non-default fields of prototype, following the rules of
     * Builder.mergeFrom(StackFrame).
     */
    public static Builder newBuilder(StackFrame prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is held in TombstoneOuterClass; reflection-based calls such as
        // Builder.setField work through it.
        return TombstoneOuterClass.stackFrameDescriptor;
    }

    public static Parser<StackFrame> parser() {
        return PARSER;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Links the descriptor fields to this class and its Builder the first time it is needed.
        return TombstoneOuterClass.stackFrameFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        StackFrame.class, StackFrame.Builder.class);
    }

    /**
     * uint64 address = 1;
     */
    @Override
    public long getAddress() {
        // uint64 is held in a signed long, so values of 2^63 and above come back negative; the
        // same holds for pc and sp.
        return address;
    }

    /**
     * uint64 pc = 2;
     */
    @Override
    public long getPc() {
        return pc;
    }

    /**
     * uint64 sp = 3;
     */
    @Override
    public long getSp() {
        return sp;
    }

    /**
     * string function_name = 4;
     */
    @Override
    public String getFunctionName() {
        // Turns a ByteString left by parsing or a builder into a String once and stores the String
        // back, so later calls skip decoding.
        Object ref = functionName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            functionName = s;
            return s;
        }
    }

    /**
     * string function_name = 4;
     */
    @Override
    public ByteString
    getFunctionNameBytes() {
        // The reverse swap: the String is encoded to UTF-8 once and the ByteString replaces it in
        // the field, which writeTo and getSerializedSize rely on.
        Object ref = functionName;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            functionName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * uint32 offset = 5;
     */
    @Override
    public int getOffset() {
        // uint32 is held in a signed int, so values above Integer.MAX_VALUE read back as negative;
        // they are still written as unsigned varints.
        return offset;
    }

    /**
     * string library_name = 6;
     */
    @Override
    public String getLibraryName() {
        Object ref = libraryName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            libraryName = s;
            return s;
        }
    }

    /**
     * string library_name = 6;
     */
    @Override
    public ByteString
    getLibraryNameBytes() {
        Object ref = libraryName;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            libraryName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>optional string file_hash = 8;</code>
     *
     * @return Whether the fileHash field is set.
     */
    @Override
    public boolean hasFileHash() {
        // True only when file_hash came from the wire or a builder set it, even if its value is
        // "".
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string file_hash = 8;</code>
     *
     * @return The fileHash.
     */
    @Override
    public String getFileHash() {
        Object ref = fileHash;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fileHash = s;
            return s;
        }
    }

    /**
     * <code>optional string file_hash = 8;</code>
     *
     * @return The bytes for fileHash.
     */
    @Override
    public ByteString
    getFileHashBytes() {
        Object ref = fileHash;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fileHash = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        // No field in this message is required, so the first call records 1 and every call returns
        // true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their zero or empty value are skipped, so a message with every field at its
        // default writes no bytes apart from any unknown fields.
        if (address != 0L) {
            output.writeUInt64(1, address);
        }
        if (pc != 0L) {
            output.writeUInt64(2, pc);
        }
        if (sp != 0L) {
            output.writeUInt64(3, sp);
        }
        // getFunctionNameBytes caches the ByteString form, so writeString can copy the bytes
        // without encoding the text again.
        if (!getFunctionNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, functionName);
        }
        if (offset != 0) {
            output.writeUInt32(5, offset);
        }
        if (!getLibraryNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, libraryName);
        }
        // file_hash uses its presence bit rather than emptiness, so a hash set to "" is still
        // written as tag 66 with length 0.
        if (((bitField0_ & 0x00000001) != 0)) {
            GeneratedMessageV3.writeString(output, 8, fileHash);
        }
        // Unknown fields collected while parsing are written last, after the known fields, so a
        // read-then-write cycle does not drop them.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; after that the stored total is returned without
        // any recount.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each entry counts tag plus value: address 300 costs one tag byte and a two-byte varint,
        // so 3 bytes.
        if (address != 0L) {
            size += CodedOutputStream
                    .computeUInt64Size(1, address);
        }
        if (pc != 0L) {
            size += CodedOutputStream
                    .computeUInt64Size(2, pc);
        }
        if (sp != 0L) {
            size += CodedOutputStream
                    .computeUInt64Size(3, sp);
        }
        if (!getFunctionNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, functionName);
        }
        if (offset != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(5, offset);
        }
        if (!getLibraryNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, libraryName);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += GeneratedMessageV3.computeStringSize(8, fileHash);
        }
        size += unknownFields.getSerializedSize();
        // Stored so that delimited writes, which first need the length and then the bytes, compute
        // the size only once.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StackFrame)) {
            // A non-StackFrame argument is passed to the superclass comparison instead of
            // returning false at once.
            return super.equals(obj);
        }
        StackFrame other = (StackFrame) obj;

        if (getAddress()
                != other.getAddress()) return false;
        if (getPc()
                != other.getPc()) return false;
        if (getSp()
                != other.getSp()) return false;
        if (!getFunctionName()
                .equals(other.getFunctionName())) return false;
        if (getOffset()
                != other.getOffset()) return false;
        if (!getLibraryName()
                .equals(other.getLibraryName())) return false;
        // Presence must match first; two messages that both lack file_hash are equal whatever
        // their stored hash objects hold.
        if (hasFileHash() != other.hasFileHash()) return false;
        if (hasFileHash()) {
            if (!getFileHash()
                    .equals(other.getFileHash())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number before its value, so equal values in different
        // fields change the hash differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAddress());
        hash = (37 * hash) + PC_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getPc());
        hash = (37 * hash) + SP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSp());
        hash = (37 * hash) + FUNCTION_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getFunctionName().hashCode();
        hash = (37 * hash) + OFFSET_FIELD_NUMBER;
        hash = (53 * hash) + getOffset();
        hash = (37 * hash) + LIBRARY_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getLibraryName().hashCode();
        // file_hash is mixed in only when present, matching equals, so equal messages always hash
        // alike.
        if (hasFileHash()) {
            hash = (37 * hash) + FILE_HASH_FIELD_NUMBER;
            hash = (53 * hash) + getFileHash().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder instead of a
        // merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        // Makes a message with every field at its default value.
        return new StackFrame();
    }

    @Override
    public StackFrame getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<StackFrame> getParserForType() {
        return PARSER;
    }

    /**
     * Stack frame - single frame information.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            StackFrameOrBuilder {
        /**
         * Builder state is the same as the message fields; bit 0x1 of bitField0_ again marks
         * file_hash as set.
         */
        public int bitField0_;
        public long address;
        public long pc;
        public long sp;
        public Object functionName = "";
        public int offset;
        public Object libraryName = "";
        public Object fileHash = "";

        private Builder() {
            // The guarded block is empty, so this call changes no state.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TombstoneOuterClass.stackFrameDescriptor;
        }

        public final void maybeForceBuilderInitialization() {
            if (StackFrame.alwaysUseFieldBuilders) {
            }
        }

        /**
         * uint64 address = 1;
         */
        @Override
        public long getAddress() {
            return address;
        }

        /**
         * uint64 address = 1;
         */
        public Builder setAddress(long value) {

            // onChanged tells a parent builder, if one was given, that this builder's content has
            // changed.
            address = value;
            onChanged();
            return this;
        }

        /**
         * uint64 address = 1;
         */
        public Builder clearAddress() {

            address = 0L;
            onChanged();
            return this;
        }

        /**
         * uint64 pc = 2;
         */
        @Override
        public long getPc() {
            return pc;
        }

        /**
         * uint64 pc = 2;
         */
        public Builder setPc(long value) {

            pc = value;
            onChanged();
            return this;
        }

        /**
         * uint64 pc = 2;
         */
        public Builder clearPc() {

            pc = 0L;
            onChanged();
            return this;
        }

        /**
         * uint64 sp = 3;
         */
        @Override
        public long getSp() {
            return sp;
        }

        /**
         * uint64 sp = 3;
         */
        public Builder setSp(long value) {

            sp = value;
            onChanged();
            return this;
        }

        /**
         * uint64 sp = 3;
         */
        public Builder clearSp() {

            sp = 0L;
            onChanged();
            return this;
        }

        /**
         * string function_name = 4;
         */
        @Override
        public String getFunctionName() {
            Object ref = functionName;
            // Same String/ByteString swap as in the message, applied to the builder's field.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                functionName = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * string function_name = 4;
         */
        public Builder setFunctionName(
                String value) {
            // A null value is rejected here; the unset state of this field is the empty string,
            // which clearFunctionName restores.
            if (value == null) {
                throw new NullPointerException();
            }

            functionName = value;
            onChanged();
            return this;
        }

        /**
         * string function_name = 4;
         */
        @Override
        public ByteString
        getFunctionNameBytes() {
            Object ref = functionName;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                functionName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * string function_name = 4;
         */
        public Builder setFunctionNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so getFunctionName can later decode them.
            checkByteStringIsUtf8(value);

            functionName = value;
            onChanged();
            return this;
        }

        /**
         * string function_name = 4;
         */
        public Builder clearFunctionName() {
            // The default instance's value is "", so this makes the field count as absent again.
            functionName = getDefaultInstance().getFunctionName();
            onChanged();
            return this;
        }

        /**
         * uint32 offset = 5;
         */
        @Override
        public int getOffset() {
            return offset;
        }

        /**
         * uint32 offset = 5;
         */
        public Builder setOffset(int value) {

            // Any int is accepted; negative values stand for uint32 values above
            // Integer.MAX_VALUE.
            offset = value;
            onChanged();
            return this;
        }

        /**
         * uint32 offset = 5;
         */
        public Builder clearOffset() {

            offset = 0;
            onChanged();
            return this;
        }

        /**
         * string library_name = 6;
         */
        @Override
        public String getLibraryName() {
            Object ref = libraryName;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                libraryName = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * string library_name = 6;
         */
        public Builder setLibraryName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            libraryName = value;
            onChanged();
            return this;
        }

        /**
         * string library_name = 6;
         */
        @Override
        public ByteString
        getLibraryNameBytes() {
            Object ref = libraryName;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                libraryName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * string library_name = 6;
         */
        public Builder setLibraryNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            libraryName = value;
            onChanged();
            return this;
        }

        /**
         * string library_name = 6;
         */
        public Builder clearLibraryName() {
            libraryName = getDefaultInstance().getLibraryName();
            onChanged();
            return this;
        }

        /**
         * <code>optional string file_hash = 8;</code>
         *
         * @return Whether the fileHash field is set.
         */
        @Override
        public boolean hasFileHash() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional string file_hash = 8;</code>
         *
         * @return The fileHash.
         */
        @Override
        public String getFileHash() {
            Object ref = fileHash;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fileHash = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>optional string file_hash = 8;</code>
         *
         * @return The bytes for fileHash.
         */
        @Override
        public ByteString
        getFileHashBytes() {
            Object ref = fileHash;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fileHash = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string file_hash = 8;</code>
         *
         * @param value The fileHash to set.
         * @return This builder for chaining.
         */
        public Builder setFileHash(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Setting a value, even "", marks file_hash present so writeTo will emit it.
            bitField0_ |= 0x00000001;
            fileHash = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional string file_hash = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFileHash() {
            // The bit must be cleared as well as the value reset; a reset value alone would still
            // be written as a present empty hash.
            bitField0_ = (bitField0_ & ~0x00000001);
            fileHash = getDefaultInstance().getFileHash();
            onChanged();
            return this;
        }

        /**
         * <code>optional string file_hash = 8;</code>
         *
         * @param value The bytes for fileHash to set.
         * @return This builder for chaining.
         */
        public Builder setFileHashBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validated before the presence bit is set, so invalid bytes leave both the bit and
            // the old value unchanged.
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x00000001;
            fileHash = value;
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder can always be built.
            return true;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TombstoneOuterClass.stackFrameFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StackFrame.class, StackFrame.Builder.class);
        }

        @Override
        public Builder clear() {
            // The superclass call drops unknown fields; the lines after it reset each field, and
            // the last one also clears the file_hash bit.
            super.clear();
            address = 0L;

            pc = 0L;

            sp = 0L;

            functionName = "";

            offset = 0;

            libraryName = "";

            fileHash = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TombstoneOuterClass.stackFrameDescriptor;
        }

        @Override
        public StackFrame getDefaultInstanceForType() {
            return StackFrame.getDefaultInstance();
        }

        @Override
        public StackFrame build() {
            // Because the message's isInitialized has no checks, build returns the same message as
            // buildPartial.
            StackFrame result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public StackFrame buildPartial() {
            // Numeric and text fields are copied by reference, so the message shares the builder's
            // String or ByteString objects.
            StackFrame result = new StackFrame(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            result.address = address;
            result.pc = pc;
            result.sp = sp;
            result.functionName = functionName;
            result.offset = offset;
            result.libraryName = libraryName;
            // Only the file_hash bit is carried over, into a fresh mask so no other bits reach the
            // message.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                to_bitField0_ |= 0x00000001;
            }
            // The value is copied even when the bit is clear; hasFileHash on the result decides
            // whether it counts.
            result.fileHash = fileHash;
            result.bitField0_ = to_bitField0_;
            // onBuilt lets the builder machinery record that this builder's contents were handed
            // to a message.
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
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A StackFrame goes to the typed merge below; any other Message is merged through
            // descriptor reflection in the superclass.
            if (other instanceof StackFrame) {
                return mergeFrom((StackFrame) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(StackFrame other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == StackFrame.getDefaultInstance()) return this;
            // Only non-default values overwrite: if this builder has address 5 and other has
            // address 0, the result keeps 5.
            if (other.getAddress() != 0L) {
                setAddress(other.getAddress());
            }
            if (other.getPc() != 0L) {
                setPc(other.getPc());
            }
            if (other.getSp() != 0L) {
                setSp(other.getSp());
            }
            if (!other.getFunctionName().isEmpty()) {
                // The stored object is taken as-is, whether String or ByteString, which avoids
                // converting it again.
                functionName = other.functionName;
                onChanged();
            }
            if (other.getOffset() != 0) {
                setOffset(other.getOffset());
            }
            if (!other.getLibraryName().isEmpty()) {
                libraryName = other.libraryName;
                onChanged();
            }
            // Presence, not emptiness, decides here, so a present empty hash in other replaces a
            // hash already in this builder.
            if (other.hasFileHash()) {
                bitField0_ |= 0x00000001;
                fileHash = other.fileHash;
                onChanged();
            }
            // Unknown fields are merged with this builder's own unknown fields rather than
            // replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            StackFrame parsedMessage = null;
            try {
                // Parses a whole message first and merges it afterwards, so fields are applied
                // only through mergeFrom(StackFrame).
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read before the failure are recovered here; the
                // finally block merges them before the original IOException is rethrown.
                parsedMessage = (StackFrame) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only if the parser failed with no partial message, in
                // which case the builder is left unchanged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
