package entry;

public class IndexedEntry {
    public boolean registered;
    public int index;
}
