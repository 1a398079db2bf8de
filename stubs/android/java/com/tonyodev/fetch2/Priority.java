// Stand-in for fetch2's com.tonyodev.fetch2.Priority (downloader library not served by any registry).
package com.tonyodev.fetch2;

/**
 * fetch2's Priority also has LOW, which this stub lacks.
 */
public enum Priority {
    NORMAL,
    HIGH
}
