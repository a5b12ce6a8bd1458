package rx.android.view

import android.view.View
import io.reactivex.Observable

/**
 * Creates an [Observable] that emits on every click on [view].
 */
public object ViewClicks {

    /**
     * Each subscription replaces any click listener already set on the view.
     */
    public fun clicks(view: View): Observable<Unit> {
        return ViewClickObservable(view)
    }
}
