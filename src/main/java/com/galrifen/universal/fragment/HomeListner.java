/*
 * Callback that passes the position of the selected item.
 */
package com.galrifen.universal.fragment;

public interface HomeListner {
void onItemSelected(int position);
}
