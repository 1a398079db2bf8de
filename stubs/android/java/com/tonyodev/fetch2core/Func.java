// Stand-in for fetch2's com.tonyodev.fetch2core.Func (downloader library not served by any registry).
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
