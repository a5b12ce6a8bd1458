/*
 * Turns clicks on a view into an Observable that emits Unit per click and never completes.
 * Subscribing off the main thread yields an error instead. On a valid subscription a listener is
 * installed, and disposing clears it. A view holds one click listener, so each subscription
 * replaces any earlier one.
 */
package rx.android.view

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import rx.android.mainthread.MainThreadGuard

internal class ViewClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!MainThreadGuard.checkMainThread(observer)) {
            return
        }
        val listener = ViewClickListener(view, observer)
        // The observer gets the disposable before the listener is installed, so it can cancel
        // before any click is delivered.
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class ViewClickListener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onDispose() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            // Drops clicks that arrive after dispose but before the listener has been cleared from
            // the view.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
