// Stand-in for fetch2's com.tonyodev.fetch2.FetchConfiguration (downloader library not served by any registry).
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    final int concurrentLimit;

    private FetchConfiguration(int concurrentLimit) {
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private int concurrentLimit = 1;

        /**
         * The context is ignored here; the real builder keeps it for its storage.
         */
        public Builder(Context context) {
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            this.concurrentLimit = limit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(concurrentLimit);
        }
    }
}
