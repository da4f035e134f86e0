/*
 * Plain mutable holder whose fields the owning list sets on adding.
 */
package entry;

/** An entry of ServiceBuilderCallback's list: its index there, and whether it was added. */
public class IndexedEntry {
    public boolean registered;
    public int index;
}
