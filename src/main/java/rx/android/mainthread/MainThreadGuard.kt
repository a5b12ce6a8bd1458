/*
 * Checks by looper identity that the caller is on the main thread; a thread without a looper also
 * fails. On failure it ends the subscription with an IllegalStateException and returns false so
 * the caller stops.
 */
package rx.android.mainthread

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

internal object MainThreadGuard {
  internal fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() !== Looper.getMainLooper()) {
      // The observer contract requires onSubscribe before onError, so an empty disposable is
      // handed over first.
      observer.onSubscribe(Disposables.empty())
      observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
      return false
    }
    return true
  }
}
