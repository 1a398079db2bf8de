// Stand-in for fetch2's com.tonyodev.fetch2core.DownloadBlock (downloader library not served by any registry).
// The replacement downloads each file in one piece, so it hands listeners no blocks; the app only names the type.
package com.tonyodev.fetch2core;

/**
 * Empty here; fetch2's DownloadBlock has getters for the block's position and byte range.
 */
public interface DownloadBlock {
}
