package engine.app.listener;

import android.view.View;

public interface RecyclerViewClickListener {
    void onViewClicked(View view, int position);
}
