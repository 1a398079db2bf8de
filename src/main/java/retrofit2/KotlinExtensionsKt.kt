/*
 * Wraps callback-based Call objects so coroutines can wait on them. Each await variant enqueues
 * the call, suspends until its Callback fires, and then resumes with the body, the whole Response
 * or an exception. Cancelling the waiting coroutine cancels the call. The non-null await turns a
 * successful null body into KotlinNullPointerException, the nullable variant resumes with null,
 * and awaitResponse never checks the status. suspendAndThrow hands its exception back through the
 * default dispatcher instead of throwing it at once.
 */
@file:JvmName("KotlinExtensions")

package retrofit2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T:Any> Call<T>.await(): T {
  return suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
      // Cancelling the coroutine cancels the underlying call, so the request does not keep running
      // for a caller that has gone.
      cancel()
    }

    enqueue(object : Callback<T> {
      override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
          val body = response.body()
          if (body == null) {
            // The Invocation tag is read only to name the declared service method in the error
            // message; the `!!` throws if the request carries no such tag.
            val invocation = call.request().tag(Invocation::class.java)!!
            val method = invocation.method()
            val e = KotlinNullPointerException(
              "Response from ${method.declaringClass.name}.${method.name}" +
                  " was null but response body type was declared as non-null"
            )
            continuation.resumeWithException(e)
          } else {
            continuation.resume(body)
          }
        } else {
          // Non-2xx responses become HttpException wrapping the Response, so the caller can still
          // read the status and error body.
          continuation.resumeWithException(HttpException(response))
        }
      }

      override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
      }
    })


  }
}

/**
 * Both await overloads erase to the same JVM signature on Call, so this one needs its own JVM
 * name.
 */
@JvmName("awaitNullable")
suspend fun <T : Any> Call<T?>.await(): T? {
  return suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
      cancel()
    }
    enqueue(object : Callback<T?> {
      override fun onResponse(call: Call<T?>, response: Response<T?>) {

        if (response.isSuccessful) {
          // A successful empty body resumes with null here instead of throwing.
          continuation.resume(response.body())
        } else {
          continuation.resumeWithException(HttpException(response))
        }

      }

      override fun onFailure(call: Call<T?>, t: Throwable) {
        continuation.resumeWithException(t)
      }

    })
  }
}


suspend fun <T : Any> Call<T>.awaitResponse(): Response<T> {
  return suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
    cancel()
    }

    enqueue(object : Callback<T> {
      override fun onResponse(call: Call<T>, response: Response<T>) {
        // Every HTTP response resumes normally, even 4xx or 5xx; only failures reported to
        // onFailure throw.
        continuation.resume(response)
      }

      override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
      }

    })


  }


}


/**
 * Suspends, then throws [exception] after a dispatch through the default dispatcher.
 */
suspend fun suspendAndThrow(exception: Exception) {
  // Returning COROUTINE_SUSPENDED makes the caller suspend. The exception is delivered later from
  // a Default thread through the intercepted continuation, so it is rethrown on the caller's own
  // dispatcher.
  suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
    Dispatchers.Default.dispatch(continuation.context) {
      continuation.intercepted().resumeWithException(exception)
    }
    COROUTINE_SUSPENDED
  }
}
