/*
 * Assembles Retrofit from NetworkModule with the supplied Gson and OkHttpClient, so both must be
 * built first, and a null result throws.
 */
package com.qualalix.hoponindia.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory {
    public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofit(gson, okHttpClient));
    }
}
