package request;

import java.util.HashMap;

/** The named fields of an account request, sent as one JSON object. */
public class RequestParams extends HashMap<String, String> {
}
