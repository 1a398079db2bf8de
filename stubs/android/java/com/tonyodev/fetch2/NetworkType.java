// Stand-in for fetch2's com.tonyodev.fetch2.NetworkType (downloader library not served by any registry).
package com.tonyodev.fetch2;

/**
 * Only ALL here; fetch2 also has GLOBAL_OFF, WIFI_ONLY and UNMETERED.
 */
public enum NetworkType {
    ALL
}
