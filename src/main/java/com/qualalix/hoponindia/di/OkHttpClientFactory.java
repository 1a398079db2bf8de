/*
 * Creates the OkHttpClient from NetworkModule using the given Context, and a null result throws
 * NullPointerException.
 */
package com.qualalix.hoponindia.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {
    public static OkHttpClient provideOkHttpClient(Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttpClient(context));
    }
}
