package app.json;

public class JsonParser {
    public JsonParser() {}
    public <T> T fromJson(Class<T> type, String json) { return null; }
}
