/*
 * Builds the ApiService from a Retrofit instance through NetworkModule, and Preconditions throws
 * NullPointerException if the module returns null.
 */
package com.qualalix.hoponindia.di;

import com.qualalix.hoponindia.networking.api.ApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory {
    public static ApiService provideApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.apiService(retrofit));
    }
}
