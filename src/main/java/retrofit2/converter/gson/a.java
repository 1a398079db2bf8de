package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter factory} which uses Gson to read and write
 * JSON.
 *
 * <p>It returns a converter for every type it is asked for.
 */
public final class a extends Converter.Factory {
  /**
   * Creates an instance using {@code gson} for serialization and deserialization of JSON.
   *
   * @param gson GSON instance to use.
   * @throws NullPointerException if {@code gson == null}.
   */
  public static a f(Gson gson) {
    // Failing here keeps a null from surfacing later, at the first getAdapter call.
    Objects.requireNonNull(gson, "gson == null");
    return new a(gson);
  }

  private final Gson a_4;

  private a(Gson gson) {
    this.a_4 = gson;
  }

  /**
   * Every type is accepted without looking at annotations, so this factory claims all request
   * bodies. Gson's getAdapter throws if it cannot build an adapter for the type.
   */
  @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = a_4.getAdapter(TypeToken.get(type));
    // The unchecked cast lets one converter class serve any type. The adapter still handles only
    // values of the requested type.
    return new b<>(a_4, (TypeAdapter<Object>) adapter);
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = a_4.getAdapter(TypeToken.get(type));
    return new c<>(a_4, (TypeAdapter<Object>) adapter);
  }
}
