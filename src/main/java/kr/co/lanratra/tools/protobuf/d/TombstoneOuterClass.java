/*
 * Builds the protobuf file descriptor for tombstone.proto once, during class initialization, from
 * serialized descriptor data. From it, the class exposes a descriptor and a reflection accessor
 * table for each message type. The first static block parses the data into fileDescriptor. Each
 * later static block takes one message descriptor out of it by position, and the
 * FieldAccessorTable declared after that block wraps it with the camel-case property names that
 * reflective access resolves against. Java runs these static blocks and field initializers in
 * textual order, so each step relies on the one above it having already run.
 */
package kr.co.lanratra.tools.protobuf.d;

/**
 * Every member shown is static, so callers use the class itself as a holder of schema metadata
 * rather than creating instances.
 */
public final class TombstoneOuterClass {

  /**
   * The body is empty, so a registry passed here comes back with nothing added to it.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Accepts the full registry and forwards to the lite overload, so both entry points behave the
   * same.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistry registry) {
    // The cast is what selects the ExtensionRegistryLite overload; without it, overload resolution
    // would pick this same method and recurse forever.
    registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  // Descriptor for file tombstone.proto

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    // Returns the descriptor assigned by the first static block; the later static blocks call this
    // and get a non-null value only because that block appears above them.
    return fileDescriptor;
  }

  /**
   * Assigned exactly once, by the static block below, before any message descriptor is looked up.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

  static {
    // Holds the serialized descriptor split across concatenated literals, with each char carrying
    // one byte of the binary encoding. Editing the text by hand changes the encoded schema and
    // must keep it a valid encoding.
    String[] descriptorData = {
            "\n\017tombstone.proto\022\026kr.co.thinkm.tombston" +
                    "e\"g\n\nSignalInfo\022\025\n\rsignal_number\030\001 \001(\005\022\023" +
                    "\n\013signal_name\030\002 \001(\t\022\022\n\nerror_code\030\003 \001(\004\022" +
                    "\031\n\021error_description\030\004 \001(\t\"\351\001\n\013MemoryRan" +
                    "ge\022\r\n\005start\030\001 \001(\004\022\013\n\003end\030\002 \001(\004\022\014\n\004size\030\003" +
                    " \001(\r\022\023\n\013permissions\030\004 \001(\r\022\023\n\006offset\030\005 \001(" +
                    "\rH\000\210\001\001\022\022\n\005inode\030\006 \001(\rH\001\210\001\001\022\026\n\tdev_major" +
                    "\030\007 \001(\rH\002\210\001\001\022\021\n\tfile_name\030\010 \001(\t\022\026\n\tfile_h" +
                    "ash\030\t \001(\tH\003\210\001\001B\t\n\007_offsetB\010\n\006_inodeB\014\n\n_d" +
                    "ev_majorB\014\n\n_file_hash\"\277\001\n\rMemoryMappin" +
                    "g\022\025\n\rstart_address\030\001 \001(\004\022\023\n\013end_address" +
                    "\030\002 \001(\004\022\021\n\004size\030\003 \001(\004H\000\210\001\001\022\023\n\013permissions\030" +
                    "\004 \001(\005\022\023\n\006shared\030\005 \001(\005H\001\210\001\001\022\023\n\006offset\030\006 \001(" +
                    "\005H\002\210\001\001\022\021\n\tfile_path\030\007 \001(\tB\007\n\005_sizeB\t\n\007_s" +
                    "haredB\t\n\007_offset\"+\n\014RegisterInfo\022\014\n\004nam" +
                    "e\030\001 \001(\t\022\r\n\005value\030\002 \001(\004\"\230\001\n\nStackFrame\022\017\n" +
                    "\007address\030\001 \001(\004\022\n\n\002pc\030\002 \001(\004\022\n\n\002sp\030\003 \001(\004\022\025" +
                    "\n\rfunction_name\030\004 \001(\t\022\016\n\006offset\030\005 \001(\r\022\024\n" +
                    "\flibrary_name\030\006 \001(\t\022\026\n\tfile_hash\030\010 \001(\tH\000" +
                    "\210\001\001B\014\n\n_file_hash\"\243\001\n\rThread_Detail\022\013\n\003t" +
                    "id\030\001 \001(\r\022\023\n\013thread_name\030\002 \001(\t\0227\n\tregister" +
                    "s\030\003 \003(\0132$.kr.co.thinkm.tombstone.Registe" +
                    "rInfo\0227\n\013stack_trace\030\004 \003(\0132\".kr.co.thinkm" +
                    ".tombstone.StackFrame\"W\n\nThreadInfo\022\013\n\003t" +
                    "id\030\001 \001(\r\022<\n\rthread_detail\030\002 \001(\0132%.kr.co.t" +
                    "hinkm.tombstone.Thread_Detail\"\331\002\n\tTombst" +
                    "one\022\020\n\010separate\030\001 \001(\005\022\030\n\020build_identifie" +
                    "r\030\002 \001(\t\022\020\n\010revision\030\003 \001(\t\022\014\n\004time\030\004 \001(\t\022\013" +
                    "\n\003pid\030\005 \001(\005\022\013\n\003tid\030\006 \001(\005\022\014\n\004ppid\030\007 \001(\005\022\024\n" +
                    "\014process_name\030\t \001(\t\0227\n\013signal_info\030\n \001(\013" +
                    "2\".kr.co.thinkm.tombstone.SignalInfo\022\025\n\r" +
                    "abort_message\030\016 \001(\t\0223\n\007threads\030\020 \003(\0132\".k" +
                    "r.co.thinkm.tombstone.ThreadInfo\022=\n\016memo" +
                    "ry_mapping\030\021 \003(\0132%.kr.co.thinkm.tombston" +
                    "e.MemoryMappingB\002P\001b\006proto3"
    };
    // Parses the byte data into a FileDescriptor; the empty array means no other file descriptors
    // are supplied for resolving type references. Any exception thrown here surfaces as an
    // ExceptionInInitializerError on first use of the class.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                });
  }

  public static final
  com.google.protobuf.Descriptors.Descriptor
          signalInfoDescriptor;

  static {
    // Message types come back in the order they are declared in the descriptor data; this lookup
    // and every later get(n) depend on that order, so reordering the schema data means renumbering
    // these indices.
    signalInfoDescriptor =
            getDescriptor().getMessageTypes().get(0);
  }

  /**
   * The table pairs each descriptor field, by position, with a camel-case name that reflection
   * uses to find the generated getter, setter and has methods. The four names must match the four
   * fields in order.
   */
  public static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          signalInfoFieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          signalInfoDescriptor,
          new String[] {
                  "SignalNumber",
                  "SignalName",
                  "ErrorCode",
                  "ErrorDescription",
          });
  public static final
  com.google.protobuf.Descriptors.Descriptor
          memoryRangeDescriptor;

  static {
    memoryRangeDescriptor =
            getDescriptor().getMessageTypes().get(1);
  }

  /**
   * The first nine names cover the fields in declaration order. The constructor reads any further
   * names as oneof names. Each proto3 optional field gets its own synthetic oneof, which is why
   * Offset, Inode, DevMajor and FileHash appear a second time at the end.
   */
  public static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          memoryRangeFieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          memoryRangeDescriptor,
          new String[] {
                  "Start",
                  "End",
                  "Size",
                  "Permissions",
                  "Offset",
                  "Inode",
                  "DevMajor",
                  "FileName",
                  "FileHash",
                  "Offset",
                  "Inode",
                  "DevMajor",
                  "FileHash",
          });
  public static final
  com.google.protobuf.Descriptors.Descriptor
          memoryMappingDescriptor;

  static {
    memoryMappingDescriptor =
            getDescriptor().getMessageTypes().get(2);
  }

  /**
   * Seven names map to the seven fields. The trailing Size, Shared and Offset are the synthetic
   * oneof entries for the optional fields, in the order those oneofs are declared.
   */
  public static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          memoryMappingFieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          memoryMappingDescriptor,
          new String[] {
                  "StartAddress",
                  "EndAddress",
                  "Size",
                  "Permissions",
                  "Shared",
                  "Offset",
                  "FilePath",
                  "Size",
                  "Shared",
                  "Offset",
          });
  public static final
  com.google.protobuf.Descriptors.Descriptor
          registerInfoDescriptor;

  static {
    // Index 3 follows the same declaration-order rule as the lookups above.
    registerInfoDescriptor =
            getDescriptor().getMessageTypes().get(3);
  }

  /**
   * Two fields and no trailing oneof names, so the list has exactly two entries.
   */
  public static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          registerInfoFieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          registerInfoDescriptor,
          new String[] {
                  "Name",
                  "Value",
          });
  public static final
  com.google.protobuf.Descriptors.Descriptor
          stackFrameDescriptor;

  static {
    stackFrameDescriptor =
            getDescriptor().getMessageTypes().get(4);
  }

  /**
   * Seven field names are followed by one repeated FileHash, the single synthetic oneof entry in
   * this message.
   */
  public static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          stackFrameFieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          stackFrameDescriptor,
          new String[] {
                  "Address",
                  "Pc",
                  "Sp",
                  "FunctionName",
                  "Offset",
                  "LibraryName",
                  "FileHash",
                  "FileHash",
          });
  public static final
  com.google.protobuf.Descriptors.Descriptor
          threadDetailDescriptor;

  static {
    threadDetailDescriptor =
            getDescriptor().getMessageTypes().get(5);
  }

  /**
   * Registers and StackTrace name repeated fields, for which reflection uses list accessors rather
   * than single-value ones.
   */
  public static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          threadDetailFieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          threadDetailDescriptor,
          new String[] {
                  "Tid",
                  "ThreadName",
                  "Registers",
                  "StackTrace",
          });
  public static final
  com.google.protobuf.Descriptors.Descriptor
          threadInfoDescriptor;

  static {
    threadInfoDescriptor =
            getDescriptor().getMessageTypes().get(6);
  }

  /**
   * Both names are distinct and there are no extra entries, so this message declares no oneofs.
   */
  public static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          threadInfoFieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          threadInfoDescriptor,
          new String[] {
                  "Tid",
                  "ThreadDetail",
          });
  public static final
  com.google.protobuf.Descriptors.Descriptor
          tombstoneDescriptor;

  static {
    // Index 7 is the last lookup, so the descriptor data must declare at least eight message types
    // or this get fails during class initialization.
    tombstoneDescriptor =
            getDescriptor().getMessageTypes().get(7);
  }

  /**
   * All twelve names are distinct, one per field in declaration order, with no oneof entries after
   * them. Threads and MemoryMapping resolve to list accessors.
   */
  public static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          tombstoneFieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          tombstoneDescriptor,
          new String[] {
                  "Separate",
                  "BuildIdentifier",
                  "Revision",
                  "Time",
                  "Pid",
                  "Tid",
                  "Ppid",
                  "ProcessName",
                  "SignalInfo",
                  "AbortMessage",
                  "Threads",
                  "MemoryMapping",
          });
}
