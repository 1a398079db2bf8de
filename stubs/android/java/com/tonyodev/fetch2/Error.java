// Stand-in for fetch2's com.tonyodev.fetch2.Error (downloader library not served by any registry): why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE,
    REQUEST_WITH_ID_ALREADY_EXIST,
    REQUEST_NOT_SUCCESSFUL,
    CONNECTION_TIMED_OUT,
    UNKNOWN_HOST,
    UNKNOWN
}
