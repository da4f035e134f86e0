package app.params;

public class RequestParam {
    public RequestParam(String value) {}
}
