// Stands for protobuf's obfuscated ByteOutput, the base of every byte sink; kind picks the role.
package y;

public abstract class WriterBase {
  public final int kind;

  public WriterBase(int kind) {
    this.kind = kind;
  }
}
