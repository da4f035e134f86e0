/*
 * Single-method sink: each call takes one IndexedEntry and may throw IOException.
 */
package output;

import java.io.IOException;

import entry.IndexedEntry;

/** Where ServiceBuilderCallback.writeTo sends its entries, one at a time, in order. */
public interface EntryWriter {
    void write(IndexedEntry entry) throws IOException;
}
