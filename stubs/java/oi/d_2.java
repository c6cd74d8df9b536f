package oi;

/** The shrunken build's name for the download library's error (Fetch's Error). */
public enum d_2 {
    NONE, UNKNOWN, REQUEST_NOT_SUCCESSFUL, CONNECTION_TIMED_OUT, FILE_NOT_CREATED, WRITE_PERMISSION_DENIED,
    NO_NETWORK_CONNECTION, REQUEST_WITH_ID_ALREADY_EXIST, REQUEST_DOES_NOT_EXIST
}
