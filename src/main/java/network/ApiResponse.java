package network;

public class ApiResponse {
}
