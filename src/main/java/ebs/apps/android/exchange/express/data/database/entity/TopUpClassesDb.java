/*
 * Immutable class row that TopUpClassesDao builds from the id, name and description columns. The
 * service it belongs to is not kept, so a caller knows it only from the query it made.
 */
package ebs.apps.android.exchange.express.data.database.entity;

/** A class (bundle) of a top-up service: its id and name for the server, its description for the screen. */
public class TopUpClassesDb {
    private final int id;
    private final String name;
    private final String description;

    public TopUpClassesDb(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
