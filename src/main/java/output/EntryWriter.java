package output;

public class EntryWriter {
    public void write(entry.IndexedEntry entry) {  }
}
