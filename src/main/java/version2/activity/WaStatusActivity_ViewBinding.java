/*
 * Binds WaStatusActivity's views for ButterKnife. The constructors look up pager, adsbanner and
 * tabs in the given view, which defaults to the window's decor view, and store them in the
 * activity's fields; unbind sets those fields back to null.
 */
package version2.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;

public class WaStatusActivity_ViewBinding implements Unbinder {

    private WaStatusActivity target;

    public WaStatusActivity_ViewBinding(WaStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public void unbind() {
        WaStatusActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.pager = null;
        target.adsbanner = null;
        target.tabs = null;
    }

    public WaStatusActivity_ViewBinding(WaStatusActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if an id is missing from the layout or its view has
        // another type, so setContentView must run before binding.
        target.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        target.adsbanner = Utils.findRequiredViewAsType(view, R.id.adsbanner, "field 'adsbanner'", LinearLayout.class);
        target.tabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
    }
}
