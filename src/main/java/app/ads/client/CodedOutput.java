package app.ads.client;

import java.util.logging.Logger;

public abstract class CodedOutput extends y.WriterBase {
  public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());
  public static final boolean useUnsafe = com.google.android.gms.internal.ads.p1_2.e;
  public CodedOutputWriter writer;

  public CodedOutput() {
    super(3);
  }

  public abstract void writeBool(int fieldNumber, boolean value);

  public abstract void writeBytes(int fieldNumber, ByteSequence value);

  public abstract void writeByte(byte value);

  public abstract void writeFixed32(int fieldNumber, int value);

  public abstract void writeFixed32NoTag(int value);

  public abstract void writeSFixed32(int fieldNumber, int value);

  public abstract void writeSFixed64(int fieldNumber, long value);

  public abstract void writeSFixed64NoTag(long value);

  public abstract void writeString(int fieldNumber, String value);

  public abstract void writeUInt32(int fieldNumber, int value);

  public abstract void writeUInt32NoTag(int value);

  public abstract void writeUInt64(int fieldNumber, long value);

  public abstract void writeUInt64NoTag(long value);

  public abstract void writeEnum(int fieldNumber, int value);

  public abstract void writeEnumNoTag(int value);

  public CodedOutput(o.AccessMarker marker) {
    super(3);
  }

  public static int computeTagSize(int fieldNumber) {
    return computeUInt32Size(fieldNumber << 3);
  }

  public static int computeUInt32Size(int value) {
    if ((value & 0xFFFFFF80) == 0) {
      return 1;
    }
    if ((value & 0xFFFFC000) == 0) {
      return 2;
    }
    if ((value & 0xFFE00000) == 0) {
      return 3;
    }
    if ((value & 0xF0000000) == 0) {
      return 4;
    }
    return 5;
  }

  public static int computeUInt64Size(long value) {
    if ((value & 0xFFFFFFFFFFFFFF80L) == 0) {
      return 1;
    }
    if (value < 0) {
      return 10;
    }
    int len = 2;
    if ((value & 0xFFFFFFF800000000L) != 0) {
      len += 4;
      value >>>= 28;
    }
    if ((value & 0xFFFFFFFFFFE00000L) != 0) {
      len += 2;
      value >>>= 14;
    }
    if ((value & 0xFFFFFFFFFFFFC000L) != 0) {
      len += 1;
    }
    return len;
  }

  public static int computeBytesSize(ByteSequence value) {
    int size = value.size();
    return computeUInt32Size(size) + size;
  }

  @Deprecated
  public static int computeGroupSize(int fieldNumber, ProtoMessage value, ProtoSchema schema) {
    int sz = computeTagSize(fieldNumber);
    sz += sz;
    AbstractProtoMessage ams = (AbstractProtoMessage) value;
    int serialized = ams.cachedSize();
    if (serialized == -1) {
      serialized = schema.serializedSize(ams);
      ams.setCachedSize(serialized);
    }
    sz += serialized;
    return sz;
  }

  public static int computeInt32SizeNoTag(int value) {
    if (value >= 0) {
      return computeUInt32Size(value);
    } else {
      // Must sign-extend.
      return 10;
    }
  }

  public static int computeMessageSizeNoTag(ProtoMessage value, ProtoSchema schema) {
    AbstractProtoMessage ams = (AbstractProtoMessage) value;
    int serialized = ams.cachedSize();
    if (serialized == -1) {
      serialized = schema.serializedSize(ams);
      ams.setCachedSize(serialized);
    }
    return computeUInt32Size(serialized) + serialized;
  }

  public static int computeStringSizeNoTag(String value) {
    int length;
    try {
      length = Utf8Util.encodedLength(value);
    } catch (InvalidUtf8Exception e) {
      length = value.getBytes(ProtoInternal.UTF_8).length;
    }
    return computeUInt32Size(length) + length;
  }
}
