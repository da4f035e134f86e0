package request;

public class RequestParams {
    public RequestParams() {}
    public void put(String key, String value) {  }
}
