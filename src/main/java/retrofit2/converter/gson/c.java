/*
 * Deserializes a response body into a value with a Gson type adapter, reading characters from the
 * body through a JsonReader configured by Gson and closing the body afterwards whether or not
 * reading succeeds.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class c<T> implements Converter<ResponseBody, T> {
  private final Gson a;
  private final TypeAdapter<T> b_3;

  c(Gson gson, TypeAdapter<T> adapter) {
    this.a = gson;
    this.b_3 = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    JsonReader jsonReader = a.newJsonReader(value.charStream());
    try {
      T result = b_3.read(jsonReader);
      // Trailing content after the first value, such as a second JSON value, fails the conversion
      // instead of being ignored.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      value.close();
    }
  }
}
