/*
 * The chat screen's view contract; it adds nothing to BaseView.
 */
package com.developer.whatsdelete.ui.view;

import com.developer.whatsdelete.base.BaseView;

public interface ChatActivityView extends BaseView {
}
