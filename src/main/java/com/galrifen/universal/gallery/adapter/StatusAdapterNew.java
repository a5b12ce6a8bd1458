/*
 * Declares an empty class with no fields and no methods.
 */
package com.galrifen.universal.gallery.adapter;

public class StatusAdapterNew {
}
