package ebs.apps.android.exchange.express.data.database.entity;

/** A class (bundle) of a top-up service: its id and name for the server, its description for the screen. */
public class TopUpClassesDb {
    private final int id;
    private final String serviceName;
    private final String name;
    private final String description;

    public TopUpClassesDb(int id, String serviceName, String name, String description) {
        this.id = id;
        this.serviceName = serviceName;
        this.name = name;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
