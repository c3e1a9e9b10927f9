package app.ads.client;

import java.util.List;
import java.util.Objects;

public final class SignalRequest extends ProtoMessageBase<SignalRequest, SignalRequestBuilder> implements ProtoMessageView {
  private static final SignalRequest DEFAULT_INSTANCE;
  private int bitField0;
  private int category;
  private int sessionId;
  private boolean testMode;
  private boolean consent;
  private boolean flag;
  private String adUnit = "";
  private String adFormat = "";
  private String adSource = "";
  private ProtoList<SlotInfo> slots = (ProtoList<SlotInfo>) (ProtoList) ProtoArrayList.EMPTY;
  private String locale = "";
  private ProtoList<String> keywords = (ProtoList<String>) (ProtoList) ProtoArrayList.EMPTY;
  private String region = "";
  private ByteSequence payload = ByteSequence.EMPTY;
  private DeviceInfo device;
  private NetworkInfo network;
  private ProtoList<String> tags = (ProtoList<String>) (ProtoList) ProtoArrayList.EMPTY;
  private AppInfo app;
  private ProtoList<String> hints = (ProtoList<String>) (ProtoList) ProtoArrayList.EMPTY;
  private byte memoizedInit = 2;

  static {
    SignalRequest instance = new SignalRequest();
    DEFAULT_INSTANCE = instance;
    ProtoMessageBase.registerDefaultInstance(SignalRequest.class, instance);
  }

  public SignalRequest() {}

  public static SignalRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int i, Object obj, Object obj2) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedInit);
      default:
        if (obj == null) {
          i = 0;
        } else {
          i = 1;
        }
        memoizedInit = (byte) i;
        return null;
      case 2:
        Object[] ddata = {
          "", "", "", "", "", SlotInfo.class, "", "", "", "", "", "", FormatVerifier.INSTANCE, "", StatusVerifier.INSTANCE, "", "", "", "", "", "", "",
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", ddata);
      case 3:
        return new SignalRequest();
      case 4:
        return new SignalRequestBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  public static void setAdUnit(SignalRequest request, String str) {
    Objects.requireNonNull(str);
    request.bitField0 |= 4;
    request.adUnit = str;
  }

  public static void setAdFormat(SignalRequest request, String str) {
    Objects.requireNonNull(str);
    request.bitField0 |= 8;
    request.adFormat = str;
  }

  public static void setDevice(SignalRequest request, DeviceInfo device) {
    Objects.requireNonNull(device);
    request.device = device;
    request.bitField0 |= 32;
  }

  public static void addSlot(SignalRequest request, SlotInfo slot) {
    Objects.requireNonNull(slot);
    ProtoList<SlotInfo> list = request.slots;
    if (!list.isModifiable()) {
      request.slots = ProtoMessageBase.mutableCopy(list);
    }
    request.slots.add(slot);
  }

  public static void setLocale(SignalRequest request, String str) {
    request.bitField0 |= 64;
    request.locale = str;
  }

  public static void clearLocale(SignalRequest request) {
    request.bitField0 &= -65;
    request.locale = getDefaultInstance().getLocale();
  }

  public static void setApp(SignalRequest request, AppInfo app) {
    Objects.requireNonNull(app);
    request.app = app;
    request.bitField0 |= 128;
  }

  public static void setNetwork(SignalRequest request, NetworkInfo network) {
    Objects.requireNonNull(network);
    request.network = network;
    request.bitField0 |= 8192;
  }

  public static void addAllTags(SignalRequest request, Iterable iterable) {
    ProtoList<String> list = request.tags;
    if (!list.isModifiable()) {
      request.tags = ProtoMessageBase.mutableCopy(list);
    }
    AbstractProtoMessage.addAll(iterable, request.tags);
  }

  public static void addAllHints(SignalRequest request, Iterable iterable) {
    ProtoList<String> list = request.hints;
    if (!list.isModifiable()) {
      request.hints = ProtoMessageBase.mutableCopy(list);
    }
    AbstractProtoMessage.addAll(iterable, request.hints);
  }

  public static void setCategory(SignalRequest request, int i) {
    request.category = i - 1;
    request.bitField0 |= 1;
  }

  public static SignalRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final List<SlotInfo> getSlotsList() {
    return slots;
  }

  public final String getLocale() {
    return locale;
  }

  public final String getAdUnit() {
    return adUnit;
  }
}
