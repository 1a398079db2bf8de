/*
 * Supplies the Gson from NetworkModule, directly or through a Provider whose get delegates to
 * provideGson, and a null result throws.
 */
package com.qualalix.hoponindia.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {
    @Override public Gson get() { return provideGson(); }
    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.gson());
    }
}
