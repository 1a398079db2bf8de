// Stand-in for fetch2's com.tonyodev.fetch2.Request (downloader library not served by any registry): a URL to save
// at a file path; its id is derived from both, so the same URL and file give the same id.
package com.tonyodev.fetch2;

public class Request {
    private final String url;
    private final String file;
    private final int id;
    /**
     * Priority and network type are stored but never read back: unlike fetch2's Request, this stub
     * has no getPriority or getNetworkType.
     */
    private Priority priority = Priority.NORMAL;
    private NetworkType networkType = NetworkType.ALL;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = url.hashCode() * 31 + file.hashCode();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }
}
