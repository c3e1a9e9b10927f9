package app.ads.client;

public interface ObjectWriter {

  void writeObject(int v, Object obj) throws MessageException;
}
