// Stand-in for fetch2's com.tonyodev.fetch2.Download (downloader library not served by any registry): the state of
// one enqueued Request as listeners see it.
package com.tonyodev.fetch2;

public class Download {
    private final Request request;
    volatile long downloaded;
    volatile long total = -1L;
    volatile Error error = Error.NONE;

    Download(Request request) {
        this.request = request;
    }

    public int getId() {
        return request.getId();
    }

    public String getFile() {
        return request.getFile();
    }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    public Error getError() {
        return error;
    }
}
