package packs;

/** An asset pack of a session, with its status. */
public final class PackInfo {
    public final String name;
    public int status;

    public PackInfo(String name, int status) {
        this.name = name;
        this.status = status;
    }
}
