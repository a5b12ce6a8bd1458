/*
 * Marker interface with no members that bounds the view type presenters hold.
 */
package com.developer.whatsdelete.base;

public interface BaseView {
}
