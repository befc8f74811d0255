package com.dalrotia.net;

/** A response the client could not use; the request callbacks report it as a failed load. */
public class ResponseException extends RuntimeException {
    public ResponseException(String message) {
        super(message);
    }
}
